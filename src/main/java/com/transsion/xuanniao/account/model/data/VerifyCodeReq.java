/*
 * Serializable fields for a code check: e-mail, phone, ticket, verification code, scene code,
 * verify ID and client ID. Each field has a plain setter, and verifyId is the only one that also
 * has a getter.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class VerifyCodeReq implements Serializable {

    public String email;
    public String ticket;
    public String verificationCode;
    public String sceneCode;
    public String verifyId;
    public String phone;
    public String clientId;

    /**
     * Returns the field as stored, which is null until setVerifyId or a direct write sets it.
     */
    public final String getVerifyId() {
        return verifyId;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public final void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public final void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public final void setVerifyId(String verifyId) {
        this.verifyId = verifyId;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
