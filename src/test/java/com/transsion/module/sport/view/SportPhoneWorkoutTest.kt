/*
 * Opens the main screen on its sport tab, taps the run page's start control, confirms the
 * first-run GPS dialog and checks which activity the app then asks to start. Location permissions
 * and the GPS provider are set on Robolectric's shadows before the activity is built. Child
 * fragments and the dialog appear only after posted work, so each step waits through idleUntil.
 * Controllers are collected so tearDown can close them newest first before stopping Koin.
 */
package com.transsion.module.sport.view

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import com.transsion.healthlife.view.MainActivity
import sport.databinding.ViewPagerTabsBinding
import org.junit.After
import org.junit.Assert.assertEquals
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

// A phone run from the sport tab of the main screen: the tab (MainFragmentSpi, index 1) hosts the
// run page, the start button asks for the location permission and opens the live record screen.
@RunWith(RobolectricTestRunner::class)
class SportPhoneWorkoutTest {
    /**
     * Every built activity controller is added here so tearDown can close it even when an
     * assertion fails midway.
     */
    private val controllers = ArrayList<ActivityController<*>>()

    @After
    fun tearDown() {
        // Closes newest first; runCatching keeps one failing close from skipping the rest and the
        // stopKoin call.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // Koin's context is global to the process, so it is stopped to leave nothing behind for
        // the next test.
        stopKoin()
    }

    /**
     * At most 200 rounds of draining the main looper with 20 ms of real sleep between them, about
     * 4 s in all; on timeout it returns quietly and the assertions that follow report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun theStartButtonOfTheRunPageOpensTheLiveRecordScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION
        )
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // The shadow location manager reports GPS as on before the screen is created.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("index", 1))
            .also { controllers.add(it) }.setup().get()
        val sport = main.fragmentList.first { it is SportFragment } as SportFragment
        // Waits for both the tab's view and its first child page, which the pager attaches after
        // layout.
        idleUntil { sport.view != null && sport.findChildFragment(0) != null }
        val runPage = sport.findChildFragment(0)
        val pager = (sport._binding as ViewPagerTabsBinding).viewPager
        // The message carries the child fragments, the page count and the pager size, so a failure
        // shows whether the page is missing or the pager was laid out as 0x0.
        assertTrue(
            "children=${sport.childFragmentManager.fragments} pages=${pager.adapter?.itemCount} size=${pager.width}x${pager.height}",
            runPage is SportRunHomeFragment
        )

        (sport._binding as ViewPagerTabsBinding).animationView.performClick()
        // the first start explains the GPS use; the user confirms it
        val fm = (runPage as SportRunHomeFragment).childFragmentManager
        var remind: SportPermissionDialogFragment? = null
        idleUntil {
            // The dialog lives in the run page's child fragment manager; as? yields null until a
            // dialog of this type is there under the tag.
            remind = fm.findFragmentByTag("mFirstRemindOpenGpsAndAccessFineDialog") as? SportPermissionDialogFragment
            remind != null
        }
        assertNotNull(remind)
        // Calls the dialog's callback with the dialog itself, which stands for the user's
        // confirmation in this test.
        remind!!.callback!!.invoke(remind!!)
        // the location permissions are granted already, so the request answers at once
        var started: Intent? = null
        idleUntil {
            // nextStartedActivity removes the intent from the shadow's queue and is null until an
            // activity has been started.
            started = shadowOf(main).nextStartedActivity
            started != null
        }
        assertNotNull(started)
        assertEquals(SportRunningRecordActivity::class.java.name, started!!.component!!.className)
        // The default of -1 makes a missing extra fail, and 1 is the run type the page passes on.
        assertEquals(1, started!!.getIntExtra("key_motion_type", -1))
    }
}
