/*
 * Describes one sleep segment by start and end time, total duration, a SLEEP_STATE type and a
 * SLEEP_CATEGORY.
 */
package com.transsion.wearablelinksdk.bean

import androidx.annotation.Keep

/**
 * Only startTime is mutable; sleepCategory defaults to night (0x00) when omitted.
 */
@Keep
data class SleepBean(
    var startTime: Long,
    val endTime: Long,
    val totalTime: Int,
    val type: Int,
    val sleepCategory: Int = 0
) {
    companion object {
        const val SLEEP_STATE_SOBER = 0X00

        const val SLEEP_STATE_LIGHT = 0X01

        const val SLEEP_STATE_RESTFUL = 0X02

        const val SLEEP_STATE_REM = 0X03

        //夜间睡眠
        const val SLEEP_CATEGORY_NIGHT = 0x00

        //白天睡眠
        const val SLEEP_CATEGORY_DAY = 0x01
    }
}
