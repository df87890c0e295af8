/*
 * Gives ItemAdapter its month groups from the mutable groups list. Each group has a title row and
 * one cell per CalendarBean. Each bean's flags choose its cell's text color and background circle.
 */
package daylist

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import calendarbean.CalendarBean
import com.sybenex.widgetlib.R
import com.sybenex.widgetlib.timeSelect.bean.CalendarGroup
import com.sybenex.widgetlib.timeSelect.day.DayActivity
import groupedadapter.ItemAdapter
import groupedadapter.ItemHolder

/**
 * The day grid of DayActivity: one group per month, titled, with seven day cells a row. Filler
 * cells (day -1) stay blank.
 */
class DayListAdapter(activity: DayActivity) : ItemAdapter(activity) {
    var groups: MutableList<CalendarGroup> = ArrayList()

    private fun beanAt(groupPosition: Int, childPosition: Int): CalendarBean? =
        (groups[groupPosition] as CalendarGroup).calendarBeanList?.get(childPosition)

    override fun getGroupCount(): Int = groups.size
    /**
     * A group whose bean list is null counts as zero children, so no cell is ever bound for it.
     */
    override fun getChildCount(groupPosition: Int): Int =
        (groups[groupPosition] as CalendarGroup).calendarBeanList?.size ?: 0
    /**
     * Group headers reuse the same head layout that WeekAdapter uses for weekday names, and both
     * read the text view tv_title.
     */
    override fun getGroupLayoutId(): Int = R.layout.widgetlib_layout_calendar_head
    override fun getChildLayoutId(): Int = R.layout.widgetlib_layout_calendar_item_month

    override fun onBindGroupViewHolder(itemHolder: ItemHolder, groupPosition: Int) {
        itemHolder.getView<TextView>(R.id.tv_title)?.text = (groups[groupPosition] as CalendarGroup).title
    }

    override fun onBindChildViewHolder(itemHolder: ItemHolder, groupPosition: Int, childPosition: Int) {
        val bean = beanAt(groupPosition, childPosition) ?: return
        val tv = itemHolder.getView<TextView>(R.id.tv_position)
        val bg = itemHolder.getView<ImageView>(R.id.iv_bg)
        // Filler cells get empty text but still go through the color and background rules below.
        tv?.text = if (bean.day == -1) "" else bean.day.toString()
        // Disabled wins over selected for text color, so a day that is both is shown in gray text
        // on the blue circle.
        when {
            bean.isDisabled -> tv?.setTextColor(context.getColor(R.color.text_future_C999))
            bean.isSelected -> tv?.setTextColor(Color.WHITE)
            else -> tv?.setTextColor(context.getColor(R.color.text_black))
        }
        when {
            // Selected wins over today, so a selected today shows the blue circle. INVISIBLE
            // rather than GONE keeps the cell's space in the grid.
            bean.isSelected -> {
                bg?.visibility = View.VISIBLE
                bg?.setImageResource(R.drawable.widgetlib_circle_blue)
            }
            bean.isToday -> {
                bg?.visibility = View.VISIBLE
                bg?.setImageResource(R.drawable.widgetlib_circle_gray)
            }
            else -> bg?.visibility = View.INVISIBLE
        }
    }
}
