/*
 * Groups a date, an interval value and a list of integer pressure readings.
 */
package com.transsion.wearablelinksdk.bean

import java.util.Date

data class WatchPressureBean(
    val date: Date,
    val timeInterval: Int,
    val pressureList: List<Int>
)
