/*
 * Spreads one mobile sport record over the hour-of-day slots of three caller-owned arrays and
 * changes them in place. The record is clipped to start no earlier than startTime and to end by
 * midnight. Its seconds are then split per hour, and each hour gets those seconds plus a pro-rated
 * share of the calories and steps.
 */
package com.transsion.module.sport.repository

import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.LogUtil
import com.transsion.spi.sport.ISportTodayDistSpi
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

/**
 * Merges mobile sport records into hourly step/calorie/time arrays.
 */
internal class MobileHourlyAccumulator(
    private val startTime: Long,
    private val caloriesArray: IntArray,
    private val stepsArray: IntArray,
    private val timeArray: IntArray,
) : Function1<ISportTodayDistSpi.SportCommonEntity, Unit> {

    override fun invoke(sport: ISportTodayDistSpi.SportCommonEntity) {
        val r = startTime
        val from = sport.startTime.coerceAtLeast(r)
        var endMs = sport.startTime + sport.duration * 1000
        var hourEnd = Calendar.getInstance().apply { time = Date(endMs) }.get(Calendar.HOUR_OF_DAY)
        val hourStart = Calendar.getInstance().apply { time = Date(from) }.get(Calendar.HOUR_OF_DAY)
        // A record running past midnight is cut off at the end of the day
        if (hourEnd < hourStart) {
            endMs = DateUtil.getStartOfDay(r) + 24 * 60 * 60 * 1000
            hourEnd = 23
        }
        val range = ((endMs - from) / 1000).toInt()
        // Seconds of the record that fall into each hour it covers
        val secondArray = IntArray(hourEnd - hourStart + 1)
        if (secondArray.size == 1) {
            secondArray[0] = range
        } else {
            val cal = Calendar.getInstance()
            // Example: a record starting at 10:40 that lasts 5400 s ends at 12:10, so hourStart is
            // 10, hourEnd is 12 and the slots are 1200, 3600 and 600, which sum to the duration.
            for (i in secondArray.indices) {
                val j = secondArray[i]
                when (i) {
                    0 -> {
                        cal.apply { time = Date(from) }
                        secondArray[0] = ((60 - cal.get(Calendar.MINUTE)) * 60)
                    }
                    hourEnd - hourStart -> {
                        cal.apply { time = Date(endMs) }
                        // When the end was clamped to midnight, its hour reads 0 rather than 23,
                        // so the last slot counts as a full hour.
                        secondArray[i] = if (cal.get(Calendar.HOUR_OF_DAY) != hourEnd) 3600 else cal.get(Calendar.MINUTE) * 60
                    }
                    else -> secondArray[i] = 3600
                }
            }
        }
        // The first slot is the record's own start hour, or 0 when it began before startTime, so
        // every array needs at least 24 entries.
        var startIndex = if (sport.startTime < startTime) 0 else {
            Calendar.getInstance().apply { time = Date(sport.startTime) }.get(Calendar.HOUR_OF_DAY)
        }
        val dur = sport.duration
        LogUtil.logDebug("merge circle hourStart = " + startIndex + " , " + secondArray.contentToString())
        secondArray.forEach {
            // Slots past hour 23 are dropped, and this return exits invoke itself.
            if (startIndex > 23) return
            // This is the slot's share of the record's duration; a zero duration gives a share of
            // zero instead of dividing by zero.
            val rate = if (dur.toFloat() == 0f) 0f else it.toFloat() / dur
            val ca = caloriesArray[startIndex]
            caloriesArray[startIndex] = ca + (sport.calories * rate).toFloat().roundToInt()
            val st = stepsArray[startIndex]
            stepsArray[startIndex] = st + (rate * sport.steps).roundToInt()
            val tm = timeArray[startIndex]
            timeArray[startIndex] = tm + it
            startIndex++
        }
    }
}
