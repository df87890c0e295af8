/*
 * Completes a pending contact-send coroutine when the SDK reports the result of the operation,
 * then reports upload progress for the current device to the device manager. Success resumes with
 * true and sends this listener's progress as a percentage. Failure also resumes with true but
 * sends -1. The read-related callbacks do nothing.
 */
package com.transsion.devices.watchvp

import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.resumeSafely
import com.transsion.spi.devicemanager.bean.DeviceUploadContactProcessEntity
import com.veepoo.protocol.listener.data.IContactOptListener
import com.veepoo.protocol.model.datas.Contact
import com.veepoo.protocol.model.enums.EContactOpt
import kotlinx.coroutines.CancellableContinuation

class ContactSendListener(
    private val continuation: CancellableContinuation<Boolean>,
    val progress: Float
) : IContactOptListener {

    override fun onContactReadSuccess(contacts: List<Contact>) {

    }

    override fun onContactReadFailed() {

    }

    override fun onContactOptSuccess(type: EContactOpt, progress: Int) {
        LogUtil.logInfo("WatchVpConnection,sendContact---onContactOptSuccess")
        continuation.resumeSafely(true)
        // progress is a fraction scaled to a whole percentage, so 0.25 * 100 gives 25.
        WatchVpConnection.deviceManager.sendContactUploadState(DeviceUploadContactProcessEntity(WatchVpConnection.deviceId, (this.progress * 100).toInt()))
    }

    override fun onContactOptFailed(type: EContactOpt) {
        LogUtil.logInfo("WatchVpConnection,sendContact---onContactOptFailed")
        continuation.resumeSafely(true)
        WatchVpConnection.deviceManager.sendContactUploadState(DeviceUploadContactProcessEntity(WatchVpConnection.deviceId, -1))
    }

    override fun onContactReadASSameCRC() {

    }
}
