/*
 * Do-not-disturb switch and its daily window as start and end times.
 */
package com.transsion.wearablelinksdk.bean

data class WatchDoNotDisturbBean(
    var enable: Boolean,
    var startHour: Int,
    var startMinute: Int,
    var endHour: Int,
    var endMinute: Int
)
