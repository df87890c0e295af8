package com.transsion.wearablelinksdk.bean

data class WatchBrightScreenPeriodBean(
    val startHour: Int,
    val startMinute: Int,
    val endHour: Int,
    val endMinute: Int
)
