package galdavia

import java.util.Calendar
import java.util.Date

/**
 * Day bounds for the FC database's day queries: the calendar is reset from date on each call.
 */
object CalendarUtils {

    /** 00:00:00.000 of the day that holds date, moved by offsetDays days. */
    @JvmStatic
    fun dayStart(calendar: Calendar, date: Date, offsetDays: Int): Date {
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        if (offsetDays != 0) calendar.add(Calendar.DATE, offsetDays)
        return calendar.time
    }

    /** 23:59:59.999 of the day that holds date. */
    @JvmStatic
    fun dayEnd(calendar: Calendar, date: Date): Date {
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        return calendar.time
    }
}
