/*
 * Zero-argument function object; invoking it answers the wrapped ResponseCallback with the empty
 * default TCStepsInfoList, giving callers a fallback response with no step data.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import watch.callback.ResponseCallback
import com.transsion.elrador.watch.plugin.model.TCStepsInfoList

internal class StepListDefaultCallback(
    private val callback: ResponseCallback<TCStepsInfoList>
) : () -> Unit {
    override fun invoke() {
        callback.onResponse(TCStepsInfoList.getDefaultInstance())
    }
}
