/*
 * Runs a firmware upgrade over BLE for one device address: it connects, waits up to 8 seconds for
 * authentication, and then starts the OTA transfer. connectFlow turns Bluetooth connection events
 * into a flow, and only its first value decides whether the upgrade goes ahead. waitAuth suspends
 * until the OTA manager reports authentication. Each new request cancels the previous upgrade job.
 * CallbackWrapper forwards every event to the caller and disconnects the device after a cancel or
 * stop.
 */
package com.jieli.otasdk

import android.content.Context
import android.util.Log
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback
import com.jieli.jl_bt_ota.model.base.BaseError
import com.jieli.otasdk.tool.bluetooth.BluetoothHelper
import com.jieli.otasdk.tool.bluetooth.OnBTEventCallback
import com.jieli.otasdk.tool.ota.OTAManager
import com.jieli.otasdk.tool.ota.ble.BleManager
import com.jieli.otasdk.util.AppUtil
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

class DeviceOTA(application: Context) {
    private var mOTAManager: OTAManager
    private val tag = "WatchUpgradeImpl"

    init {
        App.applicationContext = application
        mOTAManager = OTAManager(application)
    }

    /**
     * The auth callback clears itself and resumes only if the continuation is not yet complete.
     * runCatching absorbs a resume that arrives after the timeout has cancelled the wait. This
     * method only ever yields true.
     */
    internal suspend fun waitAuth() =
        suspendCancellableCoroutine<Boolean> { c ->
            mOTAManager.setAuthCallback {
                mOTAManager.setAuthCallback(null)
                runCatching {
                    if (!c.isCompleted) {
                        c.resume(true)
                    }
                }
            }
        }

    /**
     * Holds the running upgrade coroutine so that the next sendStartFirmwareUpgrade can cancel it
     * before starting again.
     */
    private var mJob: Job? = null

    /**
     * Emits true on STATE_CONNECTED and false on STATE_DISCONNECTED. The callback is registered
     * before checking or connecting, so an early event is not missed.
     */
    private suspend fun connectFlow(address: String): Flow<Boolean> = callbackFlow {
        val callback = object : OnBTEventCallback() {
            override fun onDeviceConnection(p0: BluetoothDevice?, p1: Int, p2: Int) {
                if (p2 == BluetoothProfile.STATE_CONNECTED) {
                    trySend(true)
                }
                if (p2 == BluetoothProfile.STATE_DISCONNECTED) {
                    trySend(false)
                }
            }
        }
        BluetoothHelper.getInstance().registerCallback(callback)

        // If the same address is already connected, true is sent at once and no new connection is
        // made.
        val d = BluetoothHelper.getInstance().connectedDevice
        if (d != null && d.address == address) {
            trySend(true)
        } else {
            val isStart = BluetoothHelper.getInstance()
                .connectBleDevice(AppUtil.getBleDevice(address))
            // If the connection attempt cannot even start, false is sent so first() does not wait
            // forever.
            if (!isStart) {
                trySend(false)
            }
        }
        // Unregisters the callback once the collector stops, which happens right after first()
        // returns.
        awaitClose { BluetoothHelper.getInstance().unregisterCallback(callback) }
    }

    fun sendStartFirmwareUpgrade(
        address: String,
        otaFilePath: String,
        upgradeCallback: IUpgradeCallback
    ) {
        mJob?.cancel()
        mJob = CoroutineScope(Dispatchers.Main).launch {
            val isConnected = connectFlow(address).first()
            Log.d(tag, "sendStartFirmwareUpgrade: $isConnected")
            if (!isConnected) {
                upgradeCallback.onError(BaseError(-1, "gatt无法连接到手表"))
                return@launch
            }

            // Returns null if authentication does not arrive within 8000 ms. startOTA still runs
            // in either case, and isSuccess is only logged.
            val isSuccess = withTimeoutOrNull(8000) {
                waitAuth()
            }

            Log.d(tag, "sendStartFirmwareUpgrade: startOTA,$isSuccess")
            // The firmware path is set before startOTA.
            mOTAManager.bluetoothOption.firmwareFilePath = otaFilePath
            mOTAManager.startOTA(CallbackWrapper(mOTAManager, upgradeCallback))
        }
    }

    fun sendStopFirmwareUpgrade() {
        mOTAManager.cancelOTA()
    }

    class CallbackWrapper(
        private val mOTAManager: OTAManager,
        private val iUpgradeCallback: IUpgradeCallback,
    ) :
        IUpgradeCallback {
        override fun onCancelOTA() {
            iUpgradeCallback.onCancelOTA()
            // The device is disconnected only after the caller has been notified.
            BleManager.getInstance().disconnectBleDevice(mOTAManager.connectedDevice)
        }

        override fun onError(error: BaseError) {
            iUpgradeCallback.onError(error)
        }

        override fun onNeedReconnect(address: String?, reconnect: Boolean) {
            iUpgradeCallback.onNeedReconnect(address, reconnect)
        }

        override fun onProgress(progress: Int, percent: Float) {
            iUpgradeCallback.onProgress(progress, percent)
        }

        override fun onStartOTA() {
            iUpgradeCallback.onStartOTA()
        }

        override fun onStopOTA() {
            iUpgradeCallback.onStopOTA()
            BleManager.getInstance().disconnectBleDevice(mOTAManager.connectedDevice)
        }

    }
}
