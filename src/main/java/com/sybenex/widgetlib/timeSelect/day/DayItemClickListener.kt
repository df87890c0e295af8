/*
 * Handles a tap in the day grid: it looks up the tapped bean by group and item position and, for a
 * real enabled day, returns its year, one-based month and day to the caller as RESULT_OK before
 * finishing the activity.
 */
package com.sybenex.widgetlib.timeSelect.day

import android.app.Activity
import android.content.Intent
import calendarbean.CalendarBean
import com.sybenex.widgetlib.timeSelect.bean.CalendarGroup
import daylist.DayListAdapter
import groupedadapter.ItemAdapter
import groupedadapter.OnItemClickListener

class DayItemClickListener(val activity: DayActivity) : OnItemClickListener {
    override fun onItemClick(
        itemAdapter: ItemAdapter?,
        groupPosition: Int,
        itemPosition: Int
    ) {
        val dayListAdapter = itemAdapter as DayListAdapter
        var bean: CalendarBean? = null
        // An index out of range or a group of another type is caught and printed, leaving bean
        // null so the tap is ignored.
        try {
            val group = dayListAdapter.groups[groupPosition] as CalendarGroup
            bean = group.calendarBeanList?.get(itemPosition)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (bean == null || bean.isDisabled || bean.day == -1) {
            return
        }
        val intent = Intent()
        intent.putExtra("year_result", bean.year)
        intent.putExtra("month_result", bean.month)
        intent.putExtra("day_result", bean.day)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

}
