package com.transsion.healthlife.view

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
import org.robolectric.annotation.Config

// A1: the launcher opened into a task another activity already roots finishes at once, before it
// sets any content or starts anything.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WelcomeNotTaskRootTest {
    // the manifest's App starts Koin
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun launchedIntoAnExistingTaskItFinishesWithoutContent() {
        val controller = Robolectric.buildActivity(WelcomeActivity::class.java)
        val activity = controller.get()
        shadowOf(activity).setIsTaskRoot(false)
        controller.create()
        assertTrue(activity.isFinishing)
        assertEquals(0, activity.findViewById<ViewGroup>(android.R.id.content).childCount)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
