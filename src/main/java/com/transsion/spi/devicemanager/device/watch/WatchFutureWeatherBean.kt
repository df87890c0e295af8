package com.transsion.spi.devicemanager.device.watch

import app.common.values.Keep2

/**
 * One coming day of the forecast sent to the watch.
 */
@Keep2
data class WatchFutureWeatherBean(
    val weatherId: Int,
    val lowTemperature: Int,
    val highTemperature: Int,
)
