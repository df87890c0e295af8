/*
 * StepNotificationServiceTest creates MainService with activity recognition granted and checks
 * notification id 8193 twice. First, 8193 must be the id the service last passed to
 * startForeground. Then, after the test cancels it, 8193 must be posted again by a step change.
 * Both waits go through idleUntil, which runs the main looper between checks because the posting
 * may be queued there.
 */
package com.transsion.healthlife.service

import android.app.Application
import app.AppHolder
import android.app.NotificationManager
import android.os.Looper
import com.transsion.common.step.StepTool
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Step notifications without Kolun: MainService shows today's steps as its
 * foreground notification (8193), and a step change posts today's total again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StepNotificationServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Idles the main looper before each check so queued work runs first, and retries every 20 ms.
     * After 5 s it fails the test, with the label naming what was awaited.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > until) fail("$what: not within 5 s")
            Thread.sleep(20)
        }
    }

    @Before
    fun setUp() {
        AppHolder.sApplication = app
    }

    @Test
    fun theServiceShowsTodaysStepsAndAStepChangePostsThemAgain() {
        shadowOf(app).grantPermissions("android.permission.ACTIVITY_RECOGNITION")
        val controller = Robolectric.buildService(MainService::class.java).create()
        idleUntil("the step notification is the service's foreground notification") {
            shadowOf(controller.get()).lastForegroundNotificationId == 8193
        }

        val notifications = app.getSystemService(NotificationManager::class.java)
        // Cancelled first, so the next wait can pass only on a fresh post, not on the foreground
        // notification still showing.
        notifications.cancel(8193)
        idleUntil("a step change posts today's total") {
            // Called on every round, so a step change published before the service is listening is
            // simply sent again. 1500 is the step value the test reports.
            StepTool.distributeStepChange(1200, 1500)
            shadowOf(notifications).getNotification(8193) != null
        }
        // Destroyed so the running service does not outlive the test.
        controller.destroy()
    }
}
