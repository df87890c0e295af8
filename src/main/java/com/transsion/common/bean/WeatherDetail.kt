/*
 * Describes one weather reading: city, current, high and low temperatures, icon id, state text and
 * a millisecond timestamp.
 */
package com.transsion.common.bean

import app.common.values.Keep2
import androidx.annotation.Keep

@Keep2
@Keep
data class WeatherDetail(
    val cityName: String?,
    val currentTemperature: Int,
    val dateMillis: Long,
    val highTemperature: Int,
    val iconId: Int,
    val lowTemperature: Int,
    val state: String?
)
