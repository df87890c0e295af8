/*
 * Passes a StepListEmptyResponse for the callback to the guard's run. When that empty reply fires
 * is left to CallbackGuard.
 */
package com.transsion.healthlife.watch_vp

import watch.callback.ResponseCallback
import com.transsion.elrador.watch.plugin.model.TCStepsInfoList
import util.time.CallbackGuard

internal class StepListGuardedCall(
    private val guard: CallbackGuard,
    private val callback: ResponseCallback<TCStepsInfoList>
) : Function0<Unit> {
    override fun invoke() {
        guard.run(StepListEmptyResponse(callback))
    }
}
