/*
 * Stand-in for the log types of the watch SDK's BluetoothKit fork (com.inuker.bluetooth.library,
 * not served): which BLE log file a line goes to.
 */
package com.inuker.bluetooth.library.log;

import java.util.Locale;

public enum LogType {
    BLE_WRITE,
    BLE_CHANGE,
    BLE_CONNECT;

    /** The file of this type's lines, named after the type, e.g. ble_connect.txt. */
    public String getFileName() {
        return name().toLowerCase(Locale.US) + ".txt";
    }
}
