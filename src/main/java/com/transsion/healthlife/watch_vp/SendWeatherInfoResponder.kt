/*
 * Answers a weather-info request by passing a default response to the stored callback; it takes no
 * arguments and reads no device data.
 */
package com.transsion.healthlife.watch_vp

import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import watch.callback.ResponseCallback
import dalnolix.WearCommandHandler

internal class SendWeatherInfoResponder(
    private val callback: ResponseCallback<TCCommonResponse>
) : () -> Unit {
    override fun invoke() {
        WearCommandHandler.respondDefault("getDefaultInstance(...)", callback)
    }
}
