/*
 * Handles the watch's answer to a remove-bond request during unbinding. A failure clears the
 * device's unbinding flag. On success, the BLE device for the connection's address is stored in
 * BluetoothBondHelper's shared state. There are then two paths. If the BLE and classic addresses
 * match, the headset profile is disconnected. Otherwise the phone-side bond is cancelled or
 * removed according to its state, and BluetoothBondHelper's bondStateCallback is told of the
 * disconnect once that succeeds.
 */
package com.transsion.devices.watchcrp

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.text.TextUtils
import ble.ConnectionStarter
import com.caltenex.ble.conn.callback.CRPRemoveBondCallback
import com.transsion.common.utils.LogUtil
import com.transsion.hubsdk.api.bluetooth.TranBluetoothDeviceManager

class UnbindRemoveBondCallback(private val device: CrpWatchDevice) : CRPRemoveBondCallback {
    override fun onFail() {
        LogUtil.logInfo("${device.logTag}, unbind(), removeBond fail")
        // Only the failure path clears the flag here; the success path leaves it set.
        device.unbinding.set(false)
    }

    override fun onSuccess() {
        LogUtil.logInfo("${device.logTag}, unbind(), removeBond(), onSuccess()")
        device.connection?.apply {
            val mClassicMac = this.callMac
            LogUtil.logInfo("$logTag, disconnectHeadset() mClassicMac: $mClassicMac")
            val bleDevice = this.mCrpClient.getBleDevice(this.address)
            // If the client knows no BLE device for this address, onSuccess ends here and
            // BluetoothBondHelper's state is left untouched.
            if (bleDevice != null && bleDevice.bluetoothDevice != null) {
                val unbindDevice = bleDevice.bluetoothDevice
                val macsEqual = TextUtils.equals(this.address, this.callMac)
                LogUtil.logDebug("removeBond")
                // This shared state is set before either branch, because both branches read
                // pendingDevice back from BluetoothBondHelper.
                BluetoothBondHelper.pendingDevice = unbindDevice
                BluetoothBondHelper.isBondProcessing = false
                BluetoothBondHelper.isRemovingBond = true
                if (macsEqual) {
                    // Same address for BLE and classic: disconnect the headset profile first
                    val device = BluetoothBondHelper.pendingDevice!!
                    LogUtil.logDebug("disconnectHeadset: ${device.address}")
                    val disconnectHeadset = ConnectionStarter.headsetManager
                        .disconnect(device.address)
                    LogUtil.logDebug("disconnectHeadset: $disconnectHeadset")
                    // When the headset disconnect returns false, the bond is removed directly
                    // instead. In both cases onDisconnected is then called, and pendingDevice is
                    // left set in this branch.
                    if (!disconnectHeadset) {
                        BluetoothBondHelper.removeBond()
                    }
                    BluetoothBondHelper.bondStateCallback?.onDisconnected()
                } else {
                    var result = false
                    val device = BluetoothBondHelper.pendingDevice
                    if (device != null) {
                        result =
                            when (device.bondState) {
                                BluetoothDevice.BOND_BONDING -> {
                                    try {
                                        val btAdapter = BluetoothAdapter.getDefaultAdapter()
                                        val currentDevice =
                                            btAdapter.getRemoteDevice(device.address)
                                        TranBluetoothDeviceManager().cancelBondProcess(currentDevice)
                                    } catch (e: Exception) {
                                        LogUtil.logError("call#cancelBondProcess An exception occurred while cancelBondProcess bond:$e")
                                        false
                                    }
                                }

                                BluetoothDevice.BOND_BONDED -> {
                                    try {
                                        val btAdapter = BluetoothAdapter.getDefaultAdapter()
                                        val currentDevice =
                                            btAdapter.getRemoteDevice(device.address)
                                        TranBluetoothDeviceManager().removeBond(currentDevice)
                                    } catch (e: Exception) {
                                        LogUtil.logError("call#removeBond An exception occurred while removing bond:$e")
                                        false
                                    }
                                }

                                else -> {
                                    true
                                }
                            }
                    }
                    LogUtil.logDebug("unBond: $result")
                    // On a failed cancel or removal, no disconnect callback is made.
                    if (result) {
                        BluetoothBondHelper.bondStateCallback?.onDisconnected()
                    }
                    // Cleared on this path whatever the result, so a later unbind starts without a
                    // leftover device.
                    BluetoothBondHelper.pendingDevice = null
                }
            }
        }
    }
}
