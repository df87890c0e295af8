/*
 * Extracts the BluetoothDevice from an intent's device extra, using the typed getParcelableExtra
 * overload.
 */
package com.lib.flutter_blue_plus;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

public final class m_2 {
    public static Object a(Intent intent) {
        return intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
    }
}
