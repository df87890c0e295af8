/*
 * Feeds a list of CalendarGroup objects to a grouped grid. Each group becomes a header showing its
 * title, and each CalendarBean in it becomes a clickable cell. The cell shows a month name, with
 * text colour and circle background set from the bean's flags. No footers are produced, and
 * MonthItemClickListener reads the same groups list to resolve taps.
 */
package calendar

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sybenex.widgetlib.R
import com.sybenex.widgetlib.timeSelect.bean.CalendarGroup
import groupedadapter.ItemAdapter
import groupedadapter.ItemHolder

/**
 * 月份日历网格 Adapter
 */
class MonthAdapter(activity: AppCompatActivity) : ItemAdapter(activity) {

    /**
     * Must be assigned before any count or bind call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var groups: MutableList<CalendarGroup>
    /**
     * Indexed by CalendarBean.month, so it needs an entry for every month value shown; each entry
     * is cast to CharSequence.
     */
    lateinit var monthNames: ArrayList<*>

    override fun getGroupCount(): Int = groups.size
    override fun getFooterCount(): Int = 0
    /**
     * A group whose bean list is null counts as having no cells, and binding such a cell returns
     * early.
     */
    override fun getChildCount(groupPosition: Int): Int =
        (groups[groupPosition] as CalendarGroup).calendarBeanList?.size ?: 0
    override fun getGroupLayoutId(): Int = R.layout.widgetlib_layout_calendar_head
    override fun getChildLayoutId(): Int = R.layout.widgetlib_layout_calendar_item_month
    override fun isGroupClickable(): Boolean = false
    override fun isChildClickable(): Boolean = true

    override fun onBindGroupViewHolder(itemHolder: ItemHolder, groupPosition: Int) {
        (itemHolder.getView(R.id.tv_title) as TextView?)
            ?.text = (groups[groupPosition] as CalendarGroup).title
    }

    override fun onBindFooterViewHolder(itemHolder: ItemHolder, position: Int) {}

    override fun onBindChildViewHolder(itemHolder: ItemHolder, groupPosition: Int, childPosition: Int) {
        val bean = (groups[groupPosition] as CalendarGroup).calendarBeanList?.get(childPosition) ?: return
        val tv = itemHolder.getView(R.id.tv_position) as TextView?
        val bg = itemHolder.getView(R.id.iv_bg) as ImageView?
        tv?.text = monthNames[bean.month] as CharSequence
        // Disabled wins over selected, so a bean that is both gets the grey text.
        when {
            bean.isDisabled -> tv?.setTextColor(context.getColor(R.color.text_future_C999))
            bean.isSelected -> tv?.setTextColor(Color.WHITE)
            else          -> tv?.setTextColor(context.getColor(R.color.text_black))
        }
        when {
            // Selected wins over today; INVISIBLE rather than GONE keeps the cell's layout space
            // when neither applies.
            bean.isSelected -> {
                bg?.visibility = View.VISIBLE
                bg?.setImageResource(R.drawable.widgetlib_circle_blue)
            }
            bean.isToday -> {
                bg?.visibility = View.VISIBLE
                bg?.setImageResource(R.drawable.widgetlib_circle_gray)
            }
            else          -> bg?.visibility = View.INVISIBLE
        }
    }
}
