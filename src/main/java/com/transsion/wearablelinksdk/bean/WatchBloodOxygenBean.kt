package com.transsion.wearablelinksdk.bean

/**
 * time is in milliseconds.
 */
data class WatchBloodOxygenBean(
    val time: Long,
    val bloodOxygen: Int
)
