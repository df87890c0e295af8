package logging;

import android.util.Log;

/**
 * The account screens' debug lines that join a message with values: "prefix a sep b" for two
 * codes (request and result), or a started message with one more part.
 */
public final class LogFormatter {

    private LogFormatter() {
    }

    public static void log(String prefix, int first, String separator, String tag, int second) {
        Log.d(tag, prefix + first + separator + second);
    }

    public static void logWith(StringBuilder message, String value, String tag) {
        Log.d(tag, message.append(value).toString());
    }

    /** Logs the started message with a number after it, e.g. a session state bit mask. */
    public static void logState(int value, String tag, StringBuilder message) {
        Log.d(tag, message.append(value).toString());
    }

    /** Logs the started message with a number after it, e.g. a buffer size. */
    public static void appendAndLog(int value, String tag, StringBuilder message) {
        Log.d(tag, message.append(value).toString());
    }
}
