package com.transsion.wearablelinksdk.bean

/**
 * One coming day of the forecast, with the watch's weather id.
 */
data class WatchFutureWeatherBean(
    val weatherId: Int,
    val lowTemperature: Int,
    val highTemperature: Int,
)
