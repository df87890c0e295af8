package com.transsion.palmsdk.account;

import android.content.Context;

/**
 * Stand-in for the palm-ID sign-in SDK's account manager (the SDK is not served): whether this
 * app has an account signed in (the account store's "is_logged_in" flag), and the app's delegate
 * that answers silent authorizations and clears the account on a remote sign-out.
 */
public final class XNManager {

    public Delegate delegate;

    public static final class Holder {
        public static final XNManager INSTANCE = new XNManager();
    }

    public boolean isLogged(Context context) {
        return context.getApplicationContext().getSharedPreferences("AccountPrefs", 0)
                .getBoolean("is_logged_in", false);
    }

    public interface Delegate {
        void authorize(Context context, String authRequestId);

        void clear(Context context, String reason, String detail);
    }
}
