package app.ble.command;

import logging.Logger;

public final class PrefixLogUtils {
    public static void logWithPrefix(int value, String prefix) {
        // For example, prefix "level=" and value 80 log "level=80".
        Logger.log(prefix + value);
    }
}
