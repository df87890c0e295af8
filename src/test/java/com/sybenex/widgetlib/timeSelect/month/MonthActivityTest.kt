/*
 * Runs the month picker activity under Robolectric, starting it the same way as the day picker.
 * One test clicks through the adapter's click listener: a later month of this year must leave the
 * picker open, and the current month must finish it with an OK result carrying the year and a
 * 0-based month. The other test gives the toolbar a navigation icon and clicks that button,
 * expecting a cancelled finish.
 */
package com.sybenex.widgetlib.timeSelect.month

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import calendar.MonthAdapter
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

// The month picker, started on its own for a result (as DayActivityTest starts the day picker).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MonthActivityTest {

    /**
     * The theme is set before setup so the layout inflates under AppCompat; idling the main looper
     * runs work posted while starting.
     */
    private fun start(intent: Intent): MonthActivity {
        val controller = Robolectric.buildActivity(MonthActivity::class.java, intent)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controller.setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    @Test
    fun pickingThisMonthReturnsItAndALaterMonthIsRefused() {
        val today = Calendar.getInstance()
        val activity = start(Intent())
        val adapter = activity.mBinding.rvMonth.adapter as MonthAdapter
        // The current year is the last group (older years are prepended).
        val thisYear = adapter.groups.size - 1
        val month = today.get(Calendar.MONTH)
        // In December, month 11, there is no later month this year, so the refusal check is
        // skipped.
        if (month < 11) {
            // Clicking next month must leave the picker open.
            adapter.itemClickListener!!.onItemClick(adapter, thisYear, month + 1)
            assertFalse(activity.isFinishing)
        }
        adapter.itemClickListener!!.onItemClick(adapter, thisYear, month)
        assertTrue(activity.isFinishing)
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals(today.get(Calendar.YEAR), shadow.resultIntent.getIntExtra("year_result", -1))
        // The month comes back 0-based.
        assertEquals(month, shadow.resultIntent.getIntExtra("month_result", -1))
    }

    @Test
    fun theToolbarsBackClosesThePicker() {
        val activity = start(Intent())
        // Giving the toolbar a navigation icon makes it add its navigation ImageButton, which the
        // search below then finds.
        activity.mBinding.toolbar.navigationIcon = android.graphics.drawable.ColorDrawable()
        // The navigation button is the toolbar's image button child.
        val nav = (0 until activity.mBinding.toolbar.childCount)
            .map { activity.mBinding.toolbar.getChildAt(it) }
            .first { it is android.widget.ImageButton }
        nav.performClick()
        assertTrue(activity.isFinishing)
        // Closing through the toolbar finishes with RESULT_CANCELED, not OK.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
