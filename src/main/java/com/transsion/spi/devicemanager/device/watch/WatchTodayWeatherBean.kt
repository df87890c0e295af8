/*
 * Holds weather values; only city and temp are mutable, and lunar, festival, lowTemp and highTemp
 * must always be passed.
 */
package com.transsion.spi.devicemanager.device.watch

import app.common.values.Keep2

@Keep2
data class WatchTodayWeatherBean(
    var city: String? = null,
    val lunar: String,
    val festival: String,
    val pm25: Int = 0,
    var temp: Int = 0,
    val weatherId: Int = 0,
    val lowTemp: Int,
    val highTemp: Int,
)
