package printer;

import android.util.Log;

import xlog.LogPrinter;

/**
 * The console (logcat) printer. Logcat cuts entries at about 4000 bytes, so a longer message is
 * printed in pieces of at most maxChunk characters. A printer that is not enabled prints nothing.
 */
public final class ConsoleConfig extends LogPrinter {

    public boolean enabled;
    /** How long, in ms, the line may take to print; printing here is synchronous. */
    public long timeoutMs;
    public int maxChunk = 4000;

    @Override
    public void println(int level, String tag, String msg) {
        if (!enabled) {
            return;
        }
        int length = msg.length();
        if (length <= maxChunk) {
            Log.println(level, tag, msg);
            return;
        }
        for (int start = 0; start < length; start += maxChunk) {
            Log.println(level, tag, msg.substring(start, Math.min(length, start + maxChunk)));
        }
    }
}
