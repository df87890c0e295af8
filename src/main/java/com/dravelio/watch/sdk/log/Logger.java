/*
 * Static helpers that write to Android's Log under one fixed tag. They log nothing and return -1
 * when printing is off or the message is null.
 */
package com.dravelio.watch.sdk.log;

import android.util.Log;

public final class Logger {

    private static final String DEFAULT_TAG = "WatchSdk";

    /**
     * The flag is private and never reassigned, so in practice only a null message suppresses
     * output.
     */
    private static boolean isPrint = true;

    private Logger() {

    }

    /**
     * Returns Log.d's byte count, or -1 when nothing was logged. Any object is accepted and logged
     * through its toString().
     */
    public static int d(Object msg) {
        if (isPrint && msg != null) {
            return Log.d(DEFAULT_TAG, msg.toString());
        }
        return -1;
    }

    public static int e(Object msg) {
        if (isPrint && msg != null) {
            return Log.e(DEFAULT_TAG, msg.toString());
        }
        return -1;
    }

    public static int i(Object msg) {
        if (isPrint && msg != null) {
            return Log.i(DEFAULT_TAG, msg.toString());
        }
        return -1;
    }
}
