// Stand-in for the system's Kolun SDK log helper (com.transsion.kolun.util): writes to logcat.
package com.transsion.kolun.util;

import android.util.Log;

public final class KolunLog {
    private KolunLog() {
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
