/*
 * Sends a request to remove the world clocks with the given ids. The whole list is wrapped into a
 * single ids message, and the watch's reply is ignored.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClockIdsList

internal class DeleteWorldClockConvert(tag: String) :
    BaseConvert<List<Int>>(tag) {

    override fun convert(arg: List<Int>) {
        val ids = TransWorldClockIdsList.newBuilder().addAllIds(arg).build()
        sender?.sendRemoveWorldClock(ids, ResponseCallback<TransCommonResponse> {
            // the response is not used
        })
    }
}
