/*
 * Connects the SDK's contact-read callbacks to a suspended coroutine. A successful read resumes it
 * with the contacts. A failed read or a same-CRC response resumes it with an empty list, so the
 * caller sees an empty result in both cases. Operation success and failure callbacks do nothing.
 */
package com.transsion.devices.watchvp

import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.resumeSafely
import com.veepoo.protocol.listener.data.IContactOptListener
import com.veepoo.protocol.model.datas.Contact
import com.veepoo.protocol.model.enums.EContactOpt
import kotlinx.coroutines.CancellableContinuation

class ContactReadListener(
    private val continuation: CancellableContinuation<List<Contact>>
) : IContactOptListener {

    override fun onContactReadSuccess(contacts: List<Contact>) {
        LogUtil.logInfo("WatchVpConnection,readContact---onContactReadSuccess=$contacts")
        // The contacts are copied into a new ArrayList, so the caller gets its own list rather
        // than the instance the SDK passed in.
        continuation.resumeSafely(arrayListOf<Contact>().apply { addAll(contacts) })
    }

    override fun onContactReadFailed() {
        LogUtil.logInfo("WatchVpConnection,readContact---onContactReadFailed")
        continuation.resumeSafely(emptyList())
    }

    override fun onContactOptSuccess(type: EContactOpt, progress: Int) {

    }

    override fun onContactOptFailed(type: EContactOpt) {

    }

    override fun onContactReadASSameCRC() {
        LogUtil.logInfo("WatchVpConnection,readContact---onContactReadASSameCRC")
        continuation.resumeSafely(emptyList())
    }
}
