/*
 * Runs a firmware update for the connected watch in two stages and reports each stage to a
 * WatchEventListener as TCFileTransferState values. First it runs the version-and-file check with
 * the device's OadSetting, suspending a coroutine until CheckContinuationListener resumes it. That
 * listener also stores the file path in oadFileName. Only when the check resumes with true does
 * the upgrade start with that path, and its start, progress, error and success callbacks are
 * mapped to transfer actions. Any failure before the upgrade is reported as a download error with
 * progress 0.
 */
package com.transsion.healthlifewatch_vp.data

import android.app.Application
import app.core2.DeviceState
import rcsp.JLOtaListener
import com.jieli.jl_bt_ota.model.base.BaseError
import com.transsion.elrador.watch.plugin.model.TCFileTransferAction
import com.transsion.elrador.watch.plugin.model.TCFileTransferState
import com.transsion.elrador.watch.plugin.model.TCFileTransferType
import com.veepoo.protocol.VPOperateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.logD
import watch.callback.WatchEventListener

object WatchOTA {
    /**
     * Written by CheckContinuationListener.onCheckSuccess and read when the upgrade starts. It
     * stays null until a check succeeds. Nothing here resets it, so it keeps the last stored path
     * across calls.
     */
    var oadFileName: String? = null

    //1，手机连接手表 设备已连接的前提条件下，才能进行ota
    fun startOTA(context: Application, iDeviceReceiver: WatchEventListener) {
        // Without an oadSetting, a download-error state with progress 0 is reported and nothing
        // else runs.
        val deviceState = DeviceState.instance
        // A null DeviceState instance and a null oadSetting both lead to the error branch below.
        val vpDeviceSetting = deviceState?.oadSetting
        if (vpDeviceSetting == null) {
            val stateChange: TCFileTransferState = TCFileTransferState.newBuilder()
                .setFileType(TCFileTransferType.BIN_FIRMWARE)
                .setProgress(0)
                .setAction(TCFileTransferAction.TRANSFER_DOWN_ERROR)
                .build()
            iDeviceReceiver.onFileTransferState(stateChange)
            return
        }

        // A new scope is made on each call, and nothing here keeps it or its job. The check and
        // the upgrade run on the Default dispatcher, not on the caller's thread.
        CoroutineScope(Dispatchers.Default).launch {
            vpDeviceSetting.isAutoDownload = true
            logD(
                "checkVersionAndFile " +
                        vpDeviceSetting.deviceTestVersion + ", " +
                        vpDeviceSetting.deviceVersion + "," +
                        vpDeviceSetting.deviceNumber
            )
            // Suspends until the listener resumes. True means the check succeeded and the file
            // exists on disk; false covers a failed check or a missing file. No timeout is set
            // here, so the coroutine waits as long as the listener does not resume.
            suspendCancellableCoroutine<Boolean> { continuation ->
                VPOperateManager.getMangerInstance(context).checkVersionAndFile(
                    vpDeviceSetting,
                    CheckContinuationListener(continuation)
                )
            }.let {
                // This sends the same state as the missing-setting case, so the receiver cannot
                // tell the two failures apart.
                if (!it) {
                    val stateChange: TCFileTransferState = TCFileTransferState.newBuilder()
                        .setFileType(TCFileTransferType.BIN_FIRMWARE)
                        .setProgress(0)
                        .setAction(TCFileTransferAction.TRANSFER_DOWN_ERROR)
                        .build()
                    iDeviceReceiver.onFileTransferState(stateChange)
                    return@launch
                }
            }
            // This runs only after a true result, so oadFileName holds the path the check just
            // stored.
            VPOperateManager.getInstance()
                .startJLDeviceOTAUpgrade(oadFileName, object : JLOtaListener {
                    // The reconnect, reset and failure callbacks only log. They send no state to
                    // the receiver, so a failed reconnect produces no transfer state from here.
                    override fun onReconnect(address: String, dfuLangAddress: String) =
                        logD("【杰理OTA】--->OTA升级dfuLang重连中: address = $address , dfuLangAddress = $dfuLangAddress , 是否由SDK重连 = true")

                    override fun onReset() {
                        logD("【杰理OTA】--->onDFULangConnectSuccess")
                    }

                    override fun onStart() {
                        logD("【杰理OTA】--->OTA升级【开始】")
                        val stateChange: TCFileTransferState = TCFileTransferState.newBuilder()
                            .setAction(TCFileTransferAction.TRANSFER_START)
                            .setFileType(TCFileTransferType.BIN_FIRMWARE)
                            .setProgress(0)
                            .build()
                        iDeviceReceiver.onFileTransferState(stateChange)
                    }

                    override fun onError(error: BaseError) {
                        logD("【杰理OTA】--->OTA升级【失败】:${error}")
                        // Error states carry the error's code but no progress value.
                        val stateChange: TCFileTransferState = TCFileTransferState.newBuilder()
                            .setFileType(TCFileTransferType.BIN_FIRMWARE)
                            .setAction(TCFileTransferAction.TRANSFER_ERROR)
                            .setErrorCode(error.code).build()
                        iDeviceReceiver.onFileTransferState(stateChange)
                    }

                    override fun onSuccess() {
                        logD("【杰理OTA】--->OTA升级【成功】")
                        // The complete state carries no progress value.
                        val stateChange: TCFileTransferState = TCFileTransferState.newBuilder()
                            .setFileType(TCFileTransferType.BIN_FIRMWARE)
                            .setAction(TCFileTransferAction.TRANSFER_COMPLETE).build()
                        iDeviceReceiver.onFileTransferState(stateChange)
                    }

                    override fun onFailure() {
                        logD("【杰理OTA】--->onDFULangConnectFailed")
                    }

                    override fun onProgress(progress: Float) {
                        logD("【杰理OTA】--->OTA升级中:$progress%")
                        // toInt truncates the progress, so 42.9 is reported as 42.
                        val stateChange: TCFileTransferState = TCFileTransferState.newBuilder()
                            .setAction(TCFileTransferAction.TRANSFER_PROGRESS)
                            .setFileType(TCFileTransferType.BIN_FIRMWARE)
                            .setProgress(progress.toInt())
                            .build()
                        iDeviceReceiver.onFileTransferState(stateChange)
                    }

                })
        }
    }
}
