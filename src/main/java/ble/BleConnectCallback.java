package ble;

import android.bluetooth.BluetoothGatt;

import com.prisavan.sdk.bluetoothsdk.core.exception.BleException;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;

/**
 * The watch SDK's connect callback: the session reports here whether a connect attempt reached a
 * GATT link with its services discovered, failed, or a live link dropped.
 */
public abstract class BleConnectCallback {
    public void onConnectSuccess(Device device, BluetoothGatt gatt) {
    }

    public abstract void reportConnectFailure(Device device, BleException exception);

    public void onDisconnected(Device device) {
    }
}
