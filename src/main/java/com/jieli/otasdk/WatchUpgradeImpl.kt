/*
 * Relays firmware upgrades between a caller-facing upgrade interface and a device OTA helper,
 * turning the OTA library's callbacks into firmware-update state messages. A start request passes
 * the remote id, file path and a lazily built callback to DeviceOTA, then answers the caller at
 * once with a default response. That response only says the request was handed on, not that the
 * upgrade worked. Start, progress, stop, cancel and error events reach the FirmwareUpdateListener
 * given at construction. Two callbackFlow builders wrap SPP and Bluetooth connection events,
 * registering a listener when collection starts and unregistering it when collection ends.
 */
package com.jieli.otasdk

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.util.Log
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback
import com.jieli.jl_bt_ota.model.base.BaseError
import com.jieli.otasdk.tool.bluetooth.BluetoothHelper
import com.jieli.otasdk.tool.bluetooth.OnBTEventCallback
import com.jieli.otasdk.tool.ota.spp.SppManager
import com.jieli.otasdk.tool.ota.spp.interfaces.SppEventCallback
import com.jieli.otasdk.util.AppUtil
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareFileInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareUpdateInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareUpdateState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ota.FirmwareUpdateListener
import upgrade.UpgradeSender
import java.util.UUID

class WatchUpgradeImpl(val application: Application,val mUpgradeReceiver: FirmwareUpdateListener)  : UpgradeSender {
    /**
     * Built on first access and then reused for every upgrade, so all sessions report to the same
     * listener.
     */
    private val mUpgradeCallback: IUpgradeCallback by lazy {
        object : IUpgradeCallback {
            override fun onCancelOTA() {
                //ota 已停止
                val build = TransFirmwareUpdateInfo.newBuilder()
                    .setState(TransFirmwareUpdateState.STATE_FIRMWARE_UPDATE_ABORTED)
                    .build()
                // A cancel is reported as the ABORTED state, with no error code or progress.
                mUpgradeReceiver.onFirmwareUpdate(build)
            }

            override fun onError(error: BaseError) {
                println("onError $error")
                var build = TransFirmwareUpdateInfo.newBuilder()
                    .setErrorCode(error.code)
                    .setState(TransFirmwareUpdateState.STATE_FIRMWARE_UPDATE_ERROR)
                    .build()
                // The library error's code travels with the ERROR state so the receiver can tell
                // failures apart.
                mUpgradeReceiver.onFirmwareUpdate(build)

            }

            /**
             * Only logs, so a reconnect request never appears in the listener's update stream.
             */
            override fun onNeedReconnect(address: String?, isNeedReconnect: Boolean) {

                println("onNeedReconnect")

            }

            /**
             * toInt truncates toward zero, so a progress of 99.9 is sent as 99; the step argument
             * is dropped.
             */
            override fun onProgress(step: Int, progress: Float) {
                //进度
                val build = TransFirmwareUpdateInfo.newBuilder()
                    .setProgress(progress.toInt())
                    .setState(TransFirmwareUpdateState.STATE_FIRMWARE_UPDATE_PROGRESS)
                    .build()
                mUpgradeReceiver.onFirmwareUpdate(build)
            }

            override fun onStartOTA() {
                //开始
                val build = TransFirmwareUpdateInfo.newBuilder()
                    .setState(TransFirmwareUpdateState.STATE_FIRMWARE_UPDATE_START)
                    .build()
                mUpgradeReceiver.onFirmwareUpdate(build)
            }

            override fun onStopOTA() {
                Log.d(tag, "onStopOTA")
                val build = TransFirmwareUpdateInfo.newBuilder()
                    .setState(TransFirmwareUpdateState.STATE_FIRMWARE_UPDATE_COMPLETE)
                    .build()
                // A stop is reported as the COMPLETE state.
                mUpgradeReceiver.onFirmwareUpdate(build)
            }
        }
    }
    private val tag = "WatchUpgradeImpl"


    /**
     * Created once per instance with the application context, so each start and stop goes to the
     * same helper.
     */
    private var mDeviceOTA = DeviceOTA(application)

    private suspend fun authFlow(): Flow<Boolean> = callbackFlow {
        val value = object : SppEventCallback() {
            override fun onSppConnection(device: BluetoothDevice?, uuid: UUID?, state: Int) {
                Log.d(tag, "onSppConnection $state")
                // Only the connected state emits, so this flow never emits false.
                if (state == BluetoothAdapter.STATE_CONNECTED) {
                    trySend(true).isSuccess

                }

            }
        }
        SppManager.getInstance().registerSppEventCallback(value)
        Log.d(tag, "authFlow: start Auth")

        // Keeps the flow open until the collector cancels, then unregisters so the callback does
        // not outlive collection.
        awaitClose {
            SppManager.getInstance().unregisterSppEventCallback(value)
        }
    }

    /**
     * 连接指定地址的设备并返回连接状态
     */
    private suspend fun connectFlow(address: String): Flow<Boolean> = callbackFlow {
        val value = object : OnBTEventCallback() {
            override fun onDeviceConnection(device: BluetoothDevice?, type: Int, status: Int) {
                // Connected emits true and disconnected emits false; any other status emits
                // nothing.
                if (status == BluetoothAdapter.STATE_CONNECTED) {
                    trySend(true).isSuccess

                }
                if (status == BluetoothAdapter.STATE_DISCONNECTED) {
                    trySend(false)

                }

            }
        }
        // Registering before checking or connecting means an event fired during connectBleDevice
        // is still caught.
        BluetoothHelper.getInstance().registerCallback(value)
        val bluetoothDevice = BluetoothHelper.getInstance().connectedDevice
        // If the device with this exact address string is already connected, true is emitted
        // without starting a new connection.
        if (bluetoothDevice != null && bluetoothDevice.address == address) {
            trySend(true).isSuccess
        } else {
            val connectBleDevice =
                BluetoothHelper.getInstance().connectBleDevice(AppUtil.getBleDevice(address))
            // An immediate false from connectBleDevice emits false; a true result waits for the
            // connection callback to emit.
            if (!connectBleDevice) {
                trySend(false).isSuccess
            }
        }
        awaitClose {
            BluetoothHelper.getInstance().unregisterCallback(value)
        }
    }

    override fun sendStartFirmwareUpgrade(
        filePath: TransFirmwareFileInfo,
        callback: IDeviceCallback<TransCommonResponse>
    ) {
        println("sendStartFirmwareUpgrade: $filePath")
        mDeviceOTA.sendStartFirmwareUpgrade(filePath.remoteId,filePath.firmwareFilePath,mUpgradeCallback)
        // The caller gets this default response right away, whatever the OTA outcome turns out to
        // be.
        val build = TransCommonResponse.getDefaultInstance()
        callback.onResult(build)
    }

    override fun sendStopFirmwareUpgrade(callback: IDeviceCallback<TransCommonResponse>) {
        mDeviceOTA.sendStopFirmwareUpgrade()
        val build = TransCommonResponse.getDefaultInstance()
        // As with start, the caller is answered right after the stop request is passed to
        // DeviceOTA.
        callback.onResult(build)
    }
}
