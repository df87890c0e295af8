/*
 * When invoked, answers the callback with the default, empty TCStepsInfoList, giving a reply with
 * no step entries.
 */
package com.transsion.healthlife.watch_vp

import watch.callback.ResponseCallback
import com.transsion.elrador.watch.plugin.model.TCStepsInfoList

internal class StepListEmptyResponse(
    private val callback: ResponseCallback<TCStepsInfoList>
) : Function0<Unit> {
    override fun invoke() {
        callback.onResponse(TCStepsInfoList.getDefaultInstance())
    }
}
