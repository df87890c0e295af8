package com.transsion.widgetslib.dialog

import android.app.Activity
import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

// A date picked on the dialog's wheels reaches the caller's DateSetCallback while the dialog shows.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateTimePickerDialogTest {
    @Test
    fun turningTheMonthWheelReportsTheNewDate() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val picker = DateTimePickerDialog(activity, 2024, Calendar.JANUARY, 31)
        picker.setFormat("yyyy-MM-dd")
        var picked: List<Int>? = null
        picker.setDateSetCallback { _, year, month, day -> picked = listOf(year, month, day) }
        picker.show().show()
        shadowOf(Looper.getMainLooper()).idle()
        // One item down on the month wheel: February, whose last day 2024-02-29 takes the 31st's place.
        val wheel = picker.dateTimePicker.monthWheel!!
        wheel.scrollOffset = -wheel.itemHeight.toFloat()
        wheel.stopScroll()
        assertEquals(listOf(2024, Calendar.FEBRUARY, 29), picked)
    }
}
