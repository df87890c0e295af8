package com.transsion.xuanniao.account.comm.mvpbase;

import com.transsion.xuanniao.account.model.data.ErrorExtend;

/**
 * The envelope of every account server answer: code 0 is success, any other code an error with
 * its message; errorExtend carries the limit end time and the captcha flag of some errors.
 */
public class BaseData {

    public int code;

    public String message;

    public ErrorExtend errorExtend;
}
