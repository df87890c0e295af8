/*
 * Plain data holder for one sleep segment; only startTime is reassignable.
 */
package com.transsion.common.db.entity

import androidx.annotation.Keep

@Keep
data class SleepBean(
    var startTime: Int,
    val endTime: Int,
    val totalTime: Int,
    val type: Int,
    val sleepCategory: Int = 0,
)
