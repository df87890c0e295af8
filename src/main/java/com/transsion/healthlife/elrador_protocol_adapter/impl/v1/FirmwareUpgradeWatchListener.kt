/*
 * Turns firmware-upgrade callbacks into TCFileTransferState messages for the owner's
 * flutterDispatcher. The file type separates two phases: the package download uses
 * BIN_FIRMWARE_DOWNLOAD with the TRANSFER_DOWN_* actions, and the install on the watch uses
 * BIN_FIRMWARE with the plain TRANSFER_* actions. Each callback builds its message independently,
 * so this class holds no state and leaves phase ordering to the SDK.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.elrador.watch.plugin.model.TCFileTransferAction
import com.transsion.elrador.watch.plugin.model.TCFileTransferState
import com.transsion.elrador.watch.plugin.model.TCFileTransferType
import com.transsion.wearablelinksdk.listener.OnFirmwareUpgradeListener

class FirmwareUpgradeWatchListener(private val owner: OdmTCConnectWatchV1) :
    OnFirmwareUpgradeListener {
    override fun onError(code: Int, cause: String) {
        OdmTCConnectWatchV1.logDebug("onError $code $cause")
        // Whichever phase failed, the message carries error code 0 and type BIN_FIRMWARE; the
        // SDK's code and cause appear only in the log.
        val state = TCFileTransferState.newBuilder()
            .setAction(TCFileTransferAction.TRANSFER_ERROR)
            .setFileType(TCFileTransferType.BIN_FIRMWARE)
            .setErrorCode(0)
            .build()
        owner.flutterDispatcher.onFileTransferState(state)
    }

    override fun onFirmwareDownloadComplete() {
        OdmTCConnectWatchV1.logDebug("onFirmwareDownloadComplete")
        val state = TCFileTransferState.newBuilder()
            .setFileType(TCFileTransferType.BIN_FIRMWARE_DOWNLOAD)
            .setAction(TCFileTransferAction.TRANSFER_DOWN_COMPLETE)
            .setProgress(100)
            .build()
        owner.flutterDispatcher.onFileTransferState(state)
    }

    override fun onFirmwareDownloadProgress(progress: Int) {
        OdmTCConnectWatchV1.logDebug("onFirmwareDownloadProgress $progress")
        val state = TCFileTransferState.newBuilder()
            .setAction(TCFileTransferAction.TRANSFER_DOWN_PROGRESS)
            .setFileType(TCFileTransferType.BIN_FIRMWARE_DOWNLOAD)
            .setProgress(progress)
            .build()
        owner.flutterDispatcher.onFileTransferState(state)
    }

    override fun onFirmwareDownloadStarting() {
        // Download start is sent with progress 0 and, like onUpgradeProgressStarting, writes no
        // log line.
        owner.flutterDispatcher.onFileTransferState(
            TCFileTransferState.newBuilder()
                .setAction(TCFileTransferAction.TRANSFER_DOWN_START)
                .setFileType(TCFileTransferType.BIN_FIRMWARE_DOWNLOAD)
                .setProgress(0)
                .build()
        )
    }

    override fun onUpgradeAborted() {
        // An abort is only logged, and no TCFileTransferState is sent for it.
        OdmTCConnectWatchV1.logDebug("onUpgradeAborted")
    }

    override fun onUpgradeCompleted() {
        OdmTCConnectWatchV1.logDebug("onUpgradeCompleted")
        // Unlike onFirmwareDownloadComplete, this sets no progress, so the message carries the
        // builder's default progress value.
        val state = TCFileTransferState.newBuilder()
            .setAction(TCFileTransferAction.TRANSFER_COMPLETE)
            .setFileType(TCFileTransferType.BIN_FIRMWARE)
            .build()
        owner.flutterDispatcher.onFileTransferState(state)
    }

    override fun onUpgradeProgressChanged(progress: Int) {
        OdmTCConnectWatchV1.logDebug("onUpgradeProgressChanged $progress")
        // Install progress uses the same TRANSFER_PROGRESS action as dial transfers; only the
        // BIN_FIRMWARE type distinguishes it for the receiver.
        val state = TCFileTransferState.newBuilder()
            .setAction(TCFileTransferAction.TRANSFER_PROGRESS)
            .setFileType(TCFileTransferType.BIN_FIRMWARE)
            .setProgress(progress)
            .build()
        owner.flutterDispatcher.onFileTransferState(state)
    }

    override fun onUpgradeProgressStarting() {
        owner.flutterDispatcher.onFileTransferState(
            TCFileTransferState.newBuilder()
                .setAction(TCFileTransferAction.TRANSFER_START)
                .setFileType(TCFileTransferType.BIN_FIRMWARE)
                .setProgress(0)
                .build()
        )
    }
}
