/*
 * The prisavan watch SDK's device event listener (listener.DeviceEventListener in its dispatcher),
 * which the tree lacks. It sits beside the SDK's own code in the tree because it names the tree's
 * DeviceEvent: the device data dispatcher hands each device event frame to it; the app subclasses it.
 */
package callbacks;

import com.prisavan.sdk.bluetoothsdk.interfaces.event.DeviceEvent;

public abstract class DeviceEventCallback {
    public abstract void onSuccess(DeviceEvent event);
}
