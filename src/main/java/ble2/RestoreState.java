/*
 * Holds the GATT cache, the restore services and the callback as mutable fields on one shared
 * instance, which the Holder idiom creates on first use.
 */
package ble2;

import cache.GattCache;

import com.caltenex.ble.ota.goodix.BleRestoreDeviceServices;

public final class RestoreState {
    public GattCache gattCache;
    public BleRestoreDeviceServices restoreServices;
    public RestoreCallback callback;

    public static final class Holder {
        public static final RestoreState INSTANCE = new RestoreState();
    }
}
