package app.util;

import logging.Logger3;

/**
 * Logs an error as its message's prefix followed by the exception's message (the sign-in SDK's
 * error logs).
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void logError(Throwable e, StringBuilder prefix, Logger3 logger) {
        logger.error(prefix.append(e.getMessage()).toString());
    }

    public static void log(Throwable e, StringBuilder prefix, Logger3 logger) {
        logError(e, prefix, logger);
    }
}
