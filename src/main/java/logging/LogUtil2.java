package logging;

import android.util.Log;

/**
 * The SDK log helpers' own trace: each call is one logcat line under the tag "LogUtil2".
 */
public final class LogUtil2 {

    private static final String TAG = "LogUtil2";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
