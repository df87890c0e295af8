/*
 * Logs prefix then value, so "n=" and 5 log "n=5".
 */
package app.ble.command;

import log.Logger2;

public final class PrefixLogUtils {
    public static void logWithPrefix(int value, String prefix) {
        Logger2.log(prefix + value);
    }
}
