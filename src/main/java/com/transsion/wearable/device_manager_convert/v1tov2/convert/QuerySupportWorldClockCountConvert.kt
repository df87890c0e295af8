/*
 * Asks the watch how many world clocks it supports and returns that count, blocking until
 * runBlockWithTimeout completes.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearable.device_manager_convert.util.runBlockWithTimeout
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonNumber

class QuerySupportWorldClockCountConvert(manager: String) : BaseArgQueryConvert<Unit, Int>(manager) {

    override fun convert(arg: Unit): Int {
        // The block is typed Int? so a missing result can fall through to the elvis operator and
        // become 0.
        return runBlockWithTimeout<Int?> { continuation ->
            sender?.querySupportWorldClockCount(ResponseCallback<TransCommonNumber> {
                resumeSafely(it.number, continuation)
            })
        } ?: 0
    }

}
