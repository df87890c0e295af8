/*
 * Shows the weeks of the 24 months up to the current one, each week starting on Sunday and grouped
 * by month, and returns the tapped week to the caller. onCreate wires the adapter and grid layout
 * manager and reads an optional preselected date from the intent. It then builds one CalendarGroup
 * per month from loadWeeks, hands the list to the adapter and scrolls to the end.
 * WeekDayClickListener turns a tap into a result intent holding the week's year, month and
 * starting day, then finishes the activity.
 */
package com.sybenex.widgetlib.timeSelect.week

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sybenex.widgetlib.R
import com.sybenex.widgetlib.timeSelect.base.GroupedGridLayoutManager
import com.sybenex.widgetlib.timeSelect.bean.CalendarGroup
import weekbinding.ActivityWeekBinding
import groupedadapter.ItemAdapter
import groupedadapter.OnItemClickListener
import calendarbean.CalendarBean
import calendarmodel.DateRange
import weekcalendar.CloseClickListener
import weekcalendar.WeekAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import android.content.Intent

class WeekActivity : AppCompatActivity() {
    lateinit var mBinding: ActivityWeekBinding

    companion object{
        const val ZERO = 0
    }
    /**
     * Holds the activity so that a tap can set its result and close it. The cast below requires
     * that this listener is attached only to a WeekAdapter.
     */
    class WeekDayClickListener(private val activity:WeekActivity): OnItemClickListener {
        override fun onItemClick(
            itemAdapter: ItemAdapter?,
            viewGroup: Int,
            itemPosition: Int
        ) {
            val weekAdapter = itemAdapter as WeekAdapter
            var calendarList : CalendarBean? = null
            // An out-of-range group or item position is caught and leaves calendarList null, so
            // the tap is ignored.
            try {
                calendarList = weekAdapter.calendarGroups[viewGroup].calendarBeanList?.get(itemPosition)
            }catch (e:Exception){
                e.printStackTrace()
            }
            // Disabled weeks, those starting after today, produce no result.
            if(calendarList == null || calendarList.isDisabled){
                return
            }
            // Month is the zero-based Calendar.MONTH value, and day is the week's starting Sunday
            // rather than any other day of that week.
            val intent = Intent().apply {
                putExtra("year_result",calendarList.year)
                putExtra("month_result",calendarList.month)
                putExtra("day_result",calendarList.day)
            }
            activity.setResult(Activity.RESULT_OK,intent)
            activity.finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityWeekBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.setNavigationOnClickListener(CloseClickListener(this))
        var weekAdapter = WeekAdapter(this)
        mBinding.rvWeek.adapter = weekAdapter
        var mLayoutManager = GroupedGridLayoutManager(this, 4, weekAdapter)
        mBinding.rvWeek.layoutManager = mLayoutManager
        weekAdapter.itemClickListener = WeekDayClickListener(this)

        // Without all three extras, selectedCalendar stays at today and is not moved back to
        // Sunday. A week then counts as selected only if today is its Sunday.
        var year = intent.getIntExtra("year_selected",-1)
        var month = intent.getIntExtra("month_selected",-1)
        var day = intent.getIntExtra("day_selected",-1)
        val selectedCalendar = Calendar.getInstance()
        if(year!= -1 && month!= -1 && day!= -1){
            selectedCalendar.apply {
                set(Calendar.YEAR,year)
                set(Calendar.MONTH,month)
                set(Calendar.DAY_OF_MONTH,day)
                // Steps back to Sunday, where the listed weeks start. With Sunday (1) as first day
                // and a Wednesday (4), this adds -3 days.
                add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - get(Calendar.DAY_OF_WEEK))
            }
        }
        val dateFormat = SimpleDateFormat(getString(R.string.widgetlib_format_year_month), Locale.getDefault())
        val dayFormat = SimpleDateFormat(getString(R.string.widgetlib_format_month_dot_day),Locale.getDefault())

        val calendarGroupList = arrayListOf<CalendarGroup>()
        // This calendar starts in the current month and moves back one month per loop. Before it
        // moves, it also supplies today's year, month and day for the disabled check.
        val calendar = Calendar.getInstance()
        val curYear = calendar.get(Calendar.YEAR)
        val curMonth = calendar.get(Calendar.MONTH)
        val curDay = calendar.get(Calendar.DAY_OF_MONTH)
        // Gives the Sunday of the current week, used to flag the current week. On a Saturday (7)
        // this adds 1 - 7 = -6 days.
        val startCalendar = Calendar.getInstance().apply {
            val firstDay = Calendar.SUNDAY - get(Calendar.DAY_OF_WEEK)
            add(Calendar.DAY_OF_MONTH,firstDay)
        }

