/*
 * Sends the watch a new world clock order as a list of clock ids, in the order given, and ignores
 * the reply.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClockIdsList

class SortWorldClockConvert(version: String) : BaseConvert<List<Int>>(version) {
    override fun convert(arg: List<Int>) {
        sender?.sendSortWorldClock(TransWorldClockIdsList.newBuilder().addAllIds(arg).build(), ResponseCallback {})
    }

}
