/*
 * Zero-argument function that, each time it is invoked, passes TCBloodOxygenList's default
 * instance to the callback's onResponse.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import watch.callback.ResponseCallback
import com.transsion.elrador.watch.plugin.model.TCBloodOxygenList

internal class QueryHistoryBloodOxygenLambda(private val callback: ResponseCallback<TCBloodOxygenList>) :
    Function0<Unit> {

    override fun invoke() {
        val bloodOxygenList =  TCBloodOxygenList.getDefaultInstance()
        callback.onResponse(bloodOxygenList)
    }
}
