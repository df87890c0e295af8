/*
 * Holds one sleep record as a date string, integer start, end and total times, and a type.
 */
package com.transsion.common.bean

import app.common.values.Keep2
import androidx.annotation.Keep

@Keep
@Keep2
data class WatchSleepItem(
    val sleepDate: String,
    val startTime: Int,
    val endTime: Int,
    val totalTime: Int,
    /**
     * 睡眠类型
     */
    val type: Int,
    val did: String?,
)
