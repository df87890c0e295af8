/*
 * Stand-in for the Realtek core SDK's GATT connection callback (com.realsil.sdk.core.bluetooth
 * .connection.le.a_2, not served): a BluetoothGattCallback registered per watch address with the
 * SDK's GATT manager.
 */
package com.realsil.sdk.core.bluetooth.connection.le;

import android.bluetooth.BluetoothGattCallback;

public abstract class a_2 extends BluetoothGattCallback {
}
