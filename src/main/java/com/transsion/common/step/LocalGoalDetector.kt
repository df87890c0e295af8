/*
 * Checks, at most once per local calendar day, whether the step, calorie and duration rings have
 * reached their goals, and sends a goal notification when they have. checkAchieveGoal reads
 * today's ring data and compares each value with its goal. It then consults stored per-type
 * timestamps to skip goals already recorded today and calls notifyAchieveGoal for the rest.
 * notifyAchieveGoal deduplicates again against an in-memory map, emits the type, queues an
 * animation and sends the notification. The stored timestamps are written only by
 * recordLastAchieveGoal, and isDateChanged is the day-boundary test behind every check.
 */
package com.transsion.common.step

import android.app.Application
import app.AppHolder
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.manager.AnimationPlayManager
import com.transsion.common.utils.GoalUtil
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LogUtil
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * [LocalGoalDetector] 在本地检测运动目标（步数、卡路里、时长）是否达成，并发送达成通知。
 */
object LocalGoalDetector {
    /**
     * Last notify time per goal type string, kept only in memory, so it blocks repeats within one
     * process lifetime but is empty again after a restart; "all" and each single ring have
     * separate entries.
     */
    private val lastNotifyTimes: ConcurrentHashMap<String, Long> = ConcurrentHashMap<String, Long>()

    /**
     * Read from AppHolder on every access instead of being cached in the object.
     */
    private val mApplication: Application
        get() = AppHolder.sApplication
    /**
     * 注册运动数据流过来时，检查目标是否达成的监听器
     */
    fun registerSportFinishFlow() {
        // Registration runs on the Default dispatcher in a fresh scope whose Job is not kept, so
        // it cannot be cancelled from here.
        CoroutineScope(Dispatchers.Default).launch {
            GoalUtil.registerSportDataFinishCallback(mApplication)
        }
    }

    /**
     * 检查日期是否变成了新的一天
     * @param lastTime 最后一次达成时间
     * @param currentTime 当前时间
     * @return Boolean true表示日期已变更
     */
    private fun isDateChanged(lastTime: Long, currentTime: Long): Boolean {
        // Calendar.getInstance uses the device's default time zone, so "day" means the local
        // calendar day. Example: last at 23:59 on Dec 31 and current at 00:01 on Jan 1 differ in
        // year, so the result is true. A stored default of 0L lands in 1969 or 1970 and always
        // counts as a new day.
        val calendar = Calendar.getInstance()
        // 获取上次达成时间的 Day_Of_Year 和年份
        calendar.setTimeInMillis(lastTime)
        val lastYear = calendar.get(Calendar.YEAR)
        val lastDay = calendar.get(Calendar.DAY_OF_YEAR)

        // 获取当前时间的 Day_Of_Year 和年份
        calendar.setTimeInMillis(currentTime)
        val currentYear = calendar.get(Calendar.YEAR)
        val currentDay = calendar.get(Calendar.DAY_OF_YEAR)
        val msg = "LocalGoalDetector, isDateChange lastDay:$lastDay,currentDay:$currentDay, lastYear = $lastYear, currentYear = $currentYear"
        LogUtil.logDebug(msg)
        // 只要年份不同、或者年内天数不同，即视为新的一天
        return lastYear != currentYear || lastDay != currentDay
    }

