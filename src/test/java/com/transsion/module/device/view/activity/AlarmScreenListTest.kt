/*
 * The test puts two alarms on the watch out of order and sets the phone to 12-hour time. It then
 * opens AlarmActivity and lays out the list fragment's recycler by hand until two rows are bound.
 * The checks read each row's time label and its am/pm text. 22:05 shows as "10:05" with "Pm", 7:30
 * shows as "07:30" with "Am", and 7:30 is listed first even though it was sent second.
 */
package com.transsion.module.device.view.activity

import android.provider.Settings
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caltenex.ble.conn.bean.CRPAlarmInfo
import com.transsion.devices.watchmoyang.MoyangWatchTest
import com.transsion.module.device.view.fragment.AlarmListFragment
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import device.binding.AlarmActivityBinding
import device.binding.AlarmItemBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The watch's alarm page with an XWatch 4U connected that holds two alarms: the list
 * shows one row per alarm, earliest first, with its time in the phone's 12-hour format.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class AlarmScreenListTest : MoyangWatchTest("AA:BB:CC:DD:EE:A8") {

    @After
    fun stopDeviceManager() {
        stopKoin()
    }

    @Test
    fun theWatchsAlarmsShowAsRowsWithTheirTimes() {
        // "12" in TIME_12_24 makes the page format times on a 12-hour clock, which is why 22:05
        // appears as "10:05".
        Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.System.TIME_12_24, "12")
        withConnectedWatch { device ->
            val client = HealthDeviceClient(device, mac).apply { mConnectState = ConnectState.STATE_CONNECTED }
            startDeviceScreens(standInDeviceManager(client))
            watch().alarms.clear()
            // The first three arguments are the index, hour and minute: this alarm is at 22:05,
            // and the next is at 07:30.
            watch().sendAlarm(CRPAlarmInfo(0, 22, 5, 127, true))
            watch().sendAlarm(CRPAlarmInfo(1, 7, 30, 3, false))
            val controller = Robolectric.buildActivity(AlarmActivity::class.java)
            controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            val activity = controller.setup().get()
            val list = activity.supportFragmentManager.fragments.filterIsInstance<AlarmListFragment>().single()
            // The list fragment's root view is bound as AlarmActivityBinding, and that binding
            // holds the recycler.
            val recycler = DataBindingUtil.getBinding<AlarmActivityBinding>(list.requireView())!!.recyclerView

            // Rows are bound after the alarms load, so the test lays out the list again until
            // exactly two rows exist.
            assertTrue(idleMainUntil { rows(recycler).size == 2 })
            val rows = rows(recycler)
            assertEquals(listOf("07:30", "10:05"), rows.map { it.labelView.text.toString() })
            assertEquals(listOf("Am", "Pm"), rows.map { it.amPmText.text.toString() })
            controller.pause().stop().destroy()
        }
    }

    /** The list laid out on a phone-sized screen, its rows bound. */
    private fun rows(recycler: RecyclerView): List<AlarmItemBinding> {
        // The recycler is measured at 1080 wide, up to 1920 tall, and laid out by hand so that it
        // creates child rows for its current items.
        recycler.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)
        )
        recycler.layout(0, 0, 1080, 1920)
        return (0 until recycler.childCount).map {
            // executePendingBindings pushes each row's bound data into its views now, so the label
            // text read afterwards is current.
            DataBindingUtil.getBinding<AlarmItemBinding>(recycler.getChildAt(it))!!.apply { executePendingBindings() }
        }
    }
}
