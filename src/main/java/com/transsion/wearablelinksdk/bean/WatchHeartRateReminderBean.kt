package com.transsion.wearablelinksdk.bean

/**
 * Enable flag and threshold (bpm) for a low resting rate, a high resting rate and a high rate
 * during sport.
 */
data class WatchHeartRateReminderBean(
    var enableDailyLow: Boolean,
    var thresholdDailyLow: Int,
    var enableDailyHigh: Boolean,
    var thresholdDailyHigh: Int,
    var enableSportHigh: Boolean,
    var thresholdSportHigh: Int,
)
