/*
 * Serializable group for the pickers: a title plus its calendar beans in grid order.
 */
package com.sybenex.widgetlib.timeSelect.bean

import calendarbean.CalendarBean
import java.io.Serializable

class CalendarGroup : Serializable{
    var calendarBeanList: List<CalendarBean>? = null
    var title: String? = null
}
