/*
 * Holds the two zero-argument actions a device menu popup runs: one for its scan entry and one for
 * its add-device entry.
 */
package app.device.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeviceMenuCallbacks implements DeviceMenuPopup.MenuActionListener {
    public final Function0<Unit> scanCallback;
    public final Function0<Unit> addCallback;

    public DeviceMenuCallbacks(Function0<Unit> scanCallback, Function0<Unit> addCallback) {
        this.scanCallback = scanCallback;
        this.addCallback = addCallback;
    }
}
