/*
 * Reacts to connection state codes from the BLE client and forwards them to the device as
 * ConnectState values. On code 2, it first attaches the shared WatchUteConnection listeners to the
 * client's device store. It then starts the data sync and the user info upload on an IO coroutine,
 * and reports connected without waiting for that work to finish. Code 0 cancels
 * WatchUteConnection's coroutine scope before reporting disconnected, and any other code is
 * ignored.
 */
package com.transsion.watchute

import callbacks.ConnectListener
import ble.client.BleClient as BleConnectionHolder
import app.ble.command.DeviceCommandSender
import com.transsion.common.device.BaseDevice
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.ConnectState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class ConnectStateListener(private val device: UteWatchDevice) : ConnectListener {
    override fun onConnectStateChanged(state: Int) {
        // When no client instance exists, the address falls back to an empty string, so state
        // reports are still sent.
        val address = BleConnectionHolder.getInstance()?.deviceAddress.orEmpty()
        LogUtil.logInfo("realConnect() mConnectStateListener ConnectState:$state $address")
        when (state) {
            1 -> {
                device.onConnectChange(address, ConnectState.STATE_CONNECTING)
            }

            2 -> {
                // This runs before the sync coroutine is launched, so the listeners are already
                // attached when the sync begins.
                setListeners()
                // This coroutine is not awaited, so STATE_CONNECTED below is reported while
                // asyncData and sendUserInfo may still be running.
                CoroutineScope(Dispatchers.IO).launch {
                    realConnectSetup(device = device)
                }
                device.onConnectChange(address, ConnectState.STATE_CONNECTED)
            }

            0 -> {
                WatchUteConnection.coroutineScope?.cancel()
                device.onConnectChange(address, ConnectState.STATE_DISCONNECTED)
                device.onDebugLog("BleConnectStateListener#onConnecteStateChange()")
            }
        }
    }

    private fun setListeners() {
        // If there is no device store, no listener is attached and the method returns without
        // logging.
        val bleDevice: DeviceCommandSender = BleConnectionHolder.getInstance()?.deviceStore ?: return
        LogUtil.logDebug("WatchUteConnection,setListeners")
        bleDevice.apply {
            setRealtimeListener(WatchUteConnection.multiSportsListener)
            setInfoListener(WatchUteConnection.mOxygenChangeListener)
            setGpsListener(WatchUteConnection.mSleepChangeListener)
            setHeartRateListener(WatchUteConnection.mHeartRateChangeListener)
            setFirmwareListener(WatchUteConnection.stepChangeListener)
            setSleepListener(WatchUteConnection.batteryListener)
            setDeviceListener(WatchUteConnection.bleCache)
            setMusicListener(WatchUteConnection.callRemindListener)
            setSportsListener(WatchUteConnection.dfuHelper)
            setDataListener(WatchUteConnection.deviceHelper)
            setStateListener(WatchUteConnection.mDeviceShortcutSwitchListener)
        }
    }
}

/**
 * 连接后同步数据并下发用户信息: asyncData suspends until the full sync finishes, so the user info is
 * only sent after the data sync.
 */
internal suspend fun realConnectSetup(device: UteWatchDevice) {
    device.asyncData()
    device.sendUserInfo(BaseDevice.getWeight(), device.getLocalHeight(), device.getLocalAge(), BaseDevice.getGender())
}
