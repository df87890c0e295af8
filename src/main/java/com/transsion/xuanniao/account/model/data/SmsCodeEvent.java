/*
 * Carries a single code string in a serializable object.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class SmsCodeEvent implements Serializable {

    public String code;
}
