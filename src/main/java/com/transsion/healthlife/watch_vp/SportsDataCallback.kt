/*
 * When invoked, wraps the sport records given at construction into a TCSportDataList and answers
 * the callback with it.
 */
package com.transsion.healthlife.watch_vp

import com.transsion.elrador.watch.plugin.model.TCSportDataList
import com.transsion.elrador.watch.plugin.model.TCSportDataRecord
import watch.callback.ResponseCallback

class SportsDataCallback(
    private val callback: ResponseCallback<TCSportDataList>, private val dataList: List<TCSportDataRecord>
) : () -> Unit {

    override fun invoke() {
        // Records keep the order of dataList, and an empty list gives an empty response.
        val data = TCSportDataList.newBuilder()
            .addAllTransSportDataRecord(dataList.toMutableList())
            .build()
        callback.onResponse(data)
    }
}
