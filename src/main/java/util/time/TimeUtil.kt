/*
 * Converts device TimeData records to a Calendar or to epoch milliseconds in the default time
 * zone, and checks day equality and the start of today from millisecond timestamps. TimeData
 * months count from 1 and Calendar's from 0, so both converters subtract one.
 */
package util.time

import com.veepoo.protocol.model.datas.TimeData
import java.util.Calendar
import java.util.Date

object TimeUtil {

    // TimeData → Calendar
    fun toCalendar(timeData: TimeData): Calendar {
        // MILLISECOND is not set here and keeps the current time's value, so two calls with equal
        // TimeData can differ by up to 999 ms.
        return Calendar.getInstance().apply {
            set(Calendar.YEAR, timeData.year)
            set(Calendar.MONTH, timeData.month - 1)
            set(Calendar.DAY_OF_MONTH, timeData.day)
            set(Calendar.HOUR_OF_DAY, timeData.hour)
            set(Calendar.MINUTE, timeData.minute)
            set(Calendar.SECOND, timeData.second)
        }
    }

    // 比较两个时间戳是否是同一天（毫秒）
    fun isSameDay(timestamp1: Long, timestamp2: Long): Boolean {
        // Equal stamps, two zeros included, count as the same day before the zero check.
        if (timestamp1 == timestamp2) return true
        // Zero counts as unset, so 0 paired with any other stamp is never the same day.
        if (timestamp1 == 0L || timestamp2 == 0L) return false
        val cal1 = Calendar.getInstance().apply { time = Date(timestamp1) }
        val cal2 = Calendar.getInstance().apply { time = Date(timestamp2) }
        // Fields are read in the default time zone, so 23:59 and 00:01 of the next day differ.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
                && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
    }


    // 获取今天凌晨 00:00:00 的时间戳
    fun todayStartMillis(): Long {
        val now = System.currentTimeMillis()
        val calendar = Calendar.getInstance().apply {
            time = Date(now)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.time.time
    }


    fun toMillis(data: TimeData): Long {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, data.year)
            set(Calendar.MONTH, data.month - 1) // Calendar 的月从 0 开始
            set(Calendar.DAY_OF_MONTH, data.day)
            set(Calendar.HOUR_OF_DAY, data.hour)
            set(Calendar.MINUTE, data.minute)
            set(Calendar.SECOND, data.second)
            set(Calendar.MILLISECOND, 0)
        }
        // Calendar is lenient by default, so out-of-range fields roll over: month 1 with day 32
        // gives 1 February.
        return calendar
            .getTimeInMillis()
    }


}
