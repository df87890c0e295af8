/*
 * Groups an account, a token pair with an event type, and a list of third-party entries that each
 * hold only a display name.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoginRes implements Serializable {

    public ArrayList<AuthorizeThird> loginedThird;
    public AccountRes account;
    public SdkToken token;

    /**
     * Returns the stored list itself, not a copy, so changes to it reach this object; it is null
     * until it is set.
     */
    public final ArrayList<AuthorizeThird> getLoginedThird() {
        return loginedThird;
    }

    public static class AuthorizeThird implements Serializable {
        public String displayName;
    }

    public static class SdkToken implements Serializable {
        public String accessToken;
        public String refreshToken;
        public String eventType;
    }
}
