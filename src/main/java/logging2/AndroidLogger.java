/*
 * Sends log lines to android.util.Log by numeric level, and checks that a BigInteger argument is a
 * pair.
 */
package logging2;

import textutil.LogMessageFormatter;
import logoutput.LogSink;

public final class AndroidLogger implements LogSink {

    public static void validatePair(final java.math.BigInteger[] pair, final String paramName) {
        // Rejects arrays whose length is not 2 or that have a null slot; a null array itself
        // throws NullPointerException instead.
        if (pair.length != 2 || pair[0] == null || pair[1] == null) {
            throw new IllegalArgumentException(LogMessageFormatter.format("'", paramName, "' must consist of exactly 2 (non-null) values"));
        }
    }

    @Override
    public void log(final int level, final String tag, final String text) {
        // Levels 1 to 6 map in order to verbose, debug, info, warn, error and wtf, so level 4 goes
        // to Log.w; any other level is silently dropped.
        switch (level) {
            case 1:
                android.util.Log.v(tag, text);
                break;
            case 2:
                android.util.Log.d(tag, text);
                break;
            case 3:
                android.util.Log.i(tag, text);
                break;
            case 4:
                android.util.Log.w(tag, text);
                break;
            case 5:
                android.util.Log.e(tag, text);
                break;
            case 6:
                android.util.Log.wtf(tag, text);
                break;
        }
    }
}
