/*
 * Stores received weather details, together with the requested coordinates, as a new weather info
 * bean in the shared holder.
 */
package com.transsion.common.api

import com.transsion.common.bean.WeatherDetail
import com.transsion.common.bean.WeatherInfoBean
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

suspend fun weatherSuccess(list: List<WeatherDetail>?, weatherData: Ref.ObjectRef<WeatherInfoBean?>, longitude: Float, latitude: Float): Unit {
    LogUtil.logDebug("getWeatherData, success, data: $list")
    // A null list leaves the holder unchanged.
    list?.let {
        weatherData.element = WeatherInfoBean(1, list.toMutableList(), "Success", longitude, latitude)
    }
    return Unit
}
