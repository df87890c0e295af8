package com.veepoo.protocol.shareprence;

import android.content.Context;

/**
 * Stand-in for the Veepoo watch SDK's preferences helper (the SDK is not served): strings kept in
 * the SDK's own preferences file (the one VpSpGetUtil reads).
 */
public final class SpUtil {
    private SpUtil() {
    }

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(VpSpGetUtil.FILE, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
