/*
 * Request for a verification code: the target email or phone, the verification type and scene
 * code, captcha fields, client id and googleHashCode. Every field but verificationType has a final
 * setter that only assigns it, so verificationType can only be set directly on its public field.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class AcquireCodeReq implements Serializable {

    public String captchaCode;
    public String captchaTicket;
    public String email;
    public String verificationType;
    public String sceneCode;
    public String captchaV2;
    public String phone;
    public String clientId;
    public String googleHashCode;

    public final void setCaptchaCode(String captchaCode) {
        this.captchaCode = captchaCode;
    }

    public final void setCaptchaTicket(String captchaTicket) {
        this.captchaTicket = captchaTicket;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public final void setCaptchaV2(String captchaV2) {
        this.captchaV2 = captchaV2;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setGoogleHashCode(String googleHashCode) {
        this.googleHashCode = googleHashCode;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
