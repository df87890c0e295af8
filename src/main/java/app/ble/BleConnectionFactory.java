/*
 * Decides which BLE device wrapper to build; the shared singleton starts with adapterAvailable
 * false, so it builds BleDevice2 until that flag is set.
 */
package app.ble;

import android.bluetooth.BluetoothManager;

import app.util.AppGlobals;

import com.caltenex.ble.util.BleLog;

public final class BleConnectionFactory {

    public boolean adapterAvailable;

    /**
     * A BondedBleDevice is built only when adapterAvailable is set and the system Bluetooth
     * adapter returns a device for the address read from AppGlobals.logTag. In every other case,
     * including a null lookup, which is logged, a BleDevice2 is built with the same byte.
     */
    public final BleDevice2 createDevice(byte bleContext) {
        if (adapterAvailable) {
            String address = AppGlobals.logTag;
            if (((BluetoothManager) AppGlobals.appContext.getSystemService("bluetooth")).getAdapter().getRemoteDevice(address) != null) {
                return new BondedBleDevice(bleContext);
            }
            BleLog.e("btBluetoothDevice is null");
        }
        return new BleDevice2(bleContext);
    }

    public static final class SingletonHolder {
        public static final BleConnectionFactory instance;

        static {
            BleConnectionFactory factory = new BleConnectionFactory();
            factory.adapterAvailable = false;
            instance = factory;
        }
    }
}
