/*
 * Behaviour captcha answer: a public key, ticket, result, tries used and allowed, a base64
 * background image, slide and ypos.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class BehaviorRes implements Serializable {

    public String publicKey;
    public String ticket;
    public boolean verifyResult;
    public int verifyCount;
    public int verifyMaxCount;
    public String base64Bg;
    public String verificationType;
    public float ypos;
    public String slide;
}
