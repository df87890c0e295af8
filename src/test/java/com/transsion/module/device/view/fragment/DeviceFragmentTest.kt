package com.transsion.module.device.view.fragment

import android.os.Looper
import com.transsion.healthlife.view.MainActivity
import com.transsion.module.device.R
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

// The device tab as the main screen hosts it (MainFragmentSpi through META-INF/services): with no
// watch ever bound, its container shows the no-device page.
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
        val controller = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }
        val activity = controller.setup().get()
        val index = activity.fragmentList.indexOfFirst { it is DeviceFragment }
        assertTrue("the device tab is one of the main screen's tabs", index >= 0)
        val fragment: DeviceFragment = activity.fragmentList[index] as DeviceFragment
        activity.setCurrentTab(index)
        idleUntil {
            fragment.view != null &&
                fragment.childFragmentManager.findFragmentById(R.id.device_fl_main_container) != null
        }
        assertNotNull(fragment.view)
        val shown = fragment.childFragmentManager.findFragmentById(R.id.device_fl_main_container)
        assertTrue("shown: $shown", shown is DeviceNoConnectFragment)
    }
}
