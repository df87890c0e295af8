package com.transsion.healthlife.service

import com.transsion.module.device.view.activity.idleMainUntil
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WholePlanEntity
import com.transsion.common.health.PlanModifyState
import com.transsion.common.utils.DateUtil
import com.transsion.module.health.flutter.HealthFlutterHandler
import com.transsion.module.health.global.WholePlanManager
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The exercise-plan alarms and the hourly step alarm as the alarm manager
 * delivers them to HealthReceiver, under the app's own App: with a plan made on the health
 * channel the sport and weigh-in alarms post the plan notification, a plan ending now gets its
 * report notification and FINISH, and the hourly alarm clears a step reminder of an earlier day.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HealthReceiverPlanAlarmTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @After
    fun tearDown() {
        WholePlanManager.clearPlans()
        HealthDataBase.getInstance().getWholePlanDao().deleteAll()
        stopKoin()
    }

    /** Dart's create_whole_plan: every weekday, reminders on from 00:00. */
    private fun createPlan() {
        createWholePlanFromDart(app, timeGoal = 30, remind = true, goalType = 1, remindTime = 0)
        assertTrue("plan made", idleMainUntil { WholePlanManager.getWholePlan(0L) != null })
    }

    private fun receive(action: String) = HealthReceiver().onReceive(app, Intent(action))

    @Test
    fun theSportPlanAlarmPostsTheExerciseReminder() {
        createPlan()
        receive("com.transsion.healthlife.SPORT_PLAN_ALARM_ACTION")
        assertTrue(idleMainUntil { notifications.getNotification(8200) != null })
        assertEquals("sport_plan_notification_new", notifications.getNotification(8200).channelId)
    }

    @Test
    fun theWeightAlarmPostsTheWeighInReminder() {
        createPlan()
        receive("com.transsion.healthlife.RECORD_WEIGHT_ALARM_ACTION")
        assertTrue(idleMainUntil { notifications.getNotification(8200) != null })
    }

    @Test
    fun aPlanEndingNowGetsItsReportNotificationAndFinishes() {
        // a two-week plan made a fortnight ago: it ends at the start of today, when its report alarm rings
        val end = DateUtil.getStartOfDay(System.currentTimeMillis())
        val plan = WholePlanEntity(end - 14 * 86_400_000L, end, listOf(), 30, 60.0, listOf(1, 2, 3, 4, 5, 6, 7), 1, true, 0)
        HealthDataBase.getInstance().getWholePlanDao().insertOrUpdate(plan)
        val finished = runBlocking {
            val change = async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
                withTimeoutOrNull(5000) { WholePlanManager.planChangeFlow.first { it.second == PlanModifyState.FINISH } }
            }
            receive("com.transsion.healthlife.SPORT_FINISH_GENERATE_REPORT")
            change.await()
        }
        assertNotNull("FINISH emitted", finished)
        assertEquals(end, finished!!.first!!.mEndTime)
        assertTrue(idleMainUntil { notifications.getNotification(8200) != null })
    }

    @Test
    fun theHourlyAlarmClearsAStepReminderOfAnEarlierDay() {
        runBlocking { DataStoreUtil.input(app, "key_today_step_remind_time", System.currentTimeMillis() - 86_400_000L) }
        val manager = app.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel("steps", "steps", NotificationManager.IMPORTANCE_LOW))
        manager.notify(8193, Notification.Builder(app, "steps").setSmallIcon(android.R.drawable.ic_dialog_info).build())
        receive("com.transsion.common.AlarmReceiver")
        assertTrue(idleMainUntil { notifications.getNotification(8193) == null })
    }
}

/**
 * Dart's create_whole_plan on the health module's handler, its answer not read: exercise on every
 * weekday, a weight goal of 60, the plan's [timeGoal], [goalType] and reminders ([remind], at
 * [remindTime] minutes into the day).
 */
internal fun createWholePlanFromDart(app: Application, timeGoal: Int, remind: Boolean, goalType: Int, remindTime: Int) {
    val args = mapOf(
        "timeGoal" to timeGoal, "exerciseDay" to listOf(1, 2, 3, 4, 5, 6, 7), "isRemind" to remind,
        "goalType" to goalType, "remindTime" to remindTime, "weightGoal" to 60.0
    )
    val reply = object : MethodChannel.Result {
        override fun success(result: Any?) {}
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
        override fun notImplemented() {}
    }
    HealthFlutterHandler().onMethodCall(
        MethodCall("create_whole_plan", args), reply, app, MethodChannel(DartExecutor().binaryMessenger, "health")
    )
}
