/*
 * Delivers one blood-oxygen history result: waits for the listener flow's first emission, logs it,
 * and passes its converted list to the callback.
 */
package com.transsion.healthlife.watch_ute_adapter

import com.transsion.healthlife.watch_ute_adapter.core.data.log
import com.transsion.healthlife.watch_ute_adapter.core.data.toBloodOxygenList
import com.transsion.healthlife.watch_ute_adapter.core.receiver.UteDataListener
import com.transsion.elrador.watch.plugin.model.TCBloodOxygenList
import kotlinx.coroutines.flow.first
import watch.callback.ResponseCallback

suspend fun queryHistoryBloodOxygen(callback: ResponseCallback<TCBloodOxygenList>) {
    // Suspends until an emission arrives; later emissions are ignored.
    val result = UteDataListener.mQueryHistoryBloodOxygenFlow.first()
    log("queryOxygenData $result")
    callback.onResponse(result.toBloodOxygenList())
}
