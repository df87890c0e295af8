/*
 * Verification outcome: the result and the captcha ticket that goes with it.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class BehaviorVerifyRes implements Serializable {

    public boolean result;
    public String captchaTicket;
}
