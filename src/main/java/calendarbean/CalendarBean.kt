package calendarbean

import java.io.Serializable

/**
 * One cell of a date grid: a day, a week or a month. A bean left at its defaults (year, month
 * and day -1) is an empty filler cell.
 */
class CalendarBean : Serializable {
    var year = -1
    var month = -1
    var day = -1
    var isSelected = false
    var isToday = false
    var isDisabled = false
    var isCurrent = false
    var startText: String? = null
    var endText: String? = null
}
