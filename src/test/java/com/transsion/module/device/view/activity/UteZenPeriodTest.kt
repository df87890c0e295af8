package com.transsion.module.device.view.activity

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.transsion.module.device.R
import com.transsion.module.device.viewmodel.ZenViewModel
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import com.transsion.watchute.WatchUteConnection
import com.transsion.watchute.connectedUteWatch
import com.transsion.watchute.phoneWithBluetoothOn
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The UTE watch's do-not-disturb page: it opens with the watch's period, and a start
 * time confirmed in its picker goes to the watch as the new period (what the watch then answers
 * when asked for it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class UteZenPeriodTest {
    private val mac = "AA:BB:CC:DD:EE:2E"

    @Before
    fun setUp() {
        phoneWithBluetoothOn()
        val watch = HealthDeviceClient(connectedUteWatch(mac), mac).apply { mConnectState = ConnectState.STATE_CONNECTED }
        val manager = standInDeviceManager(watch)
        startDeviceScreens(manager)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun click(activity: UteZenActivity, id: Int) {
        // the rows' clicks are debounced
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(id).performClick()
        // Idling afterwards runs the work the click posted, such as showing the picker, before the
        // caller looks for it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aConfirmedStartTimeBecomesTheWatchsPeriod() {
        val controller = Robolectric.buildActivity(UteZenActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        // Keyed on the activity, the provider returns the page's own view model instance rather
        // than a new one.
        val vm = ViewModelProvider(activity)[ZenViewModel::class.java]
        // Both switches arrive from the watch asynchronously; tapping before they are loaded would
        // act on an unknown state.
        idleMainUntil { vm.noDisturbLiveData.value != null && vm.disturbLiveData.value != null }

        click(activity, R.id.ll_do_not_disturb)
        // The start time row is used only after do-not-disturb has turned on.
        idleMainUntil { vm.disturbLiveData.value == true }
        click(activity, R.id.rl_start_time)
        // The !! makes the test fail here if the row did not open the picker.
        val picker = activity.supportFragmentManager.findFragmentByTag("SelectTimeFragment")!!
        // the wheel turned to 23:15 (it edits the page's calendar)
        vm.calendar.set(Calendar.HOUR_OF_DAY, 23)
        vm.calendar.set(Calendar.MINUTE, 15)
        picker.requireView().findViewById<View>(R.id.device_select_time_confirm).performClick()

        // The watch is polled until its start hour reads 23, since the send completes after the
        // confirm returns.
        idleMainUntil { runBlocking { WatchUteConnection.queryNoDisturbTime() }.startHour == 23 }
        val period = runBlocking { WatchUteConnection.queryNoDisturbTime() }
        assertEquals(23, period.startHour)
        assertEquals(15, period.startMinute)
        controller.pause().stop().destroy()
    }
}
