/*
 * An empty abstract BluetoothGattCallback subclass tagged with CallbackMarker. It adds no members.
 */
package app.ble.callback;

import android.bluetooth.BluetoothGattCallback;

@annotation.CallbackMarker
public abstract class BleGattCallback extends BluetoothGattCallback {
}
