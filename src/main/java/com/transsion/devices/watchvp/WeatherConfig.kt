package com.transsion.devices.watchvp

/**
 * The version (crc) of the weather data on the watch: the temperature-unit setting carries the
 * current value, and each forecast send carries it and then moves it on, so the watch takes the
 * next send as new data.
 */
object WeatherConfig {
    var crc: Int = 0
}
