/*
 * Serializable login fields that carry captcha data, a verification type and extraInfo, along with
 * phone, e-mail, username and password.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class LoginCaptchaReq implements Serializable {

    public String clientId;
    public String captchaCode;
    public String captchaV2;
    public String captchaTicket;
    public String verificationType;
    public int extraInfo;
    public String phone;
    public String email;
    public String username;
    public String password;
}
