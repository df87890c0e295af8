/*
 * Stand-in for the prisavan watch SDK's SpO2 monitor status listener (listener.SpO2Listener in its
 * dispatcher), which no registry serves. The SDK's device data dispatcher calls it for each
 * matching frame from the watch; the app subclasses it.
 */
package callbacks;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SpO2MonitorStatus;

public abstract class SpO2MonitorStatusCallback {
    public abstract void onUpdate(SpO2MonitorStatus status);
}
