/*
 * Stand-in for the Realtek DFU core's logger (not served): a verbose line, written only when
 * logging is on.
 */
package debug;

import android.util.Log;

public class DebugLogger {
    public static void verboseIf(String msg, boolean enabled) {
        if (enabled) {
            Log.v("DebugLogger", msg);
        }
    }
}
