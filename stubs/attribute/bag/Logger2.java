/*
 * Stand-in for the prisavan watch SDK's internal logger, which no registry serves: each line goes
 * to the sink the app set in BleLog.logger, or to Android's log while none is set. log() writes at
 * debug level.
 */
package attribute.bag;

import android.util.Log;

import logger.BleLogger;
import logging.BleLog;

public final class Logger2 {
    private static final String TAG = "BleSdk";

    private Logger2() {
    }

    public static void log(String msg) {
        debug(msg);
    }

    public static void debug(String msg) {
        BleLogger sink = BleLog.logger;
        if (sink != null) sink.d(msg); else Log.d(TAG, msg);
    }

    public static void info(String msg) {
        BleLogger sink = BleLog.logger;
        if (sink != null) sink.i(msg); else Log.i(TAG, msg);
    }

    public static void warn(String msg) {
        BleLogger sink = BleLog.logger;
        if (sink != null) sink.w(msg); else Log.w(TAG, msg);
    }

    public static void error(String msg) {
        BleLogger sink = BleLog.logger;
        if (sink != null) sink.e(msg); else Log.e(TAG, msg);
    }
}
