/*
 * Suspends while WeatherDataManager refreshes weather data.
 */
package com.transsion.healthlife.devicemanager

import com.transsion.module.device.view.share.WeatherDataManager

internal suspend fun refreshWeather() {
    WeatherDataManager.updateWeather()
}
