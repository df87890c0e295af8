/*
 * Runs the day picker activity under Robolectric, with a plain Application and an AppCompat theme
 * applied before start. One test clicks the list's day cells until the activity finishes. It then
 * checks the OK result: a year, a 1-based month and a day that form a date no later than now. The
 * other test passes a selected day through the intent. It reads the current month's calendar beans
 * to check which day is selected, which is today and which are disabled.
 */
package com.sybenex.widgetlib.timeSelect.day

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import daylist.DayListAdapter
import groupedadapter.ItemAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

// Started on its own for a result (the App is left out, as in WeekActivityTest).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DayActivityTest {

    /**
     * Setting the theme before setup means the layout inflates under an AppCompat theme. Idling
     * the main looper afterwards runs work posted during start, so the list has laid-out children
     * before a test reads them.
     */
    private fun start(intent: Intent): DayActivity {
        val controller = Robolectric.buildActivity(DayActivity::class.java, intent)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controller.setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    @Test
    fun pickingADayReturnsItAndFutureDaysAreRefused() {
        val activity = start(Intent())
        val list = activity.mBinding.rvDate
        val adapter = list.adapter as ItemAdapter
        // Click the shown cells until one is accepted: blank cells and days after today are refused.
        for (i in 0 until list.childCount) {
            val child = list.getChildAt(i)
            // Only TYPE_CHILD rows are clicked; other view types, such as headers, are skipped.
            if (adapter.getItemViewType(list.getChildAdapterPosition(child)) == ItemAdapter.TYPE_CHILD) {
                child.performClick()
                // The first accepted click finishes the activity, and no later cells are clicked.
                if (activity.isFinishing) break
            }
        }
        assertTrue(activity.isFinishing)
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        val result = shadow.resultIntent
        val month = result.getIntExtra("month_result", -1)
        // The month comes back 1-based.
        assertTrue(month in 1..12)
        val picked = Calendar.getInstance().apply {
            clear()
            set(result.getIntExtra("year_result", -1), month - 1, result.getIntExtra("day_result", -1))
        }
        assertFalse(picked.after(Calendar.getInstance()))
        assertTrue(picked.get(Calendar.YEAR) >= 2010)
    }

    @Test
    fun theSelectedDayAndTodayAreMarkedAndLaterDaysDisabled() {
        val today = Calendar.getInstance()
        // month_selected is passed 0-based, straight from Calendar.MONTH, while the beans report
        // 1-based months, as the loop below expects.
        val intent = Intent()
            .putExtra("year_selected", today.get(Calendar.YEAR))
            .putExtra("month_selected", today.get(Calendar.MONTH))
            .putExtra("day_selected", 1)
        val activity = start(intent)
        val adapter = activity.mBinding.rvDate.adapter as DayListAdapter
        // Group 0 is the current month.
        val days = adapter.groups[0].calendarBeanList!!.filter { it.day != -1 }
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), days.size)
        val thisDay = today.get(Calendar.DAY_OF_MONTH)
        for (bean in days) {
            assertEquals(today.get(Calendar.MONTH) + 1, bean.month)
            // For example, if today is the 15th, only day 1 is selected, only day 15 is today, and
            // days 16 onward are disabled.
            assertEquals(bean.day == 1, bean.isSelected)
            assertEquals(bean.day == thisDay, bean.isToday)
            assertEquals(bean.day > thisDay, bean.isDisabled)
        }
    }
}
