/*
 * Carries one token string, set through setToken or the public field.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class ThirdLoginReq implements Serializable {

    public String token;

    public final void setToken(String token) {
        this.token = token;
    }
}
