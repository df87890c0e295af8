/*
 * Stand-in for the system IoT hub's T-Circle feature keys (not served): the feature names the hub
 * passes to IDeviceControlService.controlDevice.
 */
package feature;

public final class TCircleFeatureKeys {
    /** Find the watch; the value is not read. */
    public static final String FIND_WATCH_SWITCH = "find_watch_switch";
    /** The watch's message switch; the value is a TCircleSwitchState value. */
    public static final String MESSAGE_SWITCH = "message_switch";

    private TCircleFeatureKeys() {
    }
}
