package com.transsion.xuanniao.account.api;

/**
 * Stand-in for the account screens' start-up entry (not in the tree), whose constant the sign-in
 * SDK reads to see that the account screens are part of this app.
 */
public final class PalmInitialize {
    public static final int STATE_UNKNOWN = 0;

    private PalmInitialize() {
    }
}
