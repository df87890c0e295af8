package com.transsion.wearablelinksdk.bean

import java.util.Date

/**
 * repeatMode holds the repeat days as one bit mask.
 */
data class WatchAlarmBean(
    val id: Int,
    val hour: Int,
    val minute: Int,
    val repeatMode: Int,
    val enable: Boolean,
    val date: Date?
)
