/*
 * Reads the watch contacts, deletes them, and sends the completion reply through the
 * CallbackGuard. An empty list is answered at once with a default response instead.
 */
package com.transsion.healthlife.watch_vp

import com.transsion.healthlife.watch_vp.convert.DataConvert
import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import unnamed.log
import util.time.CallbackGuard
import watch.callback.ResponseCallback
import dalnolix.WearCommandHandler

suspend fun clearWatchContacts(
    callback: ResponseCallback<TCCommonResponse>,
    callbackGuard: CallbackGuard
) {
    val list = DataConvert.readContact()
    log("clearWatchContacts start ${list.size}")
    // With nothing to delete, the reply goes out directly and the guard is not used.
    if (list.isEmpty()) {
        WearCommandHandler.respondDefault("getDefaultInstance(...)", callback)
        return
    }
    DataConvert.delContactList(list)

    // The reply runs through the guard as ClearContactsCallback, which logs the end and sends the
    // default response.
    callbackGuard.guard(ClearContactsCallback(callback))
}
