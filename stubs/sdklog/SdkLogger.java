/*
 * Stand-in for the UTE watch SDK's log helper (not served): writes the SDK's messages to the
 * Android log under the tag "UteSdk".
 */
package sdklog;

import android.util.Log;

public final class SdkLogger {
    private SdkLogger() {
    }

    public static void log(String message) {
        Log.i("UteSdk", message);
    }
}
