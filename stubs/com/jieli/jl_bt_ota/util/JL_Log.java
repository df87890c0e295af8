package com.jieli.jl_bt_ota.util;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the JieLi OTA SDK's logger (the SDK is not served): lines go to android.util.Log
 * while logging is on; no log file is kept.
 */
public final class JL_Log {
    private static boolean enabled;

    private JL_Log() {
    }

    public static void setLog(boolean isLog) {
        enabled = isLog;
    }

    public static void setIsSaveLogFile(Context context, boolean isSave) {
    }

    public static void e(String tag, String msg) {
        if (enabled) Log.e(tag, msg);
    }
}
