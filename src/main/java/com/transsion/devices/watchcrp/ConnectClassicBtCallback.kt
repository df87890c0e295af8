/*
 * Bond-state listener for classic Bluetooth pairing that logs each event. Once the device is
 * bonded, it tries to restore the device's audio connections from a background IO coroutine.
 */
package com.transsion.devices.watchcrp

import android.bluetooth.BluetoothDevice
import bluetooth.ConnectionStarter
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConnectClassicBtCallback(val connection: CrpWatchConnection)
    : BluetoothBondHelper.BondStateCallback {
    override fun onDisconnected() {
        LogMessageUtil.appendAndLog(
            StringBuilder(), connection.logTag, "#connectClassicBt#onBleDisconnect, close gatt", LogUtil)
    }

    override fun onBondStateChanged(device: BluetoothDevice, state: Int) {
        LogUtil.logInfo("${connection.logTag}#connectClassicBt#onBondStateChanged, state:$state")

        if (state == BluetoothDevice.BOND_BONDED) {
            // The new CoroutineScope is not kept anywhere, so the delayed checks cannot be
            // cancelled from this class.
            CoroutineScope(Dispatchers.IO).launch {
                // After a 30 s wait, it checks the connection state for profile 4, and a state of
                // 0 leads to connectHeadset.
                delay(30 * 1000)
                var conn_state = ConnectionStarter.instance.getConnectionState(
                    device, 4)
                if (conn_state == 0) {
                    LogUtil.logInfo("${connection.logTag}#connectClassicBt#onBondStateChanged, headset is disconnected, try to connect" )
                    HeadsetDisconnector.connectHeadset(device)
                }
                // Another 10 s pass before the same check runs for profile 1, which leads to
                // connectA2dp instead.
                delay(10 * 1000)
                conn_state = ConnectionStarter.instance.getConnectionState(
                    device, 1
                )
                if (conn_state == 0) {
                    LogUtil.logInfo("${connection.logTag}#connectClassicBt#onBondStateChanged, a2dp is disconnected, try to connect" )
                    HeadsetDisconnector.connectA2dp(device)
                }
            }
        }
    }

    override fun onConnectionState(device: BluetoothDevice, profile: Int, state: Int) {
        LogUtil.logInfo(
            "${connection.logTag}#connectClassicBt#onConnectionState, profile:$profile, state:$state")
    }
}
