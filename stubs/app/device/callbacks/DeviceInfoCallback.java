/*
 * Stand-in for the prisavan watch SDK's listener for an activity summary the watch answers, which
 * no registry serves.
 */
package app.device.callbacks;

import app.device.model.ActivitySummary;

public abstract class DeviceInfoCallback implements ResultListener2 {
    public abstract void onResult(ActivitySummary summary);
}
