package com.transsion.healthlife.view

import android.os.Looper
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// The launcher opened into a task another activity already roots finishes at once, before it
// sets any content or starts anything.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WelcomeNotTaskRootTest {
    private var controller: ActivityController<WelcomeActivity>? = null

    // the manifest's App starts Koin; the finished screen is destroyed, or a later test's
    // night-mode change would recreate it
    @After
    fun tearDown() {
        controller?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    @Test
    fun launchedIntoAnExistingTaskItFinishesWithoutContent() {
        val controller = Robolectric.buildActivity(WelcomeActivity::class.java).also { this.controller = it }
        val activity = controller.get()
        shadowOf(activity).setIsTaskRoot(false)
        controller.create()
        assertTrue(activity.isFinishing)
        assertEquals(0, activity.findViewById<ViewGroup>(android.R.id.content).childCount)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
