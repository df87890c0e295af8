package com.transsion.wearablelinksdk.bean

/**
 * period is the reminder interval in minutes.
 */
data class WatchDrinkWaterBean(
    var enable: Boolean,
    var startHour: Int,
    var startMinute: Int,
    var endHour: Int,
    var endMinute: Int,
    var period: Int
)
