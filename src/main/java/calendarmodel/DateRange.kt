package calendarmodel

import java.util.Date

/** The first and last day of one week. */
data class DateRange(val startDate: Date, val endDate: Date)
