/*
 * Converts the requested contacts to device Contact objects, sends them with progress reported
 * through ContactSendProgress, then answers the callback with a default response.
 */
package com.transsion.healthlife.watch_vp

import com.transsion.healthlife.watch_vp.convert.DataConvert
import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import com.transsion.elrador.watch.plugin.model.TCContactList
import com.veepoo.protocol.model.datas.Contact
import watch.callback.ResponseCallback
import dalnolix.WearCommandHandler

internal suspend fun sendWatchContacts(
    transContactList: TCContactList,
    callback: ResponseCallback<TCCommonResponse>,
    vpDevice: VpDeviceImpl
) {
    val contactList = transContactList.contactDataList.map {
        // Id, name and number are copied as given; the fourth argument is false for every contact.
        Contact(it.id, it.name, it.number, false)
    }
    DataConvert.sendContactList(contactList, ContactSendProgress(vpDevice))
    // Reached only after sendContactList returns, so the caller is answered once sending ends; an
    // exception there skips the reply.
    WearCommandHandler.respondDefault("getDefaultInstance(...)", callback)
}
