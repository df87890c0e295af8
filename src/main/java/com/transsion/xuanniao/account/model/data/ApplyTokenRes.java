package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class ApplyTokenRes implements Serializable {

    public SdkToken token;

    public final SdkToken getToken() {
        return token;
    }
}
