/*
 * Stand-in for the prisavan watch SDK's status listener (the SDK is not served): what the status
 * query (app.device.commands.StatusQuery) read for the asked time range, or the failure code.
 */
package app.device.callbacks;

import app.device.model.StatusInfo;

public abstract class StatusCallback implements ResultListener2 {
    public abstract void onResult(StatusInfo info);
}
