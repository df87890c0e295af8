package com.transsion.xuanniao.account.model.data;

/**
 * Extra detail of an error answer: whether the server asks for a captcha, and the time (ms) when
 * a code or password limit ends.
 */
public class ErrorExtend {

    public boolean needCaptcha;

    public long endTime;

    public final long getEndTime() {
        return endTime;
    }
}
