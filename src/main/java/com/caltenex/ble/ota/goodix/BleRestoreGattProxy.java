/*
 * The static disconnect closes the GATT held in DeviceProtocolConfig's connection holder, and
 * getDeviceServices returns the restore services stored in RestoreState's shared holder.
 */
package com.caltenex.ble.ota.goodix;

import ble2.RestoreState;

import protocol.DeviceProtocolConfig;

import ble.gatt.GattHelper;

public abstract class BleRestoreGattProxy {

    public static void disconnect() {
        GattHelper.disconnect(DeviceProtocolConfig.GattConnectionHolder.INSTANCE.gatt);
    }

    public BleRestoreDeviceServices getDeviceServices() {
        return RestoreState.Holder.INSTANCE.restoreServices;
    }
}
