/*
 * Sends weather to the watch in two nested steps: first the status setting, with the retry count
 * from DeviceState (0 when absent) and the temperature unit, then the converted forecast list
 * inside that call's callback.
 */
package com.transsion.healthlife.watch_vp

import com.transsion.healthlife.watch_vp.convert.DataConvert
import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import com.transsion.elrador.watch.plugin.model.TCTemperatureType
import com.transsion.elrador.watch.plugin.model.TCsWeatherInfoList
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.model.enums.EWeatherType
import com.veepoo.protocol.model.settings.WeatherStatusSetting
import app.core2.DeviceState
import app.core2.WeatherTag
import util.time.CallbackGuard
import watch.callback.ResponseCallback

internal fun sendWeatherInfo(transWeatherInfoList: TCsWeatherInfoList, callback: ResponseCallback<TCCommonResponse>) {
    // Created once per call, before either device request, so the nested callbacks share this one
    // guard.
    val guard = CallbackGuard()
    // The unit is EWeatherType.C only when DeviceState reports TYPE_TEMPERATURE_CELSIUS; a null
    // DeviceState, null format or any other value gives EWeatherType.F.
    VPOperateManager.getInstance().settingWeatherStatusInfo(
        WeatherTag(""),
        WeatherStatusSetting(
            DeviceState.instance?.retryCount ?: 0,
            true,
            if (DeviceState.instance
                    ?.temperatureFormat
                    ?.format == TCTemperatureType.TYPE_TEMPERATURE_CELSIUS
            ) EWeatherType.C else EWeatherType.F
        )
    ) {
        // Conversion and sending wait for the status setting callback, so the forecast always goes
        // out after the unit is set.
        val weatherInfoList =
            DataConvert.convertFeatureWeatherBeanList(transWeatherInfoList.weatherInfoDataList)
        VPOperateManager.getInstance().settingWeatherData(
            WeatherTag("sendFutureWeather"), weatherInfoList
        ) {
            // it is the WeatherStatusData for the forecast send; the caller is answered through
            // the guard, not directly.
            guard.run(SendFutureWeatherResultB(it, callback))
        }
    }
}
