/*
 * Logs a querySportsInfo timeout, then answers the callback with the default, empty
 * TCSportRecordList so the caller still gets a reply.
 */
package com.transsion.healthlife.watch_vp

import watch.callback.ResponseCallback
import com.transsion.elrador.watch.plugin.model.TCSportRecordList
import unnamed.logMessage

internal class SportsInfoTimeoutResponse(
    private val callback: ResponseCallback<TCSportRecordList>
) : Function0<Unit> {
    override fun invoke() {
        "querySportsInfo timeout".logMessage()
        callback.onResponse(TCSportRecordList.getDefaultInstance())
    }
}
