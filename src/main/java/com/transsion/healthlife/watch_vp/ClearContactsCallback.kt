/*
 * When invoked, logs the end of contact clearing and sends a default response to the callback
 * through WearCommandHandler.
 */
package com.transsion.healthlife.watch_vp

import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import unnamed.log
import watch.callback.ResponseCallback
import dalnolix.WearCommandHandler

class ClearContactsCallback(
    private val callback: ResponseCallback<TCCommonResponse>
) : () -> Unit {

    override fun invoke() {
        log("clearWatchContacts end")
        WearCommandHandler.respondDefault("getDefaultInstance(...)", callback)
    }
}
