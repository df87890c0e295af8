/*
 * Builds a scrollable day picker: a seven-column weekday header and a grouped grid with one group
 * per month, from the current month back to January 2010, each month padded with blank cells to
 * whole weeks. Each day bean carries flags for the selected day passed in the intent, for today
 * and for days after today. After the adapter is filled, the position of the selected day is
 * counted and a scroll task is posted to the date list. Taps go to DayItemClickListener, which
 * returns the chosen date to the caller.
 */
package com.sybenex.widgetlib.timeSelect.day

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calendarbean.CalendarBean
import com.transsion.module.mine.view.fragment.ActionClickListener
import com.sybenex.widgetlib.R
import com.sybenex.widgetlib.timeSelect.base.GroupedGridLayoutManager
import com.sybenex.widgetlib.timeSelect.bean.CalendarGroup
import databinding.ActivityDayBinding
import daylist.DayListAdapter
import daylist.ScrollToPositionTask
import daylist.WeekAdapter
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale

class DayActivity : AppCompatActivity() {
    lateinit var mBinding: ActivityDayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout and bind the views it must contain
        val view: View = layoutInflater.inflate(R.layout.widgetlib_activity_day, null, false)
        // Each required view is looked up by hand, and a missing one fails at once with its
        // resource name instead of causing a later null error.
        val rvDate = view.findViewById<RecyclerView>(R.id.rv_date)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rv_date)
            )
        val rvWeek = view.findViewById<RecyclerView>(R.id.rv_week)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rv_week)
            )
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar)
            )
        mBinding = ActivityDayBinding(view as LinearLayout, rvDate, rvWeek, toolbar)
        setContentView(mBinding.root)
        // 周
        val weekDays = ArrayList<String>()
        val weekDayNames = DateFormatSymbols().shortWeekdays
        weekDays.addAll(weekDayNames)
        mBinding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 1))

        mBinding.rvWeek.layoutManager = GridLayoutManager(this, 7)
        // shortWeekdays is indexed by Calendar.SUNDAY through SATURDAY and its index 0 is unused,
        // so removing DEFAULT_INDEX leaves seven names starting with Sunday for the seven columns.
        weekDays.removeAt(DEFAULT_INDEX)
        mBinding.rvWeek.adapter = WeekAdapter(this, weekDays)

        val dayListAdapter = DayListAdapter(this)
        dayListAdapter.groups = ArrayList()
        // Seven spans per row, one per weekday; this manager's span lookup cannot be replaced.
        val gridLayoutManager = GroupedGridLayoutManager(this, 7, dayListAdapter)
        // The list is laid out from the bottom, which works together with the row swap done for
        // each month below.
        gridLayoutManager.reverseLayout = true
        mBinding.rvDate.layoutManager = gridLayoutManager
        mBinding.rvDate.adapter = dayListAdapter
        mBinding.rvDate.setItemViewCacheSize(1000)
        try {
            // Caps fling speed by writing the RecyclerView private field through reflection; if
            // the field is missing or not accessible, the exception is swallowed and the default
            // cap stays.
            val c_maxVelocity =
                mBinding.rvDate.javaClass.getDeclaredField("mMaxFlingVelocity")
            c_maxVelocity.isAccessible = true
            c_maxVelocity.set(mBinding.rvDate, 6000)
        } catch (e: Exception) {
        }
        dayListAdapter.itemClickListener = DayItemClickListener(this@DayActivity)
        // 数据生成
        val format: DateFormat = SimpleDateFormat(
            getString(R.string.widgetlib_format_year_month),
            Locale.getDefault()
        )
        val calendarYesr = Calendar.getInstance()
        // The selected date arrives with a zero-based month, as in Calendar; each extra is -1 when
        // absent, which matches no day.
        val yearSelected = intent.getIntExtra("year_selected", -1)
        val monthSelected = intent.getIntExtra("month_selected", -1)
        val daySelected = intent.getIntExtra("day_selected", -1)
        val year = calendarYesr[Calendar.YEAR]
        val monthOfYear = calendarYesr[Calendar.MONTH]
        // Months from January 2010 through the current month inclusive, e.g. March 2024 (MONTH 2)
        // gives 14 * 12 + 2 + 1 = 171; a clock set before 2010 gives zero or less and no groups.
        val rightMonthCount = (year - 2010) * 12 + monthOfYear + 1
        val groups: MutableList<CalendarGroup> = ArrayList()
        if (rightMonthCount > 0) {
            var monthAgoCount = 0
            var cursorYear: Int
            var cursorMonth: Int
            var cursorDay: Int
            var cursorDate: CalendarBean
            var isFindedSelected = false
            var isFindedToday = false
            // Each pass builds the month the calendar points at and then steps it back one month,
            // so groups[0] is the current month and the last group is January 2010.
            do {
                monthAgoCount++
                cursorYear = calendarYesr[Calendar.YEAR]
                cursorMonth = calendarYesr[Calendar.MONTH]
                val daysOfMonth: MutableList<CalendarBean> = ArrayList()
                val dayGroupOfMonth = CalendarGroup()
                // Moving to the first day lets DAY_OF_WEEK tell how many blank cells come before
                // it, e.g. a month starting on Wednesday (4) gets 3.
                calendarYesr[Calendar.DATE] =
                    calendarYesr.getActualMinimum(Calendar.DAY_OF_MONTH)
                val firstDayOfMonth = calendarYesr[Calendar.DAY_OF_WEEK]
                val maxCountOfDayInMonth = calendarYesr.getActualMaximum(Calendar.DAY_OF_MONTH)
                // Start to add month date.
                val countOfStuffDate = firstDayOfMonth - 1
                //补充月初空白天
                if (countOfStuffDate > 0) {
                    var i = 0
                    do {
                        ++i
                        daysOfMonth.add(CalendarBean())
                    } while (i < countOfStuffDate)
                }
                // add current month date.
                if (maxCountOfDayInMonth > 0) {
                    cursorDay = 0
                    do {
                        cursorDay++
                        cursorDate = CalendarBean()
                        //找到选择的日
                        if (!isFindedSelected) {
                            val start =
                                yearSelected == cursorYear && monthSelected == cursorMonth && daySelected == cursorDay
                            if (start) {
                                isFindedSelected = start
                            }
                            cursorDate.isSelected = start
                        } else {
                            cursorDate.isSelected = false
                        }
                        //找到当日
                        if (!isFindedToday) {
                            val calendarThis =
                                Calendar.getInstance()
                            val thisYearThis =
                                calendarThis[Calendar.YEAR]
                            val monthOfYearThis =
                                calendarThis[Calendar.MONTH]
                            val dayOfMonthThis =
                                calendarThis[Calendar.DAY_OF_MONTH]
                            val start =
                                thisYearThis == cursorYear && monthOfYearThis == cursorMonth && dayOfMonthThis == cursorDay
                            if (start) {
                                isFindedToday = start
                            }
                            cursorDate.isToday = start
                        } else {
                            cursorDate.isToday = false
                        }
                        //不可用日期
                        val calendar = Calendar.getInstance()
                        // Flags days later than now; since the loop starts at the current month,
                        // in effect only the days after today in the current month are disabled.
                        cursorDate.isDisabled = calendar[Calendar.YEAR] < cursorYear
                                || calendar[Calendar.YEAR] == cursorYear && calendar[Calendar.MONTH] == cursorMonth && calendar[Calendar.DAY_OF_MONTH] < cursorDay
                                || calendar[Calendar.YEAR] <= cursorYear && calendar[Calendar.MONTH] < cursorMonth
                        cursorDate.day = cursorDay
                        // Beans store a one-based month, while the cursor is zero-based.
                        cursorDate.month = cursorMonth + 1
                        cursorDate.year = cursorYear
                        daysOfMonth.add(cursorDate)
                    } while (cursorDay < maxCountOfDayInMonth)
                }

                //补充月末空白天
                if (daysOfMonth.size % 7 != 0) {
                    var c = daysOfMonth.size % 7
                    if (c < 7) {
                        do {
                            ++c
                            daysOfMonth.add(CalendarBean())
                        } while (c < 7)
                    }
                }
                //交换
                val row = daysOfMonth.size / 7
                val swapLine = row / 2
                if (swapLine > 0) {
                    var i = 0
                    while (i < swapLine) {
                        for (j in 0 until 7) {
                            Collections.swap(daysOfMonth, i * 7 + j, (row - 1 - i) * 7 + j)
                        }
                        i++
                    }
                }
                // The title is formatted while the calendar is still on day 1 of this month.
                dayGroupOfMonth.title = format.format(calendarYesr.time)
                dayGroupOfMonth.calendarBeanList = daysOfMonth
                groups.add(dayGroupOfMonth)
                calendarYesr.add(Calendar.MONTH, -1)
            } while (monthAgoCount < rightMonthCount)
        }
        // The adapter gets all groups at once and is marked loaded before a full refresh.
        dayListAdapter.groups = groups
        dayListAdapter.dataLoaded = true
        dayListAdapter.notifyDataSetChanged()

        //默认定位
        var position: Int = DEFAULT_INDEX
        if (groups.isNotEmpty()) {
            myLoop@ for (group in groups) {
                position++
                for (bean in group.calendarBeanList!!) {
                    position++
                    if (bean.year == yearSelected && bean.month == monthSelected + 1 && bean.day == daySelected) {
                        break@myLoop
                    }
                }
            }
        }
        Log.v("DayActivity", "${position}scrollToPosition = ")
        // Posting puts the scroll on the list's message queue, so it runs after onCreate returns.
        mBinding.rvDate.post(ScrollToPositionTask(this, position))
    }

    companion object {
        /**
         * Used both as the weekday index dropped from the header and as the starting count for the
         * scroll position.
         */
        const val DEFAULT_INDEX = 0
    }
}
