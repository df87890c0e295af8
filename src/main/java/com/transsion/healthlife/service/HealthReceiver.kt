/*
 * Handles the app's broadcasts by logging each action and then doing the work in a coroutine on
 * the IO dispatcher. For the alarm action, it first switches to the main dispatcher to clear two
 * reminder notifications whose stored time is not from today. When activity recognition is granted
 * and first_use is false, it tries to start MainService if it is not running, and for the alarm
 * action it also refreshes hourly step state through StepUtil. handleAction then routes the action
 * to boot, yesterday-step sync, plan alarm, goal and report handling. Exceptions from this stage
 * are caught and logged only when they carry a message.
 */
package com.transsion.healthlife.service

import android.app.Application
import android.app.ForegroundServiceStartNotAllowedException
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.StringLogger
import com.transsion.common.global.Contants
import com.transsion.common.step.KolunStep
import com.transsion.common.step.StepTool
import com.transsion.common.step.StepUtil
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.GoalUtil
import com.transsion.common.utils.LogUtil
import com.transsion.kolun.living.KolunLiving
import com.transsion.module.health.global.WholePlanManager
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xlog.LogManager

class HealthReceiver: BroadcastReceiver() {
    /**
     * onReceive returns as soon as the coroutine is launched, so all the work below runs
     * afterwards on a fresh scope that this receiver never cancels.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val action = "HealthReceiver intent:"+intent.action
        val msg: String = Contants.logFormat().format(Date())+ "  "+action
        LogManager.init()
        LogManager.instance.log(4, msg)
        CoroutineScope(Dispatchers.IO).launch {
            if (intent.action == "com.transsion.common.AlarmReceiver") {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val curTime = System.currentTimeMillis()
                // Both reminder times read as 0L when the key is absent, and are then compared
                // with the current time like any stored value.
                val time2 = DataStoreUtil.output(context, "key_three_circleremind_time", 0L)
                val time3 = DataStoreUtil.output(context, "key_today_step_remind_time", 0L)
                withContext(Dispatchers.Main) {
                    // Notification 8196 is cancelled only when the three-circle reminder time
                    // falls on a different day from now, so a reminder posted earlier today stays
                    // visible.
                    if (!DateUtil.isSameDay(curTime, time2)) {
                        notificationManager.cancel(8196)
                        val msgx: String =
                            Contants.logFormat().format(Date()) + "  notificationManager.cancel-CODE_THREE_CIRCLE_GOAL_NOTIFY"
                        LogManager.init()
                        LogManager.instance.log(4, msgx)
                    }

                    // The same day check applies to the today-step notification 8193, using its
                    // own stored time, so each notification is judged independently.
                    if (!DateUtil.isSameDay(curTime, time3)) {
                        notificationManager.cancel(8193)
                        val msgx: String =
                            Contants.logFormat().format(Date()) + "  notificationManager.cancel-CODE_TODAY_NOTIFY"
                        LogManager.init()
                        LogManager.instance.log(4, msgx)
                    }

                }
            }

            // This block runs for every action, not just the alarm, so the service check and
            // handleAction happen on each broadcast after any notification clean-up above.
            withContext(Dispatchers.IO) {
                try {
                    if (StepUtil.isActivityRecognitionGranted(context)) {
                        val firstUse = DataStoreUtil.output(context,"first_use",true)
                        // The service start is skipped on first use and whenever
                        // MainService.running reports the service as already up.
                        if (!firstUse&&!MainService.running) {
                            try {
                                val trackerIntent = Intent(
                                        context,
                                        MainService::class.java
                                    )
                                context.startService(trackerIntent)
                            } catch (e: Exception) {
                                // If startService throws, the error is logged and StepUtil is
                                // initialised directly on the application in place of the service,
                                // and execution carries on.
                                LogUtil.logError("start service error:$e")
                                StepUtil.init(context.applicationContext as Application)
                            }

                            if (intent.action=="com.transsion.common.AlarmReceiver") {
                                val msg: String =
                                    Contants.logFormat().format(Date()) + "  AlarmReceiver"
                                LogManager.init()
                                LogManager.instance.log(4, msg)
                                // After a 100 ms pause, the hourly refresh runs in this order:
                                // hourChangeOrInit, then the permission is read again and passed
                                // to onPermissionChange, then hourChange.
                                delay(100L)
                                StepUtil.hourChangeOrInit(context.applicationContext as Application)
                                val granted2 = StepUtil.isActivityRecognitionGranted(context)
                                StepUtil.onPermissionChange(granted2)
                                StepUtil.hourChange()
                            }

                        }
                    }

                    handleAction(context, intent)
                } catch (e: ForegroundServiceStartNotAllowedException) {
                    val msg = e.message
                    if (msg != null) {
                        StringLogger.logConcat("ForegroundServiceStartNotAllowedException, error message=", msg, LogUtil)
                    }
                } catch (e: Exception) {
                    val msg = e.message
                    if (msg != null) {
                        StringLogger.logConcat("Exception, error message=", msg, LogUtil)
                    }
                }
            }
        }

    }

    // Dispatches the broadcast by its action once step tracking has been handled
    private suspend fun handleAction(context: Context, intent: Intent) {
        val action: String? = intent.action
        // Any action not listed below matches no branch and does nothing.
        when (action) {
            "com.transsion.common.KOLUN_BOOT_COMPLETE_ACTION" -> {
                // On this boot action, BootReceiver is disabled unless it already is.
                // DONT_KILL_APP keeps the process alive during the change, and the remote plan is
                // then requested for the current time.
                val componentName =
                    ComponentName(context, BootReceiver::class.java!!)
                if (PackageManager.COMPONENT_ENABLED_STATE_DISABLED != context.packageManager.getComponentEnabledSetting(componentName)) {
                    val msg: String =
                        Contants.logFormat().format(Date()) + "  setComponentEnabledSetting BootReceiver disabled"
                    LogManager.init()
                    LogManager.instance.log(4, msg)
                    context.packageManager.setComponentEnabledSetting(
                        ComponentName(context, BootReceiver::class.java),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                    )
                } else {
                    val msx: String =
                        Contants.logFormat().format(Date()) + "  setComponentEnabledSetting BootReceiver already disabled"
                    LogManager.init()
                    LogManager.instance.log(4, msx)
                }
                val today = System.currentTimeMillis()
                WholePlanManager.getRemotePlan(today)
            }

            "com.transsion.healthlife.KOLUN_YESTERDAY_STEPS_SYNC_ACTION" -> if (StepUtil.mStepObj is KolunStep) {
                // This branch works only when the step source is a KolunStep. With any other
                // source, this action does nothing.
                val kolunStep = StepUtil.mStepObj as KolunStep
                // The calendar is moved back one day but keeps the current time of day. Its millis
                // go to getYesterdaySteps, and its date, formatted by dayFormat, labels every
                // saved hour.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DATE, -1)
                val stepContext = kolunStep.application
                val yesterdaySteps = KolunLiving.getInstance(stepContext)
                    .getYesterdaySteps(stepContext.packageName, calendar.timeInMillis)
                LogUtil.logInfo(
                    "KolunStep#syncYesterdaySteps() date: " + calendar.timeInMillis + ", steps:" +
                        Arrays.toString(yesterdaySteps)
                )
                if (yesterdaySteps != null && yesterdaySteps.isNotEmpty()) {
                    val yesterdayDate = Contants.dayFormat().format(calendar.time)
                    // Each array index is passed to saveStep as the hour slot. Zero entries
                    // are skipped, so stored hours are never overwritten with zero. For example,
                    // [0, 120, 0] updates only slot 1, with 120 steps.
                    for (i in yesterdaySteps.indices) {
                        if (yesterdaySteps[i] > 0) {
                            StepTool.saveStep(i, yesterdaySteps[i], yesterdayDate)
                        }
                    }
                } else {
                    LogUtil.logInfo("KolunStep#syncYesterdaySteps() steps is empty")
                }
            }

            "com.transsion.healthlife.SPORT_PLAN_ALARM_ACTION" -> {
                // The plan alarms and the finish report below are passed straight to
                // WholePlanManager, and no intent extras are read for them.
                WholePlanManager.exerciseAlarmRing()
            }

            "com.transsion.healthlife.RECORD_WEIGHT_ALARM_ACTION" -> {
                WholePlanManager.recordWeightAlarmRing()
            }

            "com.transsion.healthlife.ACHIEVE_GOAL_ACTION" -> {
                // The goal type comes from the Extra_TYPE string extra and is always logged, even
                // when it is null.
                val extraType = intent.getStringExtra("Extra_TYPE")
                val msg: String =
                    Contants.logFormat().format(Date()) + "  ACHIEVE_GOAL_ACTION, extraType: " + extraType
                LogManager.init()
                LogManager.instance.log(4, msg)
                if (!extraType.isNullOrEmpty()) {
                    // emit suspends until the flow accepts the value, which is one reason
                    // handleAction is a suspend function. A null or empty type is logged but never
                    // emitted.
                    GoalUtil.dailyItemFlow.emit(extraType)
                }
            }

            "com.transsion.healthlife.SPORT_FINISH_GENERATE_REPORT" -> {
                WholePlanManager.sendSportPlanFinishedReport()
            }
        }
    }


}
