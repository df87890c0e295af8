package com.transsion.healthlife.service

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import app.AppHolder
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.oxygenbus.HealthDataApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Step and goal jobs: the hourly alarm (HealthReceiver) takes down yesterday's
 * three-circle and today-steps notifications, and the router API HealthDataApiService remembers
 * that a goal's animation was played today.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StepGoalJobsTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHolder.sApplication = app
    }

    @After
    fun tearDown() = runBlocking {
        // the store outlives the test: leave the keys as no test had set them
        DataStoreUtil.input(app, "key_today_step_remind_time", 0L)
        DataStoreUtil.input(app, "last_notify_calories", 0L)
    }

    @Test
    fun theHourlyAlarmCancelsOnlyTheRemindersOfAnEarlierDay() {
        val manager = app.getSystemService(NotificationManager::class.java)
        manager.notify(8196, Notification.Builder(app, "health").build())
        manager.notify(8193, Notification.Builder(app, "health").build())
        // the three-circle reminder was never stamped (an earlier day); the steps one today
        runBlocking { DataStoreUtil.input(app, "key_today_step_remind_time", System.currentTimeMillis()) }

        HealthReceiver().onReceive(app, Intent("com.transsion.common.AlarmReceiver"))
        val shadow = shadowOf(manager)
        val until = System.currentTimeMillis() + 5000
        while (shadow.getNotification(null, 8196) != null) {
            if (System.currentTimeMillis() > until) fail("the three-circle reminder was not cancelled within 5 s")
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(shadow.getNotification(null, 8193))
    }

    @Test
    fun aRecordedGoalAnimationCountsAsPlayedToday() {
        val api = HealthDataApiService()
        api.recordAnimationPlayState("calories")
        assertTrue(api.hasAnimationPlayed("calories"))
        assertThrows(IllegalArgumentException::class.java) { api.hasAnimationPlayed("sleep") }
    }
}
