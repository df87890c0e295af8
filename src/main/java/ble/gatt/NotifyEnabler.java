/*
 * Turns on notifications for GATT characteristics. The static helper enables local notification
 * for one characteristic and writes the enable value to its client characteristic configuration
 * descriptor. enableNotify applies that helper to the first entry of the characteristics list. A
 * refused setCharacteristicNotification, a missing descriptor or a refused descriptor write is
 * reported through onOperationFailed.
 */
package ble.gatt;

import markers.AnnotationMarker;

import connection.ConnectionEvents;

import uuid.BleUuids;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.caltenex.ble.util.BleLog;

import java.util.List;

public final class NotifyEnabler extends ConnectionEvents {
    public boolean notifyEnabled = false;
    public List<BluetoothGattCharacteristic> characteristics;

    @AnnotationMarker
    public static boolean enableCharacteristicNotification(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        boolean z = false;
        // A null gatt skips everything and returns false without reporting a failure.
        if (!(bluetoothGatt == null || (bluetoothGattCharacteristic.getProperties() | 16) <= 0)) {
            if (bluetoothGatt.setCharacteristicNotification(bluetoothGattCharacteristic, true)) {
                BluetoothGattDescriptor descriptor = bluetoothGattCharacteristic.getDescriptor(BleUuids.CLIENT_CHARACTERISTIC_CONFIG);
                if (descriptor != null) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    // true only means the descriptor write was accepted for sending; its outcome
                    // arrives later through the GATT callback.
                    z = bluetoothGatt.writeDescriptor(descriptor);
                }
            }
            if (!z) {
                ConnectionEvents.onOperationFailed();
            }
        }
        return z;
    }

    /**
     * The list must be set before calling. Returns true only when the list is empty; otherwise it
     * starts enabling the first entry, which it does not remove, and returns false even if that
     * write was accepted.
     */
    public final boolean enableNotify(BluetoothGatt bluetoothGatt) {
        boolean z = true;
        if (!this.characteristics.isEmpty()) {
            BluetoothGattCharacteristic bluetoothGattCharacteristic = this.characteristics.get(0);
            BleLog.d("enableNotifyCharacteristic: " + bluetoothGattCharacteristic.getUuid());
            z = enableCharacteristicNotification(bluetoothGatt, bluetoothGattCharacteristic);
        }
        if (!z || !this.characteristics.isEmpty()) {
            return false;
        }
        return true;
    }
}
