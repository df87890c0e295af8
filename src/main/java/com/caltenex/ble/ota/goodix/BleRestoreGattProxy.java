package com.caltenex.ble.ota.goodix;

import ble2.RestoreState;

import config.DeviceProtocolConfig;

import ble.gatt.GattHelper;

public abstract class BleRestoreGattProxy {

    /**
     * Disconnects the gatt held in the shared protocol config.
     */
    public static void disconnect() {
        GattHelper.disconnect(DeviceProtocolConfig.Holder.INSTANCE.gatt);
    }

    public BleRestoreDeviceServices getDeviceServices() {
        return RestoreState.Holder.INSTANCE.restoreServices;
    }
}
