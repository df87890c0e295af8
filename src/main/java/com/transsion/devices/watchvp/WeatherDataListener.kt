/*
 * Builds a weather package for the watch from up to three forecast entries and sends it through
 * VPOperateManager whenever the SDK reports a weather status change. Each forecast entry becomes a
 * WeatherEveryDay, starting from now, with each day dated one day after the one before. Each day
 * also gets 24 hourly WeatherEvery3Hour entries for the same date. The package is versioned with
 * WeatherConfig.crc, and write results go to WriteResponse and WeatherLogListener.
 */
package com.transsion.devices.watchvp

import com.transsion.spi.devicemanager.device.watch.WatchFutureWeatherBean
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.data.IWeatherStatusDataListener
import com.veepoo.protocol.model.datas.TimeData
import com.veepoo.protocol.model.datas.WeatherStatusData
import com.veepoo.protocol.model.datas.weather.WeatherData
import com.veepoo.protocol.model.datas.weather.WeatherEvery3Hour
import com.veepoo.protocol.model.datas.weather.WeatherEveryDay
import java.util.Calendar

class WeatherDataListener(
    private val futureWeatherList: List<WatchFutureWeatherBean>
) : IWeatherStatusDataListener {

    override fun onWeatherDataChange(weatherStatus: WeatherStatusData) {
        // The city comes from the cached today weather, with an empty string when none is cached.
        var city = WatchVpConnection.todayWeather?.city ?: ""
        // Starts at now and moves forward one day for each mapped entry, giving each forecast day
        // its date.
        var time = System.currentTimeMillis()
        val vpWeather3Hour =
            mutableListOf<WeatherEvery3Hour>()
        val everyDayList =
            futureWeatherList.subList(0, minOf(futureWeatherList.size, 3))
                .map {
                    val everyDay = WeatherEveryDay()

                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = time

                    val year = calendar.get(Calendar.YEAR)
                    val month =
                        calendar.get(Calendar.MONTH) + 1 // Note: Calendar.MONTH is zero-based

                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                    val hour = calendar.get(Calendar.HOUR_OF_DAY)
                    val minute = calendar.get(Calendar.MINUTE)
                    val second = calendar.get(Calendar.SECOND)

                    val dayTimeData =
                        TimeData(
                            year,
                            month,
                            day,
                            hour,
                            minute,
                            second,
                        )
                    time += 86400000L
                    var weatherSign = 0
                    // Maps weatherId to the state value stored on the day and on each of its
                    // hourly entries; ids not listed here become 0.
                    weatherSign = when (it.weatherId) {
                        1, 15, 17 -> {
                            2
                        }

                        2, 5 -> {
                            14
                        }

                        3 -> {
                            120
                        }

                        4 -> {
                            5
                        }

                        6 -> {
                            18
                        }

                        7 -> {
                            24
                        }

                        8, 21 -> {
                            37
                        }

                        9, 10, 11, 16, 20 -> {
                            84
                        }

                        12, 13, 14 -> {
                            28
                        }

                        18, 19 -> {
                            16
                        }

                        else -> {
                            0
                        }
                    }
                    // The Celsius input is converted to Fahrenheit and truncated, so 25 °C gives
                    // 25 × 1.8 + 32 = 77.
                    everyDay.setTemperatureMaxF(((it.highTemperature * 1.8) + 32).toInt())
                    everyDay.setTemperatureMinF(((it.lowTemperature * 1.8) + 32).toInt())
                    everyDay.setTemperatureMaxC(it.highTemperature)
                    everyDay.setTemperatureMinC(it.lowTemperature)
                    everyDay.setWeatherStateNightDay(weatherSign)
                    // The daytime state copies the night state, so both halves of the day show the
                    // same weather.
                    everyDay.setWeatherStateWhiteDay(everyDay.getWeatherStateNightDay())
                    everyDay.setTimeBean(dayTimeData)
                    // Visibility, wind level and the setYellowLevel value are fixed constants and
                    // are not taken from the forecast.
                    everyDay.setCanSeeWay(5.0)
                    everyDay.setWindLevel("5-12")
                    everyDay.setYellowLevel(0)
                    // one entry per hour of the day, all carrying the day's maximum temperature
                    for (i in 0 until 24) {
                        // Each hourly entry is stamped at minute 30, second 30 of hour i, so three
                        // days give 72 entries.
                        val every3Hour = WeatherEvery3Hour(
                            TimeData(
                                dayTimeData.year,
                                dayTimeData.month,
                                dayTimeData.day,
                                i,
                                30,
                                30
                            ),
                            everyDay.temperatureMaxF,
                            everyDay.temperatureMaxC,
                            0,
                            weatherSign,
                            "3-4",
                            15.toDouble()
                        )
                        vpWeather3Hour.add(every3Hour)
                    }
                    everyDay
                }
        // The current weather crc is the version of this send.
        val weatherDataType = WeatherConfig.crc
        val calendar = Calendar.getInstance()
        // time has already moved forward once for each mapped day. With three days the header time
        // is three days after now; with none it is now.
        calendar.timeInMillis = time

        val year = calendar.get(Calendar.YEAR)
        val month =
            calendar.get(Calendar.MONTH) + 1 // Note: Calendar.MONTH is zero-based

        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)

        val vpDataTime =
            TimeData(
                year,
                month,
                day,
                hour,
                minute,
                second,
            )
        val weather = WeatherData(weatherDataType, city, 0, vpDataTime, vpWeather3Hour, everyDayList)
        // Incremented only after the data is built, so the next send carries a new value. Write
        // results arrive through WriteResponse and WeatherLogListener.
        WeatherConfig.crc++
        VPOperateManager.getInstance().settingWeatherData(WatchVpConnection.WriteResponse("sendFutureWeather"), weather, WeatherLogListener())
    }
}
