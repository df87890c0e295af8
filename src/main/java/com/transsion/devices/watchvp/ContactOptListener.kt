/*
 * Bridges a Veepoo contact operation callback to a suspended coroutine: an operation result
 * resumes it with true or false, while the three read callbacks do nothing, so a read never
 * completes it.
 */
package com.transsion.devices.watchvp

import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.resumeSafely
import com.veepoo.protocol.listener.data.IContactOptListener
import com.veepoo.protocol.model.datas.Contact
import com.veepoo.protocol.model.enums.EContactOpt
import kotlinx.coroutines.CancellableContinuation

internal class ContactOptListener(val continuation: CancellableContinuation<Any>) :
    IContactOptListener {
    /**
     * Every failed operation, whatever opt it reports, resumes with false; the delContact log text
     * does not narrow which operations count.
     */
    override fun onContactOptFailed(opt: EContactOpt) {
        LogUtil.logInfo("WatchVpConnection,delContact---onContactOptFailed")
        continuation.resumeSafely(false)
    }

    override fun onContactOptSuccess(opt: EContactOpt, position: Int) {
        LogUtil.logInfo("WatchVpConnection,delContact---onContactOptSuccess")
        continuation.resumeSafely(true)
    }

    override fun onContactReadASSameCRC() = Unit

    override fun onContactReadFailed() = Unit

    override fun onContactReadSuccess(contactList: MutableList<Contact>) = Unit

}
