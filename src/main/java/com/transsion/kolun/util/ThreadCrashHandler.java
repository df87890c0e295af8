/*
 * Forwards each uncaught exception to StabilityHelper, which logs only the crashing thread.
 */
package com.transsion.kolun.util;

public final class ThreadCrashHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        StabilityHelper.reportUncaughtException(t, e);
    }
}
