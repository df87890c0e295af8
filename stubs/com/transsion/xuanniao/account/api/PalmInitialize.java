package com.transsion.xuanniao.account.api;

import com.transsion.palmsdk.account.AccountManagerImpl;
import com.transsion.palmsdk.account.XNManager;

/**
 * Stand-in for the account screens' start-up entry (not in the tree), whose state the sign-in SDK
 * reads at its start to see that the account screens are part of this app: loading it sets up the
 * account service those screens work through (the SDK gives it its parameters at each sign-in).
 */
public final class PalmInitialize {
    public static final int STATE_UNKNOWN;

    static {
        XNManager.Holder.INSTANCE.accountService = new AccountManagerImpl(null);
        STATE_UNKNOWN = 0;
    }

    private PalmInitialize() {
    }
}
