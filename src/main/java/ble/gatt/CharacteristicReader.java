/*
 * Queues single-byte frames and starts GATT reads of characteristics picked by a numeric type from
 * the set held in RestoreState. readByType looks up the characteristic set, maps the type to one
 * of its fields and issues the read on the connection held by GattConnectionHolder. Whenever there
 * is no set, no matching characteristic or no connection, it calls finishTask on the shared
 * command queue instead. A refused read is reported through onOperationFailed.
 */
package ble.gatt;

import palm.buffer.CommandQueue;
import palm.buffer.Frame;

import connection.ConnectionEvents;

import device.CharacteristicSet;
import ble2.RestoreState;

import ble.device.state.DfuStatusNotifier;

import protocol.DeviceProtocolConfig.GattConnectionHolder;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.caltenex.ble.util.BleLog;

public final class CharacteristicReader extends ConnectionEvents {
    /**
     * Wraps the byte in a one-element array, with the first Frame argument fixed at 3, and appends
     * it to the shared command queue; nothing is written to the device here.
     */
    public static void sendByte(byte b) {
        CommandQueue.CommandQueueHolder.INSTANCE.add(new Frame(3, new byte[]{b}));
    }

    public final void readByType(int i) {
        CharacteristicSet characteristicSet = RestoreState.Holder.INSTANCE.callback;
        // With no characteristic set there is nothing to read, so the current queued task is
        // finished at once.
        if (characteristicSet == null) {
            CommandQueue.CommandQueueHolder.INSTANCE.finishTask();
            return;
        }
        BluetoothGattCharacteristic bluetoothGattCharacteristic;
        switch (i) {
            case 16:
                bluetoothGattCharacteristic = characteristicSet.characteristic16;
                break;
            case 17:
                bluetoothGattCharacteristic = characteristicSet.characteristic17;
                break;
            case 18:
                bluetoothGattCharacteristic = characteristicSet.characteristic18;
                break;
            case 19:
                BluetoothGattCharacteristic dfuVersionCharacteristic = characteristicSet.dfuVersionCharacteristic;
                // For type 19 a missing characteristic also triggers notifyDfuStatus(2) before
                // falling through to the null check below, which then finishes the task.
                if (dfuVersionCharacteristic == null) {
                    DfuStatusNotifier.InstanceHolder.INSTANCE.notifyDfuStatus(2);
                }
                bluetoothGattCharacteristic = dfuVersionCharacteristic;
                break;
            case 20:
                bluetoothGattCharacteristic = characteristicSet.characteristic20;
                break;
            // Any type outside 16 to 20, for example 21, finishes the task without reading.
            default:
                CommandQueue.CommandQueueHolder.INSTANCE.finishTask();
                return;
        }
        if (bluetoothGattCharacteristic == null) {
            CommandQueue.CommandQueueHolder.INSTANCE.finishTask();
            return;
        }
        BluetoothGatt bluetoothGatt = GattConnectionHolder.INSTANCE.gatt;
        if (bluetoothGatt != null) {
            // readCharacteristic only starts the read: true means the request was accepted and the
            // value arrives later through the GATT callback, while false means it was refused and
            // is reported as a failed operation.
            boolean readCharacteristic = bluetoothGatt.readCharacteristic(bluetoothGattCharacteristic);
            BleLog.d("readCharacteristic: " + readCharacteristic);
            if (!readCharacteristic) {
                ConnectionEvents.onOperationFailed();
            }
        } else {
            CommandQueue.CommandQueueHolder.INSTANCE.finishTask();
        }
    }
}
