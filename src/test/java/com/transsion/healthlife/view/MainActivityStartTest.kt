package com.transsion.healthlife.view

import com.transsion.baselib.utils.settleDataStore
import android.os.Looper
import com.transsion.common.flutter.FlutterUtil
import com.transsion.elrador.watch.plugin.impl.callFromDart
import com.transsion.module.mine.view.fragment.MineFragment
import com.transsion.spi.common.MainFragmentSpi
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

// The main screen as the manifest's App starts it on a later use: its tabs are the MainFragmentSpi
// providers in their index order (the health and mine tabs among them; sport and device join as
// their modules come into the build), and with no privacy agreement stored it shows the GDPR dialog.
// A Flutter card's "go to sport" (Dart's jump_to_native_page go_to_sport_bar, jobs.md 1.8) turns
// the main screen to its sport tab.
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
        settleDataStore()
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

    @Test
    fun goToSportBarTurnsTheMainScreenToTheSportTab() {
        // the App's start-up jobs run before the launched screen, as on a phone
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
        assertEquals(0, activity.currentTabIndex)
        FlutterUtil.initEngine(RuntimeEnvironment.getApplication())
        val dart = MethodChannel(FlutterEngineCache.getInstance().get("id_main")!!.dartExecutor.dartSide,
            "com.transsion.healthlife.platform_channel")
        assertEquals(null, dart.callFromDart("jump_to_native_page", mapOf("jumpType" to "go_to_sport_bar")).errorCode)
        assertEquals(1, activity.currentTabIndex)
    }
}