    suspend fun checkAchieveGoal() {
        val isSupportKolun = KolunDataChanelUtil.isSupportKolun()
        val features = KolunDataChanelUtil.getKolunFeatures()
        LogUtil.logInfo("LocalGoalDetector, isSupportKolun: $isSupportKolun, features: $features")
        // features 中的 4 位表示目标校验走 kolun 通道
        if (isSupportKolun && (features and 4) > 0) {
            LogUtil.logInfo("LocalGoalDetector, Take the kolun verification channel!!!")
            // When the kolun channel handles goals, no local comparison or notification happens at
            // all.
            return
        }
        val threeCircleEntity = FlutterDataUtil.queryThreeCircleData(System.currentTimeMillis(), null)
        // A goal counts as reached at equality, and a goal of 0 is reached even with no activity.
        val isStepGoal = threeCircleEntity.threeCircleSteps >= threeCircleEntity.stepGoal
        val isCaloriesGoal = threeCircleEntity.threeCircleCalories >= threeCircleEntity.caloriesGoal
        val isDurationGoal = threeCircleEntity.threeCircleDurations >= threeCircleEntity.durationsGoal
        LogUtil.logInfo("LocalGoalDetector, threeCircleEntity.getThreeCircleSteps=" + threeCircleEntity.threeCircleSteps + "------threeCircleEntity.stepGoal=" + threeCircleEntity.stepGoal)
        LogUtil.logInfo("LocalGoalDetector, threeCircleEntity.getThreeCircleCalories=" + threeCircleEntity.threeCircleCalories + "------threeCircleEntity.caloriesGoal=" + threeCircleEntity.caloriesGoal)
        LogUtil.logInfo("LocalGoalDetector, threeCircleEntity.getThreeCircleDurations=" + threeCircleEntity.threeCircleDurations + "------threeCircleEntity.durationsGoal=" + threeCircleEntity.durationsGoal)

        val currentTime = System.currentTimeMillis()

        val lastAllTime = DataStoreUtil.output(mApplication, "last_notify_all", 0L)
        LogUtil.logInfo("LocalGoalDetector, checkAchieveGoal() threeCircleEntity: $threeCircleEntity, isAllDateChange: ${isDateChanged(lastAllTime, currentTime)}")
        val isAllGoal = isStepGoal && isCaloriesGoal && isDurationGoal
        // Once "all" is stamped for today, the method returns before any single-ring check. When
        // all three rings are reached, only "all" is notified and the single-ring notifications
        // are skipped.
        if(!isDateChanged(lastAllTime, currentTime)) {
            LogUtil.logInfo("LocalGoalDetector#checkAchieveGoal() Three-ring data has been reached today")
            return
        } else if (isAllGoal){
            LogUtil.logInfo("LocalGoalDetector#checkAchieveGoal() all is up to goal")
            notifyAchieveGoal("all")
            return
        }

        // Each ring is checked against its own stamp, so one pass can fire several notifications.
        // Example: steps and calories reached but not duration gives "steps" and then "calories".
        val lastStepTime = DataStoreUtil.output(mApplication, "last_notify_step", 0L)
        LogUtil.logInfo("LocalGoalDetector#checkAchieveGoal() isStepGoal: $isStepGoal, isStepDateChange: ${isDateChanged(lastStepTime, currentTime)}")
        if(isDateChanged(lastStepTime, currentTime) && isStepGoal) {
            LogUtil.logInfo("LocalGoalDetector#checkAchieveGoal() step is up to goal")
            notifyAchieveGoal("steps")
        }

        val lastCaloriesTime = DataStoreUtil.output(mApplication, "last_notify_calories", 0L)
        LogUtil.logInfo("LocalGoalDetector#checkAchieveGoal() isCaloriesGoal: $isCaloriesGoal, isCaloriesDateChange: ${isDateChanged(lastCaloriesTime, currentTime)}")
        if(isDateChanged(lastCaloriesTime, currentTime) && isCaloriesGoal) {
            LogUtil.logInfo("LocalGoalDetector#checkAchieveGoal() calorie is up to goal")
            notifyAchieveGoal("calories")
        }

        val lastDurationsTime = DataStoreUtil.output(mApplication, "last_notify_durations", 0L)
        LogUtil.logInfo("LocalGoalDetector#checkAchieveGoal() isDurationGoal: $isDurationGoal, isDurationDateChange: ${isDateChanged(lastDurationsTime, currentTime)}")
        if(isDateChanged(lastDurationsTime, currentTime) && isDurationGoal) {
            LogUtil.logInfo("LocalGoalDetector#checkAchieveGoal() duration is up to goal")
            notifyAchieveGoal("durations")
        }
    }

