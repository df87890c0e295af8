/*
 * Turns a tap on a month cell into an activity result. It looks up the tapped CalendarBean in the
 * MonthAdapter's groups and, for an enabled month, returns its year and month as extras, then
 * closes MonthActivity.
 */
package calendar

import android.app.Activity
import android.content.Intent
import calendarbean.CalendarBean
import com.sybenex.widgetlib.timeSelect.bean.CalendarGroup
import com.sybenex.widgetlib.timeSelect.month.MonthActivity
import groupedadapter.ItemAdapter
import groupedadapter.OnItemClickListener

/**
 * 月视图点击回调
 */
class MonthItemClickListener(private val activity: MonthActivity) : OnItemClickListener {

    override fun onItemClick(itemAdapter: ItemAdapter?, groupPosition: Int, childPosition: Int) {
        val monthAdapter = itemAdapter as MonthAdapter
        var bean: CalendarBean? = null
        // An out-of-range position is logged and leaves bean null, so the tap does nothing.
        try {
            bean = (monthAdapter.groups[groupPosition] as CalendarGroup).calendarBeanList?.get(childPosition)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bean?.let { cb ->
            if (cb.isDisabled || cb.month == -1) return
            val intent = Intent()
            intent.putExtra("year_result", cb.year)
            intent.putExtra("month_result", cb.month)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }
}
