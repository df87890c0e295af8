package com.transsion.module.device.view.fragment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.transsion.module.device.R
import com.transsion.spi.common.MainFragmentSpi
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.ServiceLoader

// The device tab as the program finds it (MainFragmentSpi through META-INF/services, the App started
// from the manifest): with no watch ever bound, its container shows the no-device page.
@RunWith(RobolectricTestRunner::class)
class DeviceFragmentTest {
    private var controller: ActivityController<*>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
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
}
