/*
 * Stand-in for the system IoT hub's device-service keys (not served): the names of the services a
 * connected device offers in the map the app hands to the hub.
 */
package deviceservice;

public final class DeviceServiceKeys {
    /** The device can be found (made to ring) from the hub. */
    public static final String FIND_WATCH = "find_watch";
    /** The device takes part in T-Circle message sending. */
    public static final String T_CIRCLE = "t_circle";

    private DeviceServiceKeys() {
    }
}
