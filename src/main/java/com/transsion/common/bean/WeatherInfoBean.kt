/*
 * Wraps a code, a message and a nullable list of WeatherDetail readings; the coordinates default
 * to zero and can be set later.
 */
package com.transsion.common.bean

import app.common.values.Keep2
import androidx.annotation.Keep

@Keep2
@Keep
data class WeatherInfoBean(
    val code: Int,
    var data: MutableList<WeatherDetail>?,
    val message: String?,
    var longitude: Float = 0F,
    var laitude: Float = 0F
)
