package com.transsion.wearablelinksdk.bean

import java.util.Date

/**
 * repeatMode holds the repeat days as one bit mask.
 */
data class WatchAlarmBean(
    val id: Int,
    var hour: Int,
    var minute: Int,
    var repeatMode: Int,
    var enable: Boolean,
    val date: Date?
)
