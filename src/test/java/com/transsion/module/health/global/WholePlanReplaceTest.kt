package com.transsion.module.health.global

import android.app.AlarmManager
import com.transsion.common.db.HealthDataBase
import com.transsion.healthlife.service.createWholePlanFromDart
import com.transsion.module.device.view.activity.idleMainUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A new exercise plan replaces the one in force, under the app's own App: the old
 * plan is deleted, its reminders are cancelled, and the new plan is the one in force.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WholePlanReplaceTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        WholePlanManager.clearPlans()
        HealthDataBase.getInstance().getWholePlanDao().deleteAll()
        stopKoin()
    }

    /** Dart's create_whole_plan: every weekday, reminders at 23:59 when [remind]. */
    private fun createPlan(timeGoal: Int, remind: Boolean) =
        createWholePlanFromDart(app, timeGoal, remind, goalType = 2, remindTime = 1439)

    private fun sportReminders() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .count { shadowOf(it.operation).savedIntent.action == "com.transsion.healthlife.SPORT_PLAN_ALARM_ACTION" }

    @Test
    fun aNewPlanWithoutRemindersCancelsTheOldPlansReminders() {
        createPlan(30, remind = true)
        assertTrue("the first plan's reminders are set", idleMainUntil { sportReminders() > 0 })

        createPlan(45, remind = false)
        assertTrue("the old reminders are cancelled", idleMainUntil { sportReminders() == 0 })
        assertTrue("the new plan is in force",
            idleMainUntil { WholePlanManager.getWholePlan(System.currentTimeMillis())?.mTimeGoal == 45 })
        assertTrue("the new plan's row is kept", idleMainUntil {
            HealthDataBase.getInstance().getWholePlanDao().findByEndTime(System.currentTimeMillis())?.mTimeGoal == 45 })
    }
}
