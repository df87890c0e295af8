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
}
