/*
 * Stand-in for the UTE watch SDK's shortcut-switch listener (not served): the watch's shortcut switches as raw bytes.
 */
package callbacks;

public interface OnStateListener {
    void onDeviceShortcutSwitch(boolean isSuccess, byte[] data);
    void onDeviceShortcutSwitchStatus(boolean isSuccess, byte[] data);
}
