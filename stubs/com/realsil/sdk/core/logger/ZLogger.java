/*
 * Stand-in for the Realtek SDK's logger (com.realsil.sdk:rtk-core, not served): writes to
 * android.util.Log under the configured tag when the configuration enables it.
 */
package com.realsil.sdk.core.logger;

import android.util.Log;

public final class ZLogger {
    private static volatile boolean enabled = true;
    private static volatile int level = Log.VERBOSE;
    private static volatile String tag = "Realtek";

    private ZLogger() {
    }

    public static void configure(boolean enabled, int level, String tag) {
        ZLogger.enabled = enabled;
        ZLogger.level = level;
        if (tag != null) ZLogger.tag = tag;
    }

    private static void print(int priority, String msg) {
        if (enabled && priority >= level) Log.println(priority, tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        print(Log.DEBUG, msg);
    }

    public static void i(String msg) {
        print(Log.INFO, msg);
    }

    public static void e(String msg) {
        print(Log.ERROR, msg);
    }
}