        // The last 24 months, oldest first
        for(i in 0..23){
            val beanInfo = CalendarGroup().apply {
                title = dateFormat.format(calendar.time)
            }
            val calendarList = arrayListOf<CalendarBean>()
            // Each range from loadWeeks becomes one CalendarBean tagged with this group's year and
            // month.
            val startDay = loadWeeks(calendar.get(Calendar.YEAR) , calendar.get(Calendar.MONTH))
            if(startDay.isNotEmpty()){
                for(weekInfo in startDay){
                    val weekBean = CalendarBean().apply {
                        this.year = calendar.get(Calendar.YEAR)
                        this.month = calendar.get(Calendar.MONTH)
                    }
                    val startDayLong = Calendar.getInstance().apply {
                        time = weekInfo.startDate
                    }
                    weekBean.day = startDayLong.get(Calendar.DAY_OF_MONTH)
                    weekBean.startText = dayFormat.format(startDayLong.time)
                    // A week is disabled when its Sunday falls after today, comparing year first,
                    // then month, then day.
                    weekBean.isDisabled = when{
                        startDayLong.get(Calendar.YEAR)>curYear -> true
                        startDayLong.get(Calendar.YEAR)==curYear && startDayLong.get(Calendar.MONTH)>curMonth -> true
                        startDayLong.get(Calendar.YEAR)==curYear && startDayLong.get(Calendar.MONTH)==curMonth &&
                                startDayLong.get(Calendar.DAY_OF_MONTH)>curDay -> true
                        else -> false
                    }
                    // Only year, month and day are compared, because the time of day differs
                    // between these Calendar instances.
                    weekBean.isCurrent = startDayLong.get(Calendar.YEAR) == startCalendar.get(Calendar.YEAR) && startDayLong.get(Calendar.MONTH) == startCalendar.get(Calendar.MONTH)
                            && startDayLong.get(Calendar.DAY_OF_MONTH) == startCalendar.get(Calendar.DAY_OF_MONTH)
                    weekBean.isSelected = startDayLong.get(Calendar.YEAR) == selectedCalendar.get(Calendar.YEAR) && startDayLong.get(Calendar.MONTH) == selectedCalendar.get(Calendar.MONTH)
                            && startDayLong.get(Calendar.DAY_OF_MONTH) == selectedCalendar.get(Calendar.DAY_OF_MONTH)
                    val endDayLong = Calendar.getInstance().apply {
                        time = weekInfo.endDate
                    }
                    // The end date can fall in the next month: a week starting on Sunday the 29th
                    // of a 30-day month ends on the 5th.
                    weekBean.endText = dayFormat.format(endDayLong.time)
                    calendarList.add(weekBean)
                }
            }
            beanInfo.calendarBeanList = calendarList
            // Inserting at index 0 while stepping back one month per loop keeps the groups oldest
            // first.
            calendarGroupList.add(0,beanInfo)
            calendar.add(Calendar.MONTH,-1)
        }
        weekAdapter.run {
            calendarGroups = calendarGroupList
            dataLoaded = true
            notifyDataSetChanged()
        }
        // Posting waits until the RecyclerView has laid out, so the scroll lands on the last item,
        // the newest month.
        mBinding.rvWeek.post {
            mBinding.rvWeek.scrollToPosition(weekAdapter.itemCount - 1)
        }
    }

    // Seven-day ranges of the given month, starting from its first Sunday
    private fun loadWeeks(year: Int, month: Int): List<DateRange> {
        val weeks = arrayListOf<DateRange>()
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        // Setting DAY_OF_WEEK_IN_MONTH to 1 with DAY_OF_WEEK Sunday resolves to the month's first
        // Sunday. When the 1st is a Friday, that is day 3.
        calendar.set(Calendar.DAY_OF_WEEK_IN_MONTH, 1)
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        // The month's number of calendar weeks bounds the loop. The month check below stops it
        // earlier once the next start date leaves the month, so every start date lies inside the
        // month.
        val weekCount = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH)
        var startDate: Date = calendar.time
        for (week in 1..weekCount) {
            if (calendar.get(Calendar.MONTH) != month) {
                break
            }
            // Moving six days on gives the Saturday that ends the range. The extra day added after
            // it is the next range's Sunday.
            calendar.add(Calendar.DAY_OF_YEAR, 6)
            val endDate: Date = calendar.time
            weeks.add(DateRange(startDate, endDate))
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            startDate = calendar.time
        }
        return weeks
    }
}
