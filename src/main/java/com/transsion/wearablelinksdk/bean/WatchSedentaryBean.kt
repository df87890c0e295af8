/*
 * Holds a sedentary setting: a reassignable enable flag, period, steps and start–end time window.
 */
package com.transsion.wearablelinksdk.bean

data class WatchSedentaryBean(
    var enable: Boolean,
    val period: Int,
    val steps: Int,
    val startHour: Int,
    val startMinute: Int,
    val endHour: Int,
    val endMinute: Int,
)
