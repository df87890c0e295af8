package com.transsion.healthlife.view

import android.os.Looper
import com.transsion.common.flutter.FlutterUtil
import com.transsion.elrador.watch.plugin.impl.callFromDart
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

// A Flutter card's "go to sport" (Dart's jump_to_native_page go_to_sport_bar, jobs.md 1.8) turns
// the main screen, on top under the manifest's App, to its sport tab.
@RunWith(RobolectricTestRunner::class)
class SportTabFromFlutterTest {
    private var controller: ActivityController<*>? = null

    // as MainActivityStartTest: the page is closed, its preference writes finish, Koin is stopped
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
