/*
 * Token answer: the user's ids, an access and a refresh token, and expiresIn.
 */
package com.transsion.xuanniao.account.auth.data;

import java.io.Serializable;

public class AuthTokenRes implements Serializable {

    public String uniqueId;
    public String accessToken;
    public String refreshToken;
    public String openId;
    public long expiresIn;
}
