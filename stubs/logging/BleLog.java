/*
 * Stand-in for the prisavan watch SDK's log switchboard, which no registry serves: it holds the log
 * sink the app hands the SDK.
 */
package logging;

import logger.BleLogger;

public final class BleLog {
    public static BleLogger logger;

    private BleLog() {
    }
}
