package com.sybenex.widgetlib.timeSelect.week

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import groupedadapter.ItemAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Locale
import weekcalendar.WeekAdapter

// The manifest's App is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeekActivityTest {

    private fun start(intent: Intent): WeekActivity {
        val controller = Robolectric.buildActivity(WeekActivity::class.java, intent)
        // The manifest gives no AppCompat theme yet.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controller.setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    @Test
    fun pickingAWeekReturnsItsFirstDay() {
        val activity = start(Intent())
        val list = activity.mBinding.rvWeek
        val adapter = list.adapter as ItemAdapter
        // The list scrolls to the current month; click the shown weeks until one is accepted
        // (weeks that start in the future are refused).
        for (i in list.childCount - 1 downTo 0) {
            val child = list.getChildAt(i)
            val position = list.getChildAdapterPosition(child)
            if (adapter.getItemViewType(position) == ItemAdapter.TYPE_CHILD) {
                child.performClick()
                if (activity.isFinishing) break
            }
        }
        assertTrue(activity.isFinishing)
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        val result = shadow.resultIntent
        val picked = Calendar.getInstance().apply {
            set(result.getIntExtra("year_result", -1), result.getIntExtra("month_result", -1),
                result.getIntExtra("day_result", -1))
        }
        // A week starts on a Sunday and not after today.
        assertEquals(Calendar.SUNDAY, picked.get(Calendar.DAY_OF_WEEK))
        assertTrue(!picked.after(Calendar.getInstance()))
    }

    @Test
    fun aDayPassedInAMondayFirstLocaleMarksItsSundayWeek() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            val today = Calendar.getInstance()
            val intent = Intent()
                .putExtra("year_selected", today.get(Calendar.YEAR))
                .putExtra("month_selected", today.get(Calendar.MONTH))
                .putExtra("day_selected", today.get(Calendar.DAY_OF_MONTH))
            val controller = Robolectric.buildActivity(WeekActivity::class.java, intent)
            controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            controller.setup()
            shadowOf(Looper.getMainLooper()).idle()
            val weeks = (controller.get().mBinding.rvWeek.adapter as WeekAdapter).calendarGroups
                .flatMap { it.calendarBeanList!! }
            // The listed weeks start on Sunday, so the week holding today is the picked and the
            // current one, though the locale's week starts on Monday.
            assertEquals(1, weeks.count { it.isSelected })
            assertEquals(1, weeks.count { it.isCurrent })
            controller.pause().stop().destroy()
        } finally {
            Locale.setDefault(locale)
        }
    }
}
