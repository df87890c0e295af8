/*
 * Stand-in for the UTE watch SDK's classic-Bluetooth listener (not served): the state and switch of the watch's call (BT3) link.
 */
package callbacks;

import models.DeviceInfo;

public interface Command {
    void onDeviceBt3State(boolean result, DeviceInfo info);
    void onDeviceBt3Switch(boolean result, int data);
}
