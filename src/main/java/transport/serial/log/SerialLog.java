/*
 * Static logging helpers on top of android.util.Log. Each helper calls LogDispatcher.getInstance()
 * before and after the log write, so the singleton exists from the first logged message onward.
 */
package transport.serial.log;

import android.util.Log;

/** SerialLog is a simple wrapper for the Android Logger class. */
public final class SerialLog {

    public static void info(String tag, String str) {
        // The getClass result is thrown away; the call only makes sure the singleton has been
        // created.
        LogDispatcher.getInstance().getClass();
        Log.i(tag, str);
        LogDispatcher.getInstance().getClass();
    }

    public static void infoFormatted(String tag, String str, Object... objArr) {
        // String.format uses the default locale and throws IllegalFormatException on a malformed
        // pattern, before anything is logged.
        info(tag, String.format(str, objArr));
    }

    public static void warn(String tag, String str) {
        LogDispatcher.getInstance().getClass();
        Log.w(tag, str);
        LogDispatcher.getInstance().getClass();
    }

    public static void error(String tag, String str) {
        LogDispatcher.getInstance().getClass();
        Log.e(tag, str);
        LogDispatcher.getInstance().getClass();
    }

    public static void errorFormatted(String tag, String str, Object... objArr) {
        error(tag, String.format(str, objArr));
    }

    public static void debug(String str, Object... objArr) {
        // Unlike the other helpers, the tag here is fixed, so the first argument is the format
        // pattern rather than a tag.
        String str2 = "SFSerialTransportPack";
        String formatted = String.format(str, objArr);
        LogDispatcher.getInstance().getClass();
        Log.d(str2, formatted);
        LogDispatcher.getInstance().getClass();
    }
}
