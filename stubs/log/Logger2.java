/*
 * Stand-in for the UTE watch SDK's log helper (not served): writes the SDK's messages to the
 * Android log under the tag "UteSdk" (or the tag given). e() names a listener the app has not
 * set, requireCall() a call the app must make first.
 */
package log;

import android.util.Log;

public final class Logger2 {
    private static final String TAG = "UteSdk";

    private Logger2() {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debugWithTag(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String listenerSetter) {
        Log.w(TAG, "Please call " + listenerSetter + "() first");
    }

    public static void requireCall(String call) {
        Log.w(TAG, "Please call " + call + " first");
    }
}
