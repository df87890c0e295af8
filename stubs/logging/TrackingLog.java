// Stand-in for the logger of the maker's Athena analytics SDK (not served by any registry).
package logging;

import android.util.Log;

public final class TrackingLog {
    private static final String TAG = "Athena";

    private TrackingLog() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
