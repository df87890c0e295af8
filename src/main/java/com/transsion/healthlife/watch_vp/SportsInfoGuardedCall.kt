/*
 * Passes a SportsInfoTimeoutResponse for the callback to the guard's run. When that timeout reply
 * fires is left to CallbackGuard.
 */
package com.transsion.healthlife.watch_vp

import watch.callback.ResponseCallback
import com.transsion.elrador.watch.plugin.model.TCSportRecordList
import util.time.CallbackGuard

internal class SportsInfoGuardedCall(
    private val guard: CallbackGuard,
    private val callback: ResponseCallback<TCSportRecordList>
) : Function0<Unit> {
    override fun invoke() {
        guard.run(SportsInfoTimeoutResponse(callback))
    }
}
