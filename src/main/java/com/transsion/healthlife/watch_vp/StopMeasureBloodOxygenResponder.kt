/*
 * Answers a stop-blood-oxygen request with a default response on the stored callback; it does not
 * check the measurement.
 */
package com.transsion.healthlife.watch_vp

import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import watch.callback.ResponseCallback
import dalnolix.WearCommandHandler

internal class StopMeasureBloodOxygenResponder(
    private val callback: ResponseCallback<TCCommonResponse>
) : () -> Unit {
    override fun invoke() {
        WearCommandHandler.respondDefault("getDefaultInstance(...)", callback)
    }
}
