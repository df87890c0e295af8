/*
 * One sleep segment with start, end, total time and type; the companion lists three sleep-state
 * codes.
 */
package com.transsion.dalnolix.qiwo.bean

data class SleepBean(
    var startTime: Long,
    val endTime: Long,
    val totalTime: Int,
    val type: Int
)
 {

    companion object {
        const val SLEEP_STATE_SOBER: Int = 0

        const val SLEEP_STATE_LIGHT: Int = 1

        const val SLEEP_STATE_RESTFUL: Int = 2
    }

}
