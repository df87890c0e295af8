/*
 * Converts and compares epoch-millisecond timestamps with Calendar in the device's default time
 * zone. It parses formatted strings, counts calendar days between two instants, tests whether two
 * instants fall on the same day, and truncates to local midnight. Parsing and truncation return
 * fallback values instead of throwing. One helper shifts a GMT midnight by the local zone offset,
 * and another turns epoch seconds into LocalDateTime.
 */
package com.transsion.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {
    fun parseTimeMillis(time: String?, format: String): Long {
        if (time == null) {
            return 0L
        }
        // Locale.US keeps month and weekday names in English whatever the device locale is. Any
        // failure returns 0, the same as a null input.
        try {
            return SimpleDateFormat(format, Locale.US).parse(time).time
        } catch (e: Throwable) {
            return 0L
        }
    }

    fun daysBetween(startMillis: Long, endMillis: Long): Int {
        if (startMillis == endMillis) {
            return 0
        }
        return Calendar.getInstance().apply {
            timeInMillis = startMillis
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.let { start ->
            Calendar.getInstance().apply {
                timeInMillis = endMillis
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.let { end ->
                val diff = end.time.time - start.time.time
                // Rounding absorbs days of 23 or 25 hours: a 23-hour span gives 0.958 days, which
                // rounds to 1. The result is negative when endMillis is before startMillis.
                return Math.round(diff / 86400000.0).toInt() // 86400000为一天的毫秒数
            }
        }
    }

    /**
     * 判断两个时间戳是否在同一天
     *
     * @param time1 时间戳1（毫秒）
     * @param time2 时间戳2（毫秒）
     * @return true 表示在同一天，false 表示不同天
     */
    fun isSameDay(time1: Long, time2: Long): Boolean {
        if (time1 == time2) return true
        // Zero is treated as unset, so zero against any nonzero value is false. Two zeros have
        // already returned true above.
        if (time1 == 0L || time2 == 0L) return false

        val cal1 = Calendar.getInstance().apply { timeInMillis = time1 }
        val cal2 = Calendar.getInstance().apply { timeInMillis = time2 }

        val result = (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH))
        LogUtil.logDebug("isSameDay $result,$time1,$time2")
        return result
    }

    /**
     * 重设 daytime 的 0 点对时时间为 零时区对时时间
     */
    fun resetToDayStartGmt(daytime: Long): Long {
        val timeZone = Calendar.getInstance().apply {
            setTime(Date(daytime))
        }

        // 计算本地时区相对于零时区的偏移量（毫秒）
        val localOffset = timeZone.get(Calendar.ZONE_OFFSET)
        LogUtil.logInfo("resetDaytimeRemoveOffset, timeZone: ${SimpleDateFormat("yyyy-MM-dd", Locale.US).timeZone}")

        val gmt0TimeZone = Calendar.getInstance().apply {
            setTimeZone(TimeZone.getTimeZone("GMT+0"))
            setTime(timeZone.time)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val ondeDayStart = gmt0TimeZone.time.time
        // The day chosen is the GMT date of daytime. With a +8h offset (28,800,000), daytime
        // 90,000,000 gives GMT midnight 86,400,000, and subtracting the offset yields 57,600,000,
        // which is local midnight in that zone.
        val gmtOndayStart = ondeDayStart - localOffset
        return gmtOndayStart
    }

    /**
     * 获取指定时间戳的当天0点时间戳
     */
    fun getStartOfDay(timestamp: Long): Long {
        try {
            val calendar = Calendar.getInstance()
            calendar.time = Date(timestamp)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.getTime().getTime()
        } catch (e: java.lang.Exception) {
            // The fallback truncates to a multiple of a UTC day: 90,000,000 becomes 86,400,000.
            // Values of at most one day are returned unchanged.
            if (timestamp > 86400000) {
                val timeHourPoint = timestamp
                return timeHourPoint - timeHourPoint % 86400000
            } else {
                return timestamp
            }
        }
    }

    /**
     * 获取今天0点时间戳
     */
    fun getTodayStart(): Long {
        // This uses local midnight in the default time zone, so the result shifts if the zone
        // changes.
        return getStartOfDay(System.currentTimeMillis())
    }

    /**
     * 将秒级时间戳转换为默认时区的本地时间
     */
    fun convertTimeTo(seconds: Long): java.time.LocalDateTime =
        java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochSecond(seconds), java.time.ZoneId.systemDefault())
}
