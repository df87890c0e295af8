package com.transsion.palmsdk.account;

import android.content.Context;

/**
 * Stand-in for the palm-ID sign-in SDK's account provider client (not served), through which the
 * app's other processes ask for the sign-in "status" ("1" when signed in) or the "token": both are
 * read from the account store the account screens write.
 */
public final class PalmAccProvider {
    private PalmAccProvider() {
    }

    public static String queryStreamType(Context context, String type) {
        XNManager manager = XNManager.Holder.INSTANCE;
        if ("status".equals(type)) return manager.isLoggedIn(context) ? "1" : "0";
        return "token".equals(type) ? manager.getToken(context) : null;
    }
}
