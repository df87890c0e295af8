/*
 * Holds the usage, privacy and FAQ URLs as plain strings.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class PolicyRes implements Serializable {

    public String usageUrl;
    public String privacyUrl;
    public String faqUrl;
}
