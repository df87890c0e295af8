package com.transsion.common.view.activity

import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.common.databinding.ToolbarItemsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

// "Keep app running" (the manifest's App started): the page binds through the common module's
// mapper, and its first row asks the system for the battery-optimisation exemption.
@RunWith(RobolectricTestRunner::class)
class RunAppBgActivityTest {
    private var controller: ActivityController<*>? = null

    // The page is closed (a live AppCompat activity would be recreated by a later test's night-mode
    // change) and Koin stopped: each test gets a new App, whose onCreate starts Koin again.
    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        stopKoin()
    }

    @Test
    fun theFirstRowAsksForTheBatteryExemption() {
        val activity = Robolectric.buildActivity(RunAppBgActivity::class.java).also { controller = it }.setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<ToolbarItemsBinding>(root)
        assertNotNull(binding)
        binding!!.firstItem.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(request)
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.intent.action)
        assertEquals("package:" + activity.packageName, request.intent.dataString)
    }
}