    /**
     * Any type other than "all" is returned unchanged without a date check. For "all", the result
     * lists the rings whose stamp is not from today. Example: steps stamped today gives
     * ["calories", "durations"]. If every ring is stamped today, the list is empty.
     */
    suspend fun getNotAchieveGoalType(goalType: String): List<String> {
        if(goalType != "all") {
            LogUtil.logInfo("LocalGoalDetector, getNotAchieveGoalType() , goalType: $goalType")
            return listOf(goalType)
        }
        val result : ArrayList<String> = arrayListOf()
        val currentTime = System.currentTimeMillis()
        val lastStepTime = DataStoreUtil.output(mApplication, "last_notify_step", 0L)
        if(isDateChanged(lastStepTime, currentTime)) {
            result.add("steps")
        }
        val lastCaloriesTime = DataStoreUtil.output(mApplication, "last_notify_calories", 0L)
        if(isDateChanged(lastCaloriesTime, currentTime)) {
            result.add("calories")
        }
        val lastDurationsTime = DataStoreUtil.output(mApplication, "last_notify_durations", 0L)
        if(isDateChanged(lastDurationsTime, currentTime)) {
            result.add("durations")
        }
        return result
    }

    suspend fun hasPlayedGoalAnimation(goalType: String): Boolean {
        // Unknown types throw IllegalArgumentException. The result is true only when the stored
        // stamp for that type falls on today.
        val lastTime = when (goalType) {
            "steps" -> DataStoreUtil.output(mApplication, "last_notify_step", 0L)
            "calories" -> DataStoreUtil.output(mApplication, "last_notify_calories", 0L)
            "durations" -> DataStoreUtil.output(mApplication, "last_notify_durations", 0L)
            "all" -> DataStoreUtil.output(mApplication, "last_notify_all", 0L)
            else -> throw IllegalArgumentException("You must use type in [steps, calories, durations, all], error goal type: $goalType")
        }
        val currentTime = System.currentTimeMillis()
        return !isDateChanged(lastTime, currentTime)
    }

    suspend fun notifyAchieveGoal(goalType: String,
                                  from: String = "LocalGoalDetector",
                                  notifyTime: Long = System.currentTimeMillis()
    ) {
        LogUtil.logInfo("LocalGoalDetector#notifyAchieveGoal, from: $from")
        val lastTime =lastNotifyTimes[goalType]
        // A second call with the same type on the same local day is dropped, judged by the
        // caller's notifyTime rather than by the clock.
        if (lastTime != null && !isDateChanged(lastTime, notifyTime)) {
            LogUtil.logInfo("LocalGoalDetector#notifyAchieveGoal, ignore notify, goalType: $goalType")
            return
        }

        // 1、先记录达成时间
        lastNotifyTimes[goalType] = notifyTime
        // The map is updated before emitting, so a repeat call arriving during the emit is already
        // filtered.
        GoalUtil.goalTypeFlow.emit(goalType)

        // 2、需要播放动效
        AnimationPlayManager.addAnimation(System.currentTimeMillis(), goalType)

        // 3、发送达标通知
        LogUtil.logInfo("LocalGoalDetector#notifyAchieveGoal, notifyTime: $notifyTime")

        val application = mApplication
        // The notification carries notifyTime, while the animation above was queued with the
        // current clock.
        HealthNotifyManager.sendThreeCircleNotify(application, goalType, notifyTime)
    }

    /**
     * Writes the stamps read by checkAchieveGoal, getNotAchieveGoalType and
     * hasPlayedGoalAnimation. "all" stamps all four keys, so later single-ring checks also treat
     * every ring as done today, and unknown types are ignored without error.
     */
    suspend fun recordLastAchieveGoal(goalType: String) {
        LogUtil.logInfo("LocalGoalDetector#recordLastAchieveGoal() goalType: $goalType")
        val currentTime = System.currentTimeMillis()
        when (goalType) {
            "steps" -> DataStoreUtil.input(mApplication, "last_notify_step", currentTime)
            "calories" -> DataStoreUtil.input(mApplication, "last_notify_calories", currentTime)
            "durations" -> DataStoreUtil.input(mApplication, "last_notify_durations", currentTime)
            "all" -> {
                DataStoreUtil.input(mApplication, "last_notify_all", currentTime)
                DataStoreUtil.input(mApplication, "last_notify_step", currentTime)
                DataStoreUtil.input(mApplication, "last_notify_calories", currentTime)
                DataStoreUtil.input(mApplication, "last_notify_durations", currentTime)
            }
            else -> {
            }
        }
    }
}
