/*
 * Serializable pair of app ID and language, the same fields ConfigReq.generateReq fills.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class CountryListReq implements Serializable {

    public String appId;
    public String language;
}
