/*
 * Bond-state listener used while unbinding. Only the disconnect event acts, by dropping the
 * device's connection. Bond and connection state changes are only logged.
 */
package com.transsion.devices.watchcrp

import android.bluetooth.BluetoothDevice
import com.transsion.common.utils.LogUtil

class UnbindBondCallback(private val device: CrpWatchDevice) : BluetoothBondHelper.BondStateCallback {
    override fun onDisconnected() {
        // The safe call means nothing is disconnected when the device has no connection.
        device.connection?.disconnect()
        LogUtil.logInfo("${device.logTag}, unbind(), onBleDisconnect()")
    }

    override fun onBondStateChanged(bluetoothDevice: BluetoothDevice, state: Int) {
        LogUtil.logInfo("${device.logTag}, unbind(), onBondStateChanged(), state=$state")
    }

    override fun onConnectionState(bluetoothDevice: BluetoothDevice, profile: Int, state: Int) {
        LogUtil.logInfo("${device.logTag}, unbind(), onConnectionState(), state=$state")
    }
}
