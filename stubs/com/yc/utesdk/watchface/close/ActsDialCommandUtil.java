/*
 * Stand-in for the UTE watch SDK's ACTS watch-face sender (not served): it owns the handler on
 * which the pieces of an ACTS watch face are queued for sending (message what 2).
 */
package com.yc.utesdk.watchface.close;

import android.os.Handler;

public class ActsDialCommandUtil {
    private static ActsDialCommandUtil instance;

    public Handler handler;

    public static synchronized ActsDialCommandUtil getInstance() {
        if (instance == null) {
            instance = new ActsDialCommandUtil();
        }
        return instance;
    }
}
