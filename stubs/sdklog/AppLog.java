/*
 * Stand-in for the palm-ID sign-in SDK's log helper (not served): AppLog.logger writes the SDK's
 * messages to the Android log under the tag "PalmSdk".
 */
package sdklog;

import android.util.Log;

public final class AppLog {
    public static final Logger logger = new Logger("PalmSdk");

    private AppLog() {
    }

    /** A fresh random "state" value for one authorization request. */
    public static String randomState() {
        return java.util.UUID.randomUUID().toString();
    }

    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void info(String msg) {
            Log.i(tag, String.valueOf(msg));
        }

        public void error(String msg) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
