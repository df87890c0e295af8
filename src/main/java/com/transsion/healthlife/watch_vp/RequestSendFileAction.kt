/*
 * Starts a watch-dial file transfer once invoked, logging the path first. The path is read from
 * the TCFileTransferInfo at invoke time, not at construction.
 */
package com.transsion.healthlife.watch_vp

import com.transsion.elrador.watch.plugin.model.TCFileTransferInfo
import com.veepoo.protocol.VPOperateManager
import unnamed.log

/**
 * Passes the file at filePath to setJLWatchDial; SendFileDialListener reports the outcome
 * through vpDevice.
 */
internal class RequestSendFileAction(
    private val transFileTransferInfo: TCFileTransferInfo,
    private val vpDevice: VpDeviceImpl
) : () -> Unit {
    override fun invoke() {
        log("requestSendFile jl authorized ${transFileTransferInfo.fileInfo.filePath}")
        // A new SendFileDialListener is made for each call, holding vpDevice so the outcome of
        // this transfer can be reported through it.
        VPOperateManager.getInstance().setJLWatchDial(
            transFileTransferInfo.fileInfo.filePath,
            SendFileDialListener(vpDevice)
        )
    }
}
