/*
 * Derives the temperature unit from the watch's weather status, stores it in the shared
 * DeviceState and returns it through the callback.
 */
package com.transsion.healthlife.watch_vp

import watch.callback.ResponseCallback
import com.transsion.elrador.watch.plugin.model.TCTemperatureFormat
import com.transsion.elrador.watch.plugin.model.TCTemperatureType
import com.veepoo.protocol.model.datas.WeatherStatusData
import com.veepoo.protocol.model.enums.EWeatherType
import app.core2.DeviceState

internal class TemperatureFormatCallback(
    private val weatherStatus: WeatherStatusData,
    private val callback: ResponseCallback<TCTemperatureFormat>
) : Function0<Unit> {
    override fun invoke() {
        // Only EWeatherType.C maps to Celsius. Every other weather type becomes Fahrenheit.
        val r = TCTemperatureFormat.newBuilder()
            .setFormat(if (weatherStatus.weatherType == EWeatherType.C) TCTemperatureType.TYPE_TEMPERATURE_CELSIUS else TCTemperatureType.TYPE_TEMPERATURE_FAHRENHEIT)
            .build()
        // With no DeviceState instance the store is skipped, but the callback still receives the
        // format.
        DeviceState.instance?.temperatureFormat = r
        callback.onResponse(r)
    }
}
