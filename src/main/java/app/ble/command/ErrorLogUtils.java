package app.ble.command;

import callbacks.CallbackRegistry;

import log.Logger2;

public final class ErrorLogUtils {
    /**
     * Writes through Logger2.error, not the normal Logger2.log channel.
     */
    public static void logError(String message) {
        CallbackRegistry.getInstance();
        Logger2.error(message);
    }
}
