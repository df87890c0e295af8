/*
 * Replaces the watch's contacts by clearing them first, then sending each WatchContactBean as a
 * TransContactInfo. For most versions all contacts go in one TransContactList. For the versions
 * listed in the code, each contact goes in its own list, and each send's callback reports that
 * contact's index to the receiver's contacts listener.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransContactInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransContactList
import com.transsion.wearablelinksdk.bean.WatchContactBean

class SendWatchContactsConvert(private val version: String) : BaseConvert<List<WatchContactBean>>(version) {

    override fun convert(arg: List<WatchContactBean>) {
        receiver?.let { arg.size }
        // Sending happens inside the clear callback, so the new contacts reach the watch only
        // after the clear has answered.
        sender?.clearWatchContacts(ResponseCallback {
            // Versions in this list get the contacts one at a time
            if (!mutableListOf("00021C2F", "00041C38", "00041C39", "00021C47").contains(version)) {
                val contactList = arg.map {
                    TransContactInfo.newBuilder().setId(it.id).setName(it.name).setNumber(it.number).build()
                }
                val contactListBuilder = TransContactList.newBuilder()
                    .addAllContactData(contactList)
                    .build()
                sender!!.sendWatchContacts(contactListBuilder, ResponseCallback {})

            } else {
                var index = 0
                arg.forEach {
                    val contactInfo = TransContactInfo.newBuilder()
                        .setId(it.id)
                        .setName(it.name)
                        .setNumber(it.number)
                        .build()
                    val contactListBuilder = TransContactList.newBuilder().addContactData(contactInfo).build()
                    // Copied per contact so each callback reports its own position (the third
                    // contact reports 2) rather than the value index has after the loop.
                    val savedIndex = index
                    sender?.sendWatchContacts(contactListBuilder, ResponseCallback {
                        receiver?.contactsListener?.onSavedSuccess(savedIndex)
                    })
                    index++
                }
            }

        })

    }
}
