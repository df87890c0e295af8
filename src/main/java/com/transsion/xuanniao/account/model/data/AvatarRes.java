/*
 * Avatar answer: the avatar's URL and an upload URL.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class AvatarRes implements Serializable {

    public String avatarUrl;
    public String uploadUrl;
}
