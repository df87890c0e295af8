package com.transsion.healthlife.view

import android.os.Looper
import com.transsion.module.mine.view.fragment.MineFragment
import com.transsion.spi.common.MainFragmentSpi
import java.util.ServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

// The main screen as the manifest's App starts it on a later use: its tabs are the MainFragmentSpi
// providers in their index order (the health and mine tabs among them; sport and device join as
// their modules come into the build), and with no privacy agreement stored it shows the GDPR dialog.
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    private var controller: ActivityController<*>? = null

    // The page is closed (a live AppCompat activity would be recreated by a later test's night-mode
    // change) and Koin stopped: each test gets a new App, whose onCreate starts Koin again. The main
    // looper runs a while after the close: the health tab's preference writes finish on it, and the
    // one preference store that all tests share waits for them.
    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        stopKoin()
    }

    @Test
    fun theMainScreenHostsTheRegisteredTabsAndAsksForConsent() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
        val registered = ServiceLoader.load(MainFragmentSpi::class.java).sortedBy { it.getIndex() }
        assertEquals(registered.map { it.javaClass }, activity.fragmentList.map { it.javaClass })
        assertTrue(activity.fragmentList.any { it is MineFragment })
        var gdpr: Any? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            gdpr = activity.supportFragmentManager.findFragmentByTag("gdpr")
            if (gdpr != null) break
            Thread.sleep(20)
        }
        assertNotNull(gdpr)
    }
}
