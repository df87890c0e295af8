package app.device.menu;

import android.widget.PopupWindow;

/**
 * The device menu's popup: its items scan a device's QR code (position 0) or add a device
 * (position 1). DeviceMenuItemClickListener reads menuCallbacks when an item is clicked.
 */
public class DeviceMenuPopup extends PopupWindow {
    /** The scan and add actions; null until the host sets them. */
    public DeviceMenuCallbacks menuCallbacks;

    /** The menu's actions, as the host hands them to the popup. */
    public interface MenuActionListener {
    }
}
