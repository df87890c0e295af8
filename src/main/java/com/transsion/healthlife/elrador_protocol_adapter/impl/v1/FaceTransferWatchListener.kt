/*
 * Reports each stage of a dial (watch face) transfer to the owner's flutterDispatcher as a
 * TCFileTransferState, always tagged BIN_DIAL. A transfer is expected to go from start at progress
 * 0, through progress updates, to either complete at 100 or an error. Each callback builds its
 * state on its own, so nothing here enforces that order. The install-state callback is only logged
 * and sends no message.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.elrador.watch.plugin.model.TCFileTransferAction
import com.transsion.elrador.watch.plugin.model.TCFileTransferState
import com.transsion.elrador.watch.plugin.model.TCFileTransferType
import com.transsion.wearablelinksdk.bean.THDError
import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener

class FaceTransferWatchListener(private val owner: OdmTCConnectWatchV1) :
    OnWatchFaceTransListener {

    override fun onInstallStateChange(installed: Boolean) {
        OdmTCConnectWatchV1.logDebug("onInstallStateChange $installed")
    }

    override fun onTransCompleted() {
        OdmTCConnectWatchV1.logDebug("onTransCompleted")
        val state = TCFileTransferState.newBuilder()
            .setFileType(TCFileTransferType.BIN_DIAL)
            .setAction(TCFileTransferAction.TRANSFER_COMPLETE)
            .setProgress(100)
            .build()
        owner.flutterDispatcher.onFileTransferState(state)
    }

    override fun onTransError(errorCode: THDError, cause: String) {
        OdmTCConnectWatchV1.logDebug("onTransError $errorCode $cause")
        // The error code sent is the THDError constant's ordinal, so reordering THDError's
        // constants would change the codes the receiver sees. The cause text appears only in the
        // log.
        val state = TCFileTransferState.newBuilder()
            .setAction(TCFileTransferAction.TRANSFER_ERROR)
            .setFileType(TCFileTransferType.BIN_DIAL)
            .setErrorCode(errorCode.ordinal)
            .build()
        owner.flutterDispatcher.onFileTransferState(state)
    }

    override fun onTransProgressChanged(progress: Int) {
        OdmTCConnectWatchV1.logDebug("onTCProgressChanged $progress")
        // Progress is passed through as the SDK reports it, with no clamping to 0..100.
        val state = TCFileTransferState.newBuilder()
            .setFileType(TCFileTransferType.BIN_DIAL)
            .setAction(TCFileTransferAction.TRANSFER_PROGRESS)
            .setProgress(progress)
            .build()
        owner.flutterDispatcher.onFileTransferState(state)
    }

    override fun onTransProgressStarting() {
        // Sent without a log line, with progress fixed at 0 so the receiver starts from an empty
        // bar.
        owner.flutterDispatcher.onFileTransferState(
            TCFileTransferState.newBuilder()
                .setFileType(TCFileTransferType.BIN_DIAL)
                .setAction(TCFileTransferAction.TRANSFER_START)
                .setProgress(0)
                .build()
        )
    }
}
