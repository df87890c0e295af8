/*
 * Holds a daily period as start and end hour and minute.
 */
package com.transsion.wearablelinksdk.bean

data class WatchBrightScreenPeriodBean(
    var startHour: Int,
    var startMinute: Int,
    var endHour: Int,
    var endMinute: Int
)
