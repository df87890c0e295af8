package logging;

import android.util.Log;

/**
 * Writes a message to the Android log at the given priority (3 is debug) under the given tag.
 */
public final class PriorityLogger {
    private PriorityLogger() {
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, String.valueOf(message));
    }
}
