/*
 * Logs the WeatherStatusData returned after a forecast send and answers the callback with a
 * default response; sendWeatherInfo runs it through CallbackGuard.
 */
package com.transsion.healthlife.watch_vp

import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import com.veepoo.protocol.model.datas.WeatherStatusData
import watch.callback.ResponseCallback
import dalnolix.WearCommandHandler
import unnamed.log

internal class SendFutureWeatherResultB(
    private val weatherStatusData: WeatherStatusData,
    private val callback: ResponseCallback<TCCommonResponse>
) : () -> Unit {
    override fun invoke() {
        log("sendFutureWeather result $weatherStatusData")
        // The reply ignores weatherStatusData, so the caller learns only that the send step
        // finished.
        WearCommandHandler.respondDefault("getDefaultInstance(...)", callback)
    }
}
