/*
 * Suspends until the sport data flow emits, converts that first value to a sport record list, and
 * passes it to the callback.
 */
package com.transsion.healthlife.watch_ute_adapter

import com.transsion.healthlife.watch_ute_adapter.core.data.toSportRecordList
import com.transsion.healthlife.watch_ute_adapter.core.receiver.UteDataListener
import com.transsion.elrador.watch.plugin.model.TCSportRecordList
import kotlinx.coroutines.flow.first
import watch.callback.ResponseCallback

suspend fun querySportsInfo(callback: ResponseCallback<TCSportRecordList>) {
    val mSportDataFlow = UteDataListener.mSportDataFlow.first()
    callback.onResponse(mSportDataFlow.toSportRecordList())
}
