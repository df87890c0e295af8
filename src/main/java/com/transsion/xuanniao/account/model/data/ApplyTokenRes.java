/*
 * Answer of a token application; getToken returns its token.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class ApplyTokenRes implements Serializable {

    public String token;

    public final String getToken() {
        return token;
    }
}
