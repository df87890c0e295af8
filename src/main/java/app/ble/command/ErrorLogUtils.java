package app.ble.command;

import callbacks.CallbackRegistry;

import logging.Logger;

public final class ErrorLogUtils {
    /**
     * Writes through Logger.logError, not the normal Logger.log channel.
     */
    public static void logError(String message) {
        CallbackRegistry.getInstance();
        Logger.logError(message);
    }
}
