package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

/**
 * The answer of a request whose success alone matters: the screens read only its code, so it
 * carries nothing beyond the reply's envelope.
 */
public class VerifyCodeRes implements Serializable {
}
