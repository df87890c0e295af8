/*
 * Serializable login fields: phone, e-mail, verification code, client ID and an int extraInfo,
 * with one plain setter for each field.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class LoginByCodeReq implements Serializable {

    /**
     * Stays 0 until setExtraInfo or a direct write changes it, since int fields default to 0.
     */
    public int extraInfo;
    public String phone;
    public String email;
    public String verificationCode;
    public String clientId;

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setExtraInfo(int extraInfo) {
        this.extraInfo = extraInfo;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
