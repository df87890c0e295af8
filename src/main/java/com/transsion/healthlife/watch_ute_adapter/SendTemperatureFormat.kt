/*
 * Caches the chosen temperature format, pushes it to the watch as a DeviceParams update, then
 * answers the callback with the default response.
 */
package com.transsion.healthlife.watch_ute_adapter

import models.DeviceParams
import com.transsion.healthlife.watch_ute_adapter.core.cache.WatchDataCache
import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import com.transsion.elrador.watch.plugin.model.TCTemperatureFormat
import com.transsion.elrador.watch.plugin.model.TCTemperatureType
import watch.callback.ResponseCallback

/**
 * 设置温度单位
 */
suspend fun sendTemperatureFormat(
    temperatureFormat: TCTemperatureFormat,
    adapter: UteWatchAdapter,
    callback: ResponseCallback<TCCommonResponse>
) {
    WatchDataCache.inputTemperatureFormat(temperatureFormat)
    // A fresh DeviceParams is sent with only temperatureUnit assigned here; Celsius maps to 1 and
    // every other format type maps to 0.
    val params = DeviceParams()
    params.temperatureUnit =
        if (temperatureFormat.format == TCTemperatureType.TYPE_TEMPERATURE_CELSIUS) 1 else 0
    adapter.uteBleClient.deviceStore.syncDeviceParameters(params)
    callback.onResponse(TCCommonResponse.getDefaultInstance())
}
