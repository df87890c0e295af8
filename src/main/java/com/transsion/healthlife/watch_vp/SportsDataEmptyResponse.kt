/*
 * When invoked, answers the callback with the default, empty TCSportDataList, so the caller still
 * gets a reply with no sport data.
 */
package com.transsion.healthlife.watch_vp

import watch.callback.ResponseCallback
import com.transsion.elrador.watch.plugin.model.TCSportDataList

internal class SportsDataEmptyResponse(
    private val callback: ResponseCallback<TCSportDataList>
) : Function0<Unit> {
    override fun invoke() {
        callback.onResponse(TCSportDataList.getDefaultInstance())
    }
}
