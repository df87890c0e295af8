/*
 * Holds one ticket string in a serializable object.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class VerifyPwdRes implements Serializable {

    public String ticket;
}
