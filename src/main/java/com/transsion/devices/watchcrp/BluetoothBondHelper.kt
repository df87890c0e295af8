package com.transsion.devices.watchcrp

import android.bluetooth.BluetoothDevice
import com.transsion.common.utils.LogUtil
import com.transsion.hubsdk.api.bluetooth.TranBluetoothDeviceManager

/**
 * The bond work on the watch's classic (call) link: the device a bond is being made or removed
 * for, which of the two is under way, and the callback told of the link going down and of bond
 * and profile connection changes while it runs.
 */
object BluetoothBondHelper {

    interface BondStateCallback {
        fun onDisconnected()

        fun onBondStateChanged(bluetoothDevice: BluetoothDevice, state: Int)

        fun onConnectionState(bluetoothDevice: BluetoothDevice, profile: Int, state: Int)
    }

    @Volatile
    var pendingDevice: BluetoothDevice? = null

    @Volatile
    var isBondProcessing = false

    @Volatile
    var isRemovingBond = false

    @Volatile
    var bondStateCallback: BondStateCallback? = null

    /** Removes the bond of the pending device; the removal ends the removing state. */
    fun removeBond(): Boolean {
        val device = pendingDevice ?: return false
        val result = try {
            TranBluetoothDeviceManager().removeBond(device)
        } catch (e: Exception) {
            LogUtil.logError("BluetoothBondHelper#removeBond error: $e")
            false
        }
        LogUtil.logDebug("BluetoothBondHelper#removeBond: $result")
        isRemovingBond = false
        return result
    }
}
