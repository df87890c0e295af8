/*
 * Restarts the SDK command timeout by cancelling any running one, then setting the new value.
 */
package app.ble.command;

import com.yc.utesdk.command.CommandTimeOutUtils;

public final class CommandTimeoutHelper {
    public static void resetCommandTimeOut(int timeout) {
        CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
        CommandTimeOutUtils.getInstance().setCommandTimeOut(timeout);
    }
}
