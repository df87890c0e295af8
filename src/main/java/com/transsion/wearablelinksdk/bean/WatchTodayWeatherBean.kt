/*
 * Weather holder; only city and temp are mutable, and lowTemperature and highTemperature have no
 * defaults, so callers must pass them.
 */
package com.transsion.wearablelinksdk.bean

import androidx.annotation.Keep

@Keep
data class WatchTodayWeatherBean(var city: String? = null, var temp: Int = 0, val weatherId: Int = 0,val lowTemperature:Int,val highTemperature:Int)
