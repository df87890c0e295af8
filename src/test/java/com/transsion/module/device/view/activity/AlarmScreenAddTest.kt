/*
 * The test taps the add control on the alarm list and confirms the editor without changing it. It
 * then checks that the single alarm on the watch has the hour and minute the page's view model
 * held, and that it is enabled. The watch, its client and the device screens come from the
 * MoyangWatchTest helpers, and every step runs inside withConnectedWatch.
 */
package com.transsion.module.device.view.activity

import androidx.databinding.DataBindingUtil
import com.transsion.devices.watchmoyang.MoyangWatchTest
import com.transsion.module.device.view.fragment.AlarmEditFragment
import com.transsion.module.device.view.fragment.AlarmListFragment
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import device.binding.AlarmEditBindingBase
import device.binding.AlarmHeaderBindingBase
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The watch's alarm page with an XWatch 4U connected: adding an alarm opens the
 * editor, and its save sends the new alarm to the watch, switched on, at the editor's time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class AlarmScreenAddTest : MoyangWatchTest("AA:BB:CC:DD:EE:A1") {

    /**
     * stopKoin clears the global Koin context, so nothing registered during this test carries into
     * the next one.
     */
    @After
    fun stopDeviceManager() {
        stopKoin()
    }

    @Test
    fun anAlarmAddedOnThePageReachesTheWatch() {
        withConnectedWatch { device ->
            val client = HealthDeviceClient(device, mac).apply { mConnectState = ConnectState.STATE_CONNECTED }
            val manager = standInDeviceManager(client)
            startDeviceScreens(manager)
            // The watch starts with no alarms, so single() below can only find the alarm this page
            // sent.
            watch().alarms.clear()
            val controller = Robolectric.buildActivity(AlarmActivity::class.java)
            // The theme is set before setup() runs onCreate, because AppCompat views need an
            // AppCompat theme.
            controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            val activity = controller.setup().get()
            // The add control is tapped only after the view model has loaded the watch's alarms.
            idleMainUntil { activity.viewModel.alarms.value != null }

            val list = activity.supportFragmentManager.fragments.filterIsInstance<AlarmListFragment>().single()
            DataBindingUtil.getBinding<AlarmHeaderBindingBase>(list.requireView())!!.titleView.performClick()
            // The editor is added by tag, so the test waits until that fragment exists and has
            // inflated its view before using its binding.
            idleMainUntil { activity.supportFragmentManager.findFragmentByTag("AlarmEditFragment")?.view != null }
            val editor = activity.supportFragmentManager.findFragmentByTag("AlarmEditFragment") as AlarmEditFragment
            // The time is read before confirming, because the editor saves whatever the view
            // model's calendar holds.
            val hour = activity.viewModel.calendar.get(Calendar.HOUR_OF_DAY)
            val minute = activity.viewModel.calendar.get(Calendar.MINUTE)
            DataBindingUtil.getBinding<AlarmEditBindingBase>(editor.requireView())!!.confirmButton.performClick()

            // idleMainUntil returns whether the condition was met, so a timeout fails here rather
            // than at single().
            assertTrue(idleMainUntil { watch().alarms.isNotEmpty() })
            val sent = watch().alarms.values.single()
            assertEquals(listOf(hour, minute), listOf(sent.hour, sent.minute))
            assertTrue(sent.isEnable)
            controller.pause().stop().destroy()
        }
    }
}
