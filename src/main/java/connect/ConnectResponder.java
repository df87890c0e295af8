package connect;

import com.dravelio.watch.sdk.log.Logger;

public final class ConnectResponder {
    /**
     * Appends the value after the prefix, e.g. logMessage(3, "state=") logs "state=3".
     */
    public static void logMessage(int value, String prefix) {
        Logger.d(new StringBuilder(prefix).append(value).toString());
    }
}
