/*
 * Turns WatchDialManager dial-transfer callbacks into TCFileTransferState reports to the receiver
 * held by VpDeviceImpl, each tagged BIN_DIAL. Start reports progress 0, and progress passes the
 * given value through unchanged. Completion reports 100, and failure reports TRANSFER_ERROR with
 * the error code and no progress set.
 */
package com.transsion.healthlife.watch_vp

import com.transsion.elrador.watch.plugin.model.TCFileTransferAction
import com.transsion.elrador.watch.plugin.model.TCFileTransferState
import com.transsion.elrador.watch.plugin.model.TCFileTransferType
import dial.WatchDialManager
import unnamed.logMessage

class SendFileDialListener(
    private val impl: VpDeviceImpl
) : WatchDialManager.DialListener {

    /**
     * Completion always reports 100, whatever progress value was last reported.
     */
    override fun onComplete(message: String?) {
        "requestSendFile onComplete".logMessage()
        impl.mReceiver.onFileTransferState(
            TCFileTransferState.newBuilder().setFileType(TCFileTransferType.BIN_DIAL)
                .setProgress(100).setAction(TCFileTransferAction.TRANSFER_COMPLETE).build()
        )
    }

    /**
     * The code from the dial manager becomes the error code. The message is only logged.
     */
    override fun onFiled(code: Int, message: String?) {
        "requestSendFile onFiled $code $message".logMessage()
        impl.mReceiver.onFileTransferState(
            TCFileTransferState.newBuilder().setFileType(TCFileTransferType.BIN_DIAL)
                .setAction(TCFileTransferAction.TRANSFER_ERROR).setErrorCode(code).build()
        )
    }

    override fun onProgress(progress: Int) {
        "requestSendFile onProgress $progress".logMessage()
        impl.mReceiver.onFileTransferState(
            TCFileTransferState.newBuilder().setFileType(TCFileTransferType.BIN_DIAL)
                .setProgress(progress).setAction(TCFileTransferAction.TRANSFER_PROGRESS).build()
        )
    }

    /**
     * Unlike the other three callbacks, start writes no log line.
     */
    override fun onStart() {
        impl.mReceiver.onFileTransferState(
            TCFileTransferState.newBuilder().setProgress(0).setFileType(TCFileTransferType.BIN_DIAL)
                .setAction(TCFileTransferAction.TRANSFER_START).build()
        )
    }
}
