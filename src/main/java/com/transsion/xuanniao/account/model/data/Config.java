/*
 * A serializable holder of a token, a refresh token and a key-uploaded flag.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class Config implements Serializable {

    public String token;
    public String refreshToken;
    public boolean isKeyUploaded;
}
