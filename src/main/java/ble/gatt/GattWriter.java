/*
 * Looks up the device's link in the shared session cache and hands the write to it; when there is
 * no link, the callback fails at once.
 */
package ble.gatt;

import com.prisavan.sdk.bluetoothsdk.core.bluetooth.Bluetooth;
import com.prisavan.sdk.bluetoothsdk.core.exception.OtherException;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;

import ble.BleSession;
import ble.BleWriteCallback;

/**
 * Writes bytes to a characteristic of a connected watch through the session's link to it.
 */
public final class GattWriter {
    public static final GattWriter INSTANCE = new GattWriter();

    public void write(Device device, String serviceUuid, String characteristicUuid, byte[] data, BleWriteCallback callback) {
        BleSession session = BleSession.SdkConfigHolder.instance;
        Bluetooth bluetooth = session.cache == null ? null : session.cache.get(device);
        // A session without a cache and a device missing from it both end here, so the caller
        // hears of it through the usual failure callback, not an exception.
        if (bluetooth == null) {
            callback.onWriteFailed(new OtherException("This device not connect!"));
            return;
        }
        bluetooth.write(serviceUuid, characteristicUuid, data, callback);
    }
}
