package com.jieli.jl_rcsp.util;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the JieLi RCSP SDK's logger (the SDK is not served): tagged lines go to
 * android.util.Log, with the configured prefix, while logging is on.
 */
public final class JL_Log {
    private static String tagPrefix = "";
    private static boolean enabled = true;

    private JL_Log() {
    }

    public static void setTagPrefix(String prefix) {
        tagPrefix = prefix == null ? "" : prefix;
    }

    public static void configureLog(Context context, boolean isLog, boolean isSaveFile) {
        enabled = isLog;
    }

    public static void d(String tag, String msg) {
        if (enabled) Log.d(tagPrefix + tag, msg);
    }

    public static void e(String tag, String msg) {
        if (enabled) Log.e(tagPrefix + tag, msg);
    }
}
