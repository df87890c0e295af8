/*
 * Passes messages to Android's debug or error log only while DebugMode.DEBUG is set, and drops
 * them otherwise.
 */
package com.transsion.transvasdk.utils;

import android.util.Log;

public class LogUtil {

    public static void log_d(String tag, String msg) {
        if (DebugMode.DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void log_e(String tag, String msg) {
        if (DebugMode.DEBUG) {
            Log.e(tag, msg);
        }
    }
}
