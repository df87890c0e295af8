package com.transsion.module.device.view.fragment

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.module.device.R
import com.transsion.module.device.view.activity.connectCrpWatchByScan
import com.transsion.module.device.view.activity.forgetCrpWatch
import com.transsion.module.device.view.activity.idleMainUntil
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import com.transsion.spi.common.MainFragmentSpi
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.ServiceLoader

// The device tab as the program finds it (MainFragmentSpi through META-INF/services, the App started
// from the manifest): with no watch ever bound, its container shows the no-device page.
@RunWith(RobolectricTestRunner::class)
class DeviceFragmentTest {
    private var controller: ActivityController<*>? = null
    private var client: HealthDeviceClient? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        client?.let { forgetCrpWatch(it) }
        stopKoin()
    }

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun theDeviceTabShowsTheNoDevicePageWithoutABoundWatch() {
        val tab = ServiceLoader.load(MainFragmentSpi::class.java).firstOrNull { it is DeviceFragment }
        assertNotNull("the device tab is registered as a main-screen tab", tab)
        val fragment = tab!!.getFragment() as DeviceFragment
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "device").commitNow()
        idleUntil {
            fragment.view != null &&
                fragment.childFragmentManager.findFragmentById(R.id.device_fl_main_container) != null
        }
        assertNotNull(fragment.view)
        val shown = fragment.childFragmentManager.findFragmentById(R.id.device_fl_main_container)
        assertTrue("shown: $shown", shown is DeviceNoConnectFragment)
        // the add-device card is laid out where a user can see and tap it, with its word
        val card = shown!!.requireView().findViewById<android.view.ViewGroup>(R.id.device_btn_add_device)
        idleUntil { card.width > 0 }
        assertTrue(card.isShown && card.width > 0 && card.height > 0 && card.hasOnClickListeners())
        assertTrue((card.getChildAt(0) as android.widget.TextView).text.isNotBlank())
    }

    // With the tab open on a CRP watch connected by the scan (its view made anew once), Bluetooth
    // goes off (the watch drops) and comes back on, and the user taps the disconnect page's
    // reconnect: the tab shows the disconnect page, then the connected page again.
    @Test
    fun theDeviceTabFollowsItsWatchDroppingAndConnectingAgain() {
        client = connectCrpWatchByScan("AA:BB:CC:DD:EE:CB").first
        val fragment = ServiceLoader.load(MainFragmentSpi::class.java).first { it is DeviceFragment }.getFragment() as DeviceFragment
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }
        val manager = controller.setup().get().supportFragmentManager
        manager.beginTransaction().add(android.R.id.content, fragment, "device").commitNow()
        fun shown() = fragment.childFragmentManager.findFragmentById(R.id.device_fl_main_container)
        assertTrue("shown: ${shown()}", idleMainUntil { shown() is DeviceConnectedFragment })
        manager.beginTransaction().detach(fragment).commitNow()
        manager.beginTransaction().attach(fragment).commitNow()
        assertTrue("shown: ${shown()}", idleMainUntil { fragment.view != null && shown() is DeviceConnectedFragment })
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's adapter sends no broadcast of its own
        fun broadcast(state: Int) =
            app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state))
        DeviceManager.bluetoothAdapter.disable()
        broadcast(BluetoothAdapter.STATE_TURNING_OFF)
        // the tab asks for Bluetooth as soon as it is turning off; the system says "off" later
        assertTrue(idleMainUntil { manager.findFragmentByTag("showBluetoothEnableDialog") != null })
        broadcast(BluetoothAdapter.STATE_OFF)
        assertTrue("shown: ${shown()}", idleMainUntil { shown() is DeviceDisconnectFragment })
        DeviceManager.bluetoothAdapter.enable()
        broadcast(BluetoothAdapter.STATE_TURNING_ON)
        broadcast(BluetoothAdapter.STATE_ON)
        assertTrue(idleMainUntil { fragment.mDeviceManager.isBluetoothEnable() })
        // the button ignores a click within a second of the last one (counted from boot)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        (shown() as DeviceDisconnectFragment).binding.subtitleView.performClick()
        assertTrue("shown: ${shown()}", idleMainUntil { shown() is DeviceConnectedFragment })
    }
}
