package app.device.menu;

import Ge.z_2;

/**
 * Holds the scan and add actions that DeviceMenuItemClickListener invokes by item position.
 */
public final class DeviceMenuCallbacks implements ApiPaths.MenuActionListener {
    public final We.a_2<z_2> scanCallback;
    public final We.a_2<z_2> addCallback;

    public DeviceMenuCallbacks(We.a_2<z_2> scanCallback, We.a_2<z_2> addCallback) {
        this.scanCallback = scanCallback;
        this.addCallback = addCallback;
    }
}
