/*
 * Invoked with the WeatherStatusData from a future-weather send, it logs that data and then
 * answers the callback with a default response.
 */
package com.transsion.healthlife.watch_vp

import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import com.veepoo.protocol.model.datas.WeatherStatusData
import watch.callback.ResponseCallback
import dalnolix.WearCommandHandler
import unnamed.log

internal class SendFutureWeatherResultA(
    private val weatherStatusData: WeatherStatusData,
    private val callback: ResponseCallback<TCCommonResponse>
) : () -> Unit {
    override fun invoke() {
        log("sendFutureWeather result $weatherStatusData")
        // The response is the same whatever weatherStatusData holds; the data only reaches the log
        // line above.
        WearCommandHandler.respondDefault("getDefaultInstance(...)", callback)
    }
}
