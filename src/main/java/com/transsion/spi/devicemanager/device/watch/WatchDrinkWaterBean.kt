/*
 * Drink-water reminder settings: on or off, start time, count, period text and cups so far.
 */
package com.transsion.spi.devicemanager.device.watch

data class WatchDrinkWaterBean(
    var enable: Boolean,
    var startHour: Int,
    var startMinute: Int,
    var count: Int,
    var period: String,
    var currentCups: Int
)
