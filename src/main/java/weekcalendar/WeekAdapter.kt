/*
 * Feeds a grouped list of calendar weeks to the shared item adapter, with no footers. Each
 * CalendarGroup becomes a header showing its title, followed by one child row per calendar bean.
 * Child rows show a fixed week label by position and the bean's start-end range. The bean's
 * disabled, selected and current flags pick the text color and background.
 */
package weekcalendar

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.sybenex.widgetlib.R
import com.sybenex.widgetlib.timeSelect.bean.CalendarGroup
import com.sybenex.widgetlib.timeSelect.week.WeekActivity
import groupedadapter.ItemAdapter
import groupedadapter.ItemHolder

@SuppressLint("SetTextI18n")
class WeekAdapter(weekActivity: WeekActivity) : ItemAdapter(weekActivity) {
    /**
     * Labels are indexed by child position, so a group with more than five beans would throw
     * IndexOutOfBoundsException when binding the sixth.
     */
    val weekNames = arrayListOf(
        weekActivity.getString(R.string.widgetlib_first_week),
        weekActivity.getString(R.string.widgetlib_second_week),
        weekActivity.getString(R.string.widgetlib_third_week),
        weekActivity.getString(R.string.widgetlib_fourth_week),
        weekActivity.getString(R.string.widgetlib_fifth_week)
    )
    var calendarGroups = arrayListOf<CalendarGroup>()

    override fun getChildLayoutId(): Int {
        return R.layout.widgetlib_layout_calendar_item_week
    }

    override fun getChildCount(groupPosition: Int): Int {
        // A group whose bean list is null counts as having no children.
        return calendarGroups[groupPosition].calendarBeanList?.size ?: 0
    }

    override fun getFooterCount(): Int {
        return 0
    }

    override fun getGroupCount(): Int {
        return calendarGroups.size
    }

    override fun getGroupLayoutId(): Int {
        return R.layout.widgetlib_layout_calendar_head
    }

    override fun isGroupClickable(): Boolean {
        return false
    }

    override fun isChildClickable(): Boolean {
        return true
    }

    override fun onBindFooterViewHolder(
        holder: ItemHolder,
        group: Int
    ) {

    }

    override fun onBindGroupViewHolder(holder: ItemHolder, group: Int) {
        holder.getView<TextView>(R.id.tv_title)?.text =
            calendarGroups[group].title
    }

    override fun onBindChildViewHolder(
        holder: ItemHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
        // Returns without binding anything when the bean list is null.
        val calendarBean = calendarGroups[groupPosition].calendarBeanList?.get(childPosition) ?: return
        val positionView = holder.getView<TextView>(R.id.tv_position)
        val rangeView = holder.getView<TextView>(R.id.tv_rage)
        val llItem = holder.getView<LinearLayout>(R.id.ll_item)
        positionView?.text = weekNames[childPosition]
        rangeView?.text = calendarBean.startText+"-"+calendarBean.endText
        // Disabled wins for text color even if the bean is also selected; otherwise selected rows
        // get white text to sit on the blue background set below.
        if (calendarBean.isDisabled){
            positionView?.setTextColor(context.getColor(R.color.text_future_C999))
            rangeView?.setTextColor(context.getColor(R.color.text_future_C999))
        }else {
            if(calendarBean.isSelected){
                positionView?.setTextColor(Color.WHITE)
                rangeView?.setTextColor(Color.WHITE)
            }else{
                positionView?.setTextColor(context.getColor(R.color.text_black))
                rangeView?.setTextColor(context.getColor(R.color.text_black))
            }
        }

        // Background ignores the disabled flag: selected shows blue, else current shows gray, else
        // it is cleared, so each bind sets a background from this bean's flags alone.
        if (calendarBean.isSelected){
            llItem?.setBackgroundResource(R.drawable.widgetlib_bg_week_blue)
        }else{
            if (calendarBean.isCurrent){
                llItem?.setBackgroundResource(R.drawable.widgetlib_bg_week_gray)
            } else {
                llItem?.background=null
            }
        }
    }


}
