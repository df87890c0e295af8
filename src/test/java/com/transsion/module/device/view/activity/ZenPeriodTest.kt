/*
 * Opens the do-not-disturb page for a CRP watch connected through the scan helper, with the
 * watch's period preset to 23:00–06:30. It checks the time labels, then picks a start and an end
 * time and checks what the watch stores. The pick helper taps a row, sets the picker's calendar
 * and confirms. Start is picked before end, so waiting for the end hour covers both sends.
 * tearDown forgets the watch through the client saved in the test.
 */
package com.transsion.module.device.view.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo
import com.transsion.module.device.R
import com.transsion.module.device.view.fragment.SelectTimeFragment
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import com.transsion.widgetslib.widget.timepicker.OSDateTimePicker
import java.time.Duration
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The do-not-disturb page as the device tab opens it for a CRP watch connected by
 * the scan: it shows the watch's period, and a start and an end time picked on its rows become the
 * watch's period.
 */
@RunWith(RobolectricTestRunner::class)
class ZenPeriodTest {
    /**
     * The client stays null if the test fails before connecting.
     */
    private var client: HealthDeviceClient? = null

    @After
    fun tearDown() = forgetCrpWatch(client)

    /** Taps [row], turns the picker's wheels to [hour]:[minute] and confirms. */
    private fun pick(activity: ZenActivity, row: View, hour: Int, minute: Int) {
        // the rows' clicks are debounced
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = activity.supportFragmentManager.findFragmentByTag("SelectTimeFragment") as SelectTimeFragment
        // The test sets the picker view's calendar fields directly instead of scrolling its
        // wheels.
        val wheels = picker.requireView().findViewById<OSDateTimePicker>(R.id.select_time_picker).calendar
        wheels.set(Calendar.HOUR_OF_DAY, hour)
        wheels.set(Calendar.MINUTE, minute)
        picker.requireView().findViewById<View>(R.id.device_select_time_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun thePickedPeriodShowsAndReachesTheWatch() {
        // The client is stored before any assertion, so tearDown can forget the watch even when a
        // later check fails.
        val (watchClient, watch) = connectCrpWatchByScan("AA:BB:CC:DD:EE:40").also { client = it.first }
        // The period is set before the page opens, so the page loads it on start.
        watch.doNotDisturbTime = CRPPeriodTimeInfo(23, 0, 6, 30)
        val intent = Intent(RuntimeEnvironment.getApplication(), ZenActivity::class.java).putExtra("key_zen_device_mac", watchClient.mac)
        val controller = Robolectric.buildActivity(ZenActivity::class.java, intent).setup()
        val activity = controller.get()
        // The label is checked for "11:00", so the 23:00 start is expected in 12-hour form, while
        // 06:30 is expected as "06:30".
        assertTrue("shown", idleMainUntil { activity.mBinding.startTimeText.text.contains("11:00") })
        assertTrue(activity.mBinding.endTimeText.text.contains("06:30"))

        pick(activity, activity.mBinding.rlStartTime, 22, 0)
        pick(activity, activity.mBinding.rlEndTime, 7, 0)
        // Waiting on the end hour covers both picks, since the end time is confirmed last.
        assertTrue("sent", idleMainUntil { watch.doNotDisturbTime.endHour == 7 })
        assertEquals(listOf(22, 0, 7, 0), watch.doNotDisturbTime.let { listOf(it.startHour, it.startMinute, it.endHour, it.endMinute) })
        // The 22:00 start is likewise expected to read "10:00".
        assertTrue(activity.mBinding.startTimeText.text.contains("10:00"))
        assertTrue(activity.mBinding.endTimeText.text.contains("07:00"))
        controller.pause().stop().destroy()
    }
}
