/*
 * Builds a month picker: twelve localized month names and a four-column grouped grid of month
 * cells, one group per year. The current and previous years are added in full, with months after
 * the current one disabled. Unless the current month is December, a partial group goes before
 * them, holding the months after the current one from two years earlier. Beans are flagged for the
 * month passed in the intent and for the current month.
 */
package com.sybenex.widgetlib.timeSelect.month

import android.icu.text.DateFormat
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import calendar.MonthAdapter
import calendar.MonthItemClickListener
import calendarbean.CalendarBean
import com.transsion.healthlife.view.ActivityActionClickListener
import com.sybenex.widgetlib.R
import com.sybenex.widgetlib.timeSelect.base.GroupedGridLayoutManager
import com.sybenex.widgetlib.timeSelect.bean.CalendarGroup
import databinding.ActivityMonthBinding
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MonthActivity : AppCompatActivity() {
    lateinit var mBinding: ActivityMonthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout and bind the views it must contain
        val view: View = layoutInflater.inflate(R.layout.widgetlib_activity_month, null, false)
        val rvMonth = view.findViewById<RecyclerView>(R.id.rv_month)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rv_month)
            )
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar)
            )
        mBinding = ActivityMonthBinding(view as LinearLayout, rvMonth, toolbar)
        setContentView(mBinding.root)
        mBinding.toolbar.setNavigationOnClickListener(ActivityActionClickListener(this, 1))

        val monthAdapter =
            MonthAdapter(this)
        monthAdapter.groups = ArrayList()
        val shortMonthNames = ArrayList<String>()
        val monthFormat: DateFormat = SimpleDateFormat(
            getString(R.string.widgetlib_format_month),
            Locale.getDefault()
        )
        // Day 1 is set before the month changes so that a date such as the 31st doesn't roll over,
        // e.g. February 31 into March.
        val date = Date()
        date.date = 1
        var cursorIndex: Int
        cursorIndex = 0
        // Formats months 0 through 11 in order, giving twelve names indexed by zero-based month.
        do {
            date.month = cursorIndex++
            val shortMonthName = monthFormat.format(date)
            shortMonthNames.add(shortMonthName)
        } while (cursorIndex <= 11)
        monthAdapter.monthNames = shortMonthNames
        mBinding.rvMonth.adapter = monthAdapter
        val monthGridLayoutManager =
            GroupedGridLayoutManager(
                this,
                4,
                monthAdapter
            )
        mBinding.rvMonth.layoutManager = monthGridLayoutManager
        monthAdapter.itemClickListener = MonthItemClickListener(this@MonthActivity)
        // The selected month is zero-based like Calendar.MONTH; the default 0 for both extras
        // matches no listed year.
        val yearSelected = intent.getIntExtra("year_selected", 0)
        val monthSelected = intent.getIntExtra("month_selected", 0)
        val calendarYear = Calendar.getInstance()
        val format: java.text.DateFormat = java.text.SimpleDateFormat(
            getString(R.string.widgetlib_format_year),
            Locale.getDefault()
        )
        val year = calendarYear[Calendar.YEAR]
        val monthOfYear = calendarYear[Calendar.MONTH]
        val groups: MutableList<CalendarGroup> = ArrayList()
        var rightCount = 0
        // Runs twice, for the current year and then the previous one; inserting each group at
        // index 0 puts the earlier year first, and the calendar ends two years back.
        do {
            rightCount++
            val titleGroup = CalendarGroup()
            val monthList: MutableList<CalendarBean> = ArrayList()
            titleGroup.title = format.format(calendarYear.time)
            val yearThis = calendarYear[Calendar.YEAR]
            var monthThis = 0
            do {
                val monthBean = CalendarBean()
                monthBean.year = yearThis
                // Month beans keep the zero-based month, unlike the day grid, which stores month +
                // 1.
                monthBean.month = monthThis
                // Disables only months after the current one, e.g. in May (4) months 5 to 11 of
                // the current year.
                monthBean.isDisabled = yearThis > year || yearThis == year && monthThis > monthOfYear
                monthList.add(monthBean)
                monthBean.isSelected = yearThis == yearSelected && monthThis == monthSelected
                monthBean.isToday = yearThis == year && monthThis == monthOfYear
            } while (++monthThis <= 11)
            titleGroup.calendarBeanList = monthList
            groups.add(0, titleGroup)
            calendarYear.add(Calendar.YEAR, -1)
        } while (rightCount <= 1)
        var cursorMonth: Int
        // The partial group covers the months after the current one two years back, e.g. in May
        // 2024 June to December 2022, so the enabled months are the 24 ending with the current
        // one; in December no partial group is needed.
        if (monthOfYear != 11) {
            val titleGroup = CalendarGroup()
            val monthList: MutableList<CalendarBean> = ArrayList()
            titleGroup.title = format.format(calendarYear.time)
            val yearThis = calendarYear[Calendar.YEAR]
            cursorMonth = monthOfYear + 1
            if (cursorMonth <= 11) {
                do {
                    val monthBean = CalendarBean()
                    monthBean.year = yearThis
                    monthBean.month = cursorMonth++
                    monthBean.isDisabled = false
                    monthList.add(monthBean)
                    // cursorMonth was already advanced by the post-increment, so cursorMonth - 1
                    // is this bean's month.
                    monthBean.isSelected = yearThis == yearSelected && cursorMonth - 1 == monthSelected
                    monthBean.isToday = yearThis == year && cursorMonth - 1 == monthOfYear
                } while (cursorMonth <= 11)
            }
            titleGroup.calendarBeanList = monthList
            groups.add(0, titleGroup)
        }
        monthAdapter.groups = groups
        monthAdapter.dataLoaded = true
        monthAdapter.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
