package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class BindReq implements Serializable {

    public String phone;
    /** Set instead of phone when an e-mail is bound. */
    public String email;
    public String verificationCode;

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
