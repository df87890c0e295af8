/*
 * Passes a SportsDataEmptyResponse for the callback to the guard's run. When that response fires
 * is left to CallbackGuard.
 */
package com.transsion.healthlife.watch_vp

import watch.callback.ResponseCallback
import com.transsion.elrador.watch.plugin.model.TCSportDataList
import util.time.CallbackGuard

internal class SportsDataGuardedCall(
    private val guard: CallbackGuard,
    private val callback: ResponseCallback<TCSportDataList>
) : Function0<Unit> {
    override fun invoke() {
        guard.run(SportsDataEmptyResponse(callback))
    }
}
