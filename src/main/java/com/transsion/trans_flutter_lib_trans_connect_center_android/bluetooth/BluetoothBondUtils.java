/*
 * Reports whether an Android Bluetooth device is fully bonded; a device still in BOND_BONDING or
 * in BOND_NONE gives false.
 */
package com.transsion.trans_flutter_lib_trans_connect_center_android.bluetooth;

import android.bluetooth.BluetoothDevice;

import markers.AnnotationMarker;

import androidx.annotation.NonNull;

public final class BluetoothBondUtils {
    @AnnotationMarker
    public static final boolean isDeviceBonded(@NonNull BluetoothDevice device) {
        return device.getBondState() == BluetoothDevice.BOND_BONDED;
    }
}
