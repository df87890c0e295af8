package com.transsion.common.view.activity

import android.content.Intent
import android.os.Looper
import com.transsion.common.global.ActivityLifecycleLogger
import com.transsion.common.utils.GpsPermissionFragment
import com.transsion.common.view.CurrencyDialog
import com.transsion.module.device.view.activity.ScanQrCodeQuestionActivity
import com.transsion.module.device.view.activity.idleMainUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The location prompt, opened from the "location needed" notification: it brings up
// the app's launcher screen, and once a screen of the app is shown it asks for the location
// permission there and closes itself.
@RunWith(RobolectricTestRunner::class)
class LocationNotifyActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theNotificationOpensTheAppAndAsksForLocationOnItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        // the app's screen tracker, as its start job registers it (once a process, so here again)
        val tracker = ActivityLifecycleLogger()
        app.registerActivityLifecycleCallbacks(tracker)
        try {
            notificationOpensTheApp(app)
        } finally {
            app.unregisterActivityLifecycleCallbacks(tracker)
        }
    }

    private fun notificationOpensTheApp(app: android.app.Application) {
        val prompt = Robolectric.buildActivity(
            LocationNotifyActivity::class.java,
            Intent(app, LocationNotifyActivity::class.java).putExtra("health_from_location_notify", true)
        ).setup()
        val launcher = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, launcher.action)
        assertTrue(launcher.hasCategory(Intent.CATEGORY_LAUNCHER))
        assertFalse(prompt.get().isFinishing)

        // a screen of the app comes to the front
        val screen = Robolectric.buildActivity(ScanQrCodeQuestionActivity::class.java)
        screen.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        screen.setup()
        assertTrue(idleMainUntil { prompt.get().isFinishing })
        shadowOf(Looper.getMainLooper()).idle()
        // the location check runs on that screen and asks (GPS or location permission dialog)
        val fragments = screen.get().supportFragmentManager.fragments
        assertTrue(fragments.toString(), fragments.any { it is GpsPermissionFragment })
        assertTrue(fragments.toString(), fragments.any { it is CurrencyDialog })
        screen.pause().stop().destroy()
        prompt.pause().stop().destroy()
    }
}
