/*
 * Suspends while WeatherDataManager refreshes weather, and needs no device instance.
 */
package com.transsion.common.device

import com.transsion.module.device.view.share.WeatherDataManager

internal suspend fun updateWeatherData() {
        WeatherDataManager.updateWeather()
    }
