package com.transsion.spi.devicemanager.device.watch

import app.common.values.Keep2

/**
 * The watch's heart-rate alerts: enable flag and threshold (bpm) for a low resting rate, a high
 * resting rate and a high rate during sport.
 */
@Keep2
data class WatchHeartRateReminderBean(
    var enableDailyLow: Boolean,
    var thresholdDailyLow: Int,
    var enableDailyHigh: Boolean,
    var thresholdDailyHigh: Int,
    var enableSportHigh: Boolean,
    var thresholdSportHigh: Int,
)
