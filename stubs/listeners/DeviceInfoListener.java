/*
 * Stand-in for the prisavan watch SDK's device-info listener (the SDK is not served): the record
 * the device-info query (app.device.commands.GetDeviceInfo) reads, or the failure code.
 */
package listeners;

import app.device.callbacks.ResultListener2;
import models.DeviceInfo2;

public abstract class DeviceInfoListener implements ResultListener2 {
    public abstract void onSuccess(DeviceInfo2 deviceInfo);
}
