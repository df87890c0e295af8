package com.transsion.healthlife

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import app.time.TimeChangeManager
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.healthlife.application.App
import com.transsion.healthlife.view.MainActivity
import com.transsion.healthlife.view.WelcomeActivity
import com.transsion.module.mine.view.activity.GuideActivity
import com.transsion.module.sport.utils.globalApplication
import io.flutter.embedding.engine.FlutterEngineCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Robolectric builds the manifest's Application, so App.onCreate runs as Android runs it; the
// launcher then runs through the program's own code.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppStartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    // Each test gets a new App, whose onCreate starts Koin again: one Koin per process, as on a phone.
    @After
    fun tearDown() {
        stopKoin()
    }

    /** Idles the main looper until [done] holds (background coroutines hand back to it). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun nextStarted(activity: Activity): Intent? {
        var next: Intent? = null
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            next = shadowOf(activity).nextStartedActivity
            next != null
        }
        return next
    }

    @Test
    fun appOnCreateRunsEveryStepToTheEnd() {
        assertTrue(app is App)
        // The Flutter engine, Koin and the sport module's Initialize are set up...
        assertNotNull(FlutterEngineCache.getInstance().get("id_main"))
        assertNotNull(GlobalContext.getOrNull())
        assertSame(app, globalApplication)
        // ...and so is the time-change receiver, one of the last steps.
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver === TimeChangeManager.receiver })
        // The hourly step alarm is scheduled from a background coroutine.
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        waitFor { alarms.scheduledAlarms.isNotEmpty() }
        assertTrue(alarms.scheduledAlarms.any { it.interval == 60 * 60 * 1000L })
    }

    @Test
    fun onFirstUseTheLauncherShowsTheGuideAndItsButtonOpensGuideActivity() {
        // true is also the default; the store outlives a test in this process, so it is set.
        runBlocking { DataStoreUtil.input(app, "first_use", true) }
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.experience_btn)?.hasOnClickListeners() == true }
        activity.findViewById<View>(R.id.experience_btn).performClick()
        assertEquals(GuideActivity::class.java.name, nextStarted(activity)?.component?.className)
    }

    @Test
    fun onALaterUseTheLauncherOpensTheMainScreen() {
        runBlocking { DataStoreUtil.input(app, "first_use", false) }
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val next = nextStarted(activity)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertNotNull(next?.getStringExtra("uuid"))
    }
}
