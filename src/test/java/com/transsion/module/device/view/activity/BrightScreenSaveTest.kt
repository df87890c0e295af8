package com.transsion.module.device.view.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.AppHolder
import com.transsion.devices.watchvp.connectedVpWatch
import com.transsion.module.device.R
import com.transsion.spi.devicemanager.bean.DeviceQuickViewEntity
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import java.time.Duration
import java.util.Calendar
import java.util.Collections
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
 * The raise-to-wake period page, opened as the other settings page opens it with the
 * watch's period: tapping the start time opens the picker, and its confirm saves the picked start
 * into the period, shows it, and hands the period to the connected watch and to the device
 * manager's bright-screen flow (the one the other settings page shows).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, qualifiers = "en")
class BrightScreenSaveTest {
    private val mac = "AA:BB:CC:DD:EE:0B"
    private val calls: MutableList<Pair<String, Any?>> = Collections.synchronizedList(mutableListOf())

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppHolder.sApplication = app
        val watch = HealthDeviceClient(connectedVpWatch(mac), mac).apply { mConnectState = ConnectState.STATE_CONNECTED }
        val manager = standInDeviceManager(watch, calls = calls)
        startDeviceScreens(manager)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun confirmingAPickedStartSendsThePeriod() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BrightScreenActivity::class.java)
            .putExtra("BRIGHT_SCREEN_ENTITY", DeviceQuickViewEntity(mac, 8, 0, 22, 0))
        val controller = Robolectric.buildActivity(BrightScreenActivity::class.java, intent)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val start = activity.findViewById<TextView>(R.id.tv_start_time)
        assertEquals("08:00", start.text.toString().take(5))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.rl_start_time).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = activity.supportFragmentManager.findFragmentByTag("BrightScreenSelectTimeFragment")!!
        // the wheel turned to 07:30 (it edits the page's calendar)
        activity.viewModel.calendar.set(Calendar.HOUR_OF_DAY, 7)
        activity.viewModel.calendar.set(Calendar.MINUTE, 30)
        picker.requireView().findViewById<View>(R.id.device_select_time_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(DeviceQuickViewEntity(mac, 7, 30, 22, 0), calls.last { it.first == "sendBrightScreenFlow" }.second)
        assertEquals("07:30", start.text.toString().take(5))
        controller.pause().stop().destroy()
    }
}
