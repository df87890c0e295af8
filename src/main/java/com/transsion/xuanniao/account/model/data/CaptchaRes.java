/*
 * Image captcha answer: a ticket, the image as base64 text and a code, each with a getter that
 * returns the field unchanged.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class CaptchaRes implements Serializable {

    public String captchaTicket;
    public String captchaBase64;
    public String captchaCode;

    public final String getCaptchaTicket() {
        return captchaTicket;
    }

    public final String getCaptchaBase64() {
        return captchaBase64;
    }

    public final String getCaptchaCode() {
        return captchaCode;
    }
}
