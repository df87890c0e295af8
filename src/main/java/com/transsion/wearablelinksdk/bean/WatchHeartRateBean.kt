package com.transsion.wearablelinksdk.bean

import java.util.Date

/**
 * One value per timeInterval minutes from date on.
 */
data class WatchHeartRateBean(
    val date: Date,
    val timeInterval: Int,
    val heartRateList: List<Int>
)
