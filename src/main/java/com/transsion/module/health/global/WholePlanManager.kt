/*
 * Manages the user's whole exercise plan as a process-wide singleton. It caches the active plan in
 * an AtomicReference, writes it to the local database and announces each change on planChangeFlow.
 * It schedules exact AlarmManager broadcasts to the receiver class for daily sport reminders,
 * weight-record reminders and the end-of-plan report, and its ring handlers recheck the plan
 * before posting notifications. init must run first, because it assigns the lateinit alarm manager
 * and receiver class, loads the sport SPI, seeds the cache from the database and schedules alarms.
 * Most work is launched on fresh IO or Default coroutine scopes, so callers are not suspended and
 * callbacks arrive on background threads.
 */
package com.transsion.module.health.global

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import app.AppHolder.sApplication
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.R
import com.transsion.common.api.LoadDataUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.api.UserRepository
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.DailyPlanEntity
import com.transsion.common.db.entity.WeightEntity
import com.transsion.common.db.entity.WholePlanEntity
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.global.Contants
import com.transsion.common.health.PlanModifyState
import com.transsion.common.step.HealthNotifyManager
import com.transsion.common.utils.CloudUploadRequest
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.HealthCalculator
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.UserInfoUtil
import com.transsion.healthlife.application.App
import com.transsion.healthlife.service.HealthReceiver
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.sport.ISportTodayDistSpi
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.ServiceLoader
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.plan.WholePlanDao
import app.time.TimeChangeManager

/**
 * The WholePlanDao overrides here (getWholePlan, isPlanExpired, countPlans, isWholePlanDue) answer
 * from the cached plan and never query the database; clearPlans only resets in-memory state.
 */
object WholePlanManager : WholePlanDao {
    /**
     * Assigned only in init; any alarm method called before init throws
     * UninitializedPropertyAccessException, which cancelSingleAlarm alone catches.
     */
    private lateinit var mAlarmManager: AlarmManager
    /**
     * Component of every alarm Intent built here; set to HealthReceiver in init, so all plan
     * broadcasts are delivered to that receiver.
     */
    private lateinit var mReceiverClass: Class<*>
    /**
     * First provider found by ServiceLoader in init, or null; when null, sport time reads as 0, so
     * days never auto-complete, and recordSportData neither checks overlaps nor saves but still
     * returns 0.
     */
    internal var sportTodaySpi: ISportTodayDistSpi? = null

    private val mApplication: Application
        get() = sApplication

    /**
     * Carries (plan, state) after each saveToLocal and a FINISH when the report fires; with no
     * replay, a collector that subscribes after an emission never sees it.
     */
    val planChangeFlow = MutableSharedFlow<Pair<WholePlanEntity?, PlanModifyState>>()

    val planStateFlow = MutableSharedFlow<WholePlanEntity>()

    /**
     * Single in-memory copy of the active plan: seeded by init only when empty, replaced by
     * saveToLocal, cleared by clearPlans, and read through wholePlan().
     */
    internal val currentWholePlan = AtomicReference<WholePlanEntity?>()

    /** The plan in force: the cached one. */
    private fun wholePlan(): WholePlanEntity? = getWholePlan(System.currentTimeMillis())

    // 运动闹钟请求码范围：1001-1014
    private val alarmRequestCodes = IntArray(14) { 1001 + it }

    // 体重闹钟专用请求码（2个体重提醒天）
    private val weightAlarmRequestCodes = arrayOf(
        2001, // 体重提醒1
        2002  // 体重提醒2
    )

    /**
     * 是否正在获取云端计划
     */
    private val isGettingRemoteWholePlan = AtomicBoolean(false)

    val sportDataFlow = MutableSharedFlow<Boolean>()

    val weightDataFlow = MutableSharedFlow<Boolean>()

    /**
     * Runs when the sport alarm fires and rechecks the current plan, because the alarm may arrive
     * late or the plan may have changed since it was scheduled.
     */
    fun exerciseAlarmRing() {
        wholePlan()?.run {
            val now = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
            // Minutes since midnight, the same unit as mRemindTime (setAlarm multiplies it by
            // 60000 ms); for example 18:30 gives 18*60+30 = 1110.
            val remindTimeInCurrentDay = now.get(Calendar.HOUR_OF_DAY)
            .times(
                60
            ) + now.get(Calendar.MINUTE)
            // Truncates to local midnight, the same day key getTodayCalendar produces, so
            // isSportDay compares like values.
            now.set(Calendar.HOUR_OF_DAY, 0)
            now.set(Calendar.MINUTE, 0)
            now.set(Calendar.SECOND, 0)
            now.set(Calendar.MILLISECOND, 0)
            val weekOfYear = now.get(Calendar.WEEK_OF_YEAR)
            val remindTime = mRemindTime
            val isRemind = mIsRemind
            LogUtil.logInfo("WholePlanManager#exerciseAlarmRing, remindTime: $remindTimeInCurrentDay, it.mRemindTime: $remindTime, it.mIsRemind: $isRemind")
            // Example: with mRemindTime 1080 (18:00), an alarm delivered at 18:00 gives 1080 >=
            // 1080 and notifies; delivery at 17:59 gives 1079 and posts nothing. Switching
            // reminders off also suppresses it.
            if ((this.isSportDay(now.timeInMillis) && remindTimeInCurrentDay >= mRemindTime) && this@run.mIsRemind) {
                // The icon resource is picked by a platform check in HealthNotifyManager; the text
                // is the same either way.
                HealthNotifyManager.sendSportPlanNotify(
                    mApplication,
                    mApplication.getString(R.string.common_exercise_notification),
                    if (HealthNotifyManager.isKolunOsFifteen()) {
                        R.mipmap.ic_exercise_notification_os_fifteen
                    } else {
                        R.mipmap.ic_exercise_notification
                    }
                )
                // 埋点：运动闹钟提醒成功
                AthenaUtil.sendAthenaData(null, "health_sport_plan_reminder_successfully")
            }
        }
    }

    /**
     * 运动计划结束报告提醒
     */
    fun sendSportPlanFinishedReport() {
        // Reads from the database rather than the cache, looking up by the start of today, so the
        // report still works after the cache has moved on.
        getLastPlan()?.let {
            LogUtil.logInfo("WholePlanManager#sendSportPlanFinishedReport, mEndTime: ${it.mEndTime}")
            val now = System.currentTimeMillis()
            // The report is posted only on the plan's end day; a broadcast delivered after that
            // day's midnight does nothing.
            if (DateUtil.isSameDay(now, it.mEndTime)) {
                HealthNotifyManager.sendSportPlanNotify(
                    mApplication,
                    mApplication.getString(R.string.common_exercise_finished_notification),
                    if (HealthNotifyManager.isKolunOsFifteen()) {
                        R.mipmap.ic_exercise_finished_os_fifteen
                    } else {
                        R.mipmap.ic_exercise_finished
                    }
                )
                // Emits FINISH and then clears every alarm in the background; emit suspends until
                // current subscribers take the value, so cancellation follows delivery.
                CoroutineScope(Dispatchers.IO).launch {
                    planChangeFlow.emit(Pair(it, PlanModifyState.FINISH))
                    cancelAllAlarms()
                }
            }
        }
    }


    /**
     * 设置运动提醒、体重记录提醒和计划完成报告闹钟
     */
    fun setAlarm() {
        // 1. 直接在IO线程中获取计划数据
        CoroutineScope(Dispatchers.IO).launch {
            LogUtil.logInfo("WholePlanManager#setExerciseAlarm, wholePlanEntity: ${wholePlan()?.mPlanDayList}")
            // Each of the three blocks below rereads the cache separately, so they work from
            // whatever plan is cached at that moment.
            wholePlan()?.run {
                // A closed reminder switch skips only the daily sport alarms; weight and report
                // alarms below are still scheduled, and sport alarms already set are not cancelled
                // here.
                if (!this.mIsRemind) {
                    LogUtil.logInfo("WholePlanManager#setExerciseAlarm, remind is closed")
                } else {
                    // Day i uses alarmRequestCodes[i] (1001..1014), so the plan list must hold at
                    // most 14 days. Fire time = day's midnight + mRemindTime * 60000; for example
                    // mRemindTime 1110 fires at 18:30 that day.
                    mPlanDayList?.forEachIndexed { index, dailyPlan ->
                        val mRemindTimeStamp = dailyPlan.date + mRemindTime * 60000
                        // Check 如果已完成则跳过
                        if (dailyPlan.isComplete) {
                            return@forEachIndexed
                        }
                        // Past moments are skipped, so rerunning setAlarm after today's reminder
                        // time leaves today without a sport alarm.
                        if (mRemindTimeStamp < System.currentTimeMillis()) {
                            return@forEachIndexed
                        }
                        // 每个每日计划使用独立的请求码
                        val requestCode = alarmRequestCodes[index]
                        // Clears the earlier alarm for this code before re-arming;
                        // FLAG_UPDATE_CURRENT reuses the matching PendingIntent for the same code
                        // and Intent.
                        cancelSingleAlarm(requestCode) // 取消之前设置的闹钟
                        val intent = Intent(mApplication, mReceiverClass).apply {
                            action = "com.transsion.healthlife.SPORT_PLAN_ALARM_ACTION"
                        }
                        // A PendingIntent is identified by request code plus Intent action and
                        // component, so each day's code gives it a separate alarm slot.
                        val pendingIntent = PendingIntent.getBroadcast(
                            mApplication,
                            requestCode,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                        LogUtil.logInfo("WholePlanManager#setExerciseAlarm, alarmTime: $mRemindTimeStamp")
                        // RTC_WAKEUP uses wall-clock time and wakes the device; the
                        // AndroidAllowWhileIdle variant still fires in Doze.
                        mAlarmManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP, mRemindTimeStamp, pendingIntent
                        )
                    }
                }
            }


            // 2. 在IO线程中获取体重记录日期并设置闹钟
            wholePlan()?.let {
                // Only future record times are kept, and take() pairs them with codes 2001 and
                // 2002 in list order; for example [past, t1, t2, t3] schedules t1 and t2 and drops
                // t3.
                val list = it.getRecordWeightTime()
                LogUtil.logInfo("WholePlanManager#setRecordWeightAlarm, weightRecordDays: $list")
                val filtered = list.filter {
                    it > System.currentTimeMillis()
                }
                filtered.take(weightAlarmRequestCodes.size).forEachIndexed { index, it ->
                    val requestCode = weightAlarmRequestCodes[index]
                    cancelSingleAlarm(requestCode) // 取消之前设置的闹钟
                    LogUtil.logInfo("WholePlanManager#setRecordWeightAlarm#forEachIndexed, time: $it")
                    val intent = Intent(mApplication, mReceiverClass).apply {
                        action = "com.transsion.healthlife.RECORD_WEIGHT_ALARM_ACTION"
                    }
                    val pendingIntent = PendingIntent.getBroadcast(
                        mApplication,
                        requestCode,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    mAlarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP, it, pendingIntent
                    )
                }
            }
            // 3.计划完成报告alarm 每一个计划最多只有一个
            wholePlan()?.let {
                LogUtil.logInfo("WholePlanManager#setSportPlanFinishedAlarm, mEndTime: ${it.mEndTime}")
                // A plan that already ended gets no report alarm; return@let leaves only this
                // block.
                if (it.mEndTime < System.currentTimeMillis()) {
                    LogUtil.logInfo("WholePlanManager#setSportPlanFinishedAlarm, alarm time was past")
                    return@let
                }

                // The single code 3001 means at most one report alarm exists at any time,
                // whichever plan scheduled it last.
                cancelSingleAlarm(3001)

                val intent = Intent(mApplication, mReceiverClass).apply {
                    action = "com.transsion.healthlife.SPORT_FINISH_GENERATE_REPORT"
                }
                val pendingIntent = PendingIntent.getBroadcast(
                    mApplication, 3001, intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                // Fires at mEndTime itself, which is on the end day that
                // sendSportPlanFinishedReport checks.
                mAlarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, it.mEndTime, pendingIntent
                )
            }

        }
    }


    /**
     * Marks today's plan day complete once tracked sport time reaches the goal. The time is
     * compared against mTimeGoal * 60, so a 30-minute goal needs 1800 or more.
     */
    internal suspend fun updateTodaySportState() {
        val today = getTodayCalendar()
        // Null SPI or no data counts as 0, which meets a goal only when mTimeGoal is 0.
        val daySupportTime = sportTodaySpi?.getDaySportTime(System.currentTimeMillis())?.toInt() ?: 0
        wholePlan()?.let {
            val isSportDay = it.isSportDay(today.timeInMillis)
            LogUtil.logInfo("WholePlanManager#updateTodaySportState, isSportDay: $isSportDay, today: ${today.timeInMillis}, sportTime: $daySupportTime, mTimeGoal: ${it.mTimeGoal}")
            if (isSportDay && daySupportTime >= it.mTimeGoal * 60) {
                // The replacement entry takes the plan-wide mTimeGoal as its goal, not the day's
                // own dailyTimeGoal.
                val dailyPlanEntity = DailyPlanEntity(today.timeInMillis, it.mTimeGoal, true)
                // 找到当日未完成的计划并标记为完成
                val plan = wholePlan()
                var dailyIndex = -1
                // Matches by exact equality with local midnight, so plan dates must be stored as
                // getTodayCalendar millis. If several incomplete entries match, the last one wins.
                plan?.mPlanDayList?.forEachIndexed { index, item ->
                    LogUtil.logInfo("WholePlanManager#updateDailyPlan, dailyPlanEntity.date: ${dailyPlanEntity.date}, item.date: ${item.date}, isComplete: ${item.isComplete}")
                    if (item.date == dailyPlanEntity.date && !item.isComplete) {
                        dailyIndex = index
                    }
                }
                LogUtil.logInfo("WholePlanManager#updateDailyPlan, dailyIndex: $dailyIndex")
                // When today is already complete, dailyIndex stays -1 and nothing is saved, but
                // the analytics event below is still sent on every qualifying call.
                if (dailyIndex >= 0) {
                    (plan?.mPlanDayList as MutableList<DailyPlanEntity>)[dailyIndex] = dailyPlanEntity
                    // UPDATE persists the plan, emits it and sends it to the cloud update
                    // endpoint.
                    saveToLocal(plan!!, PlanModifyState.UPDATE)
                    checkExerciseDayRecordWeight(dailyPlanEntity)
                }
                uploadSportPlanDayBuryPoint(false)
            }
        }
    }

    /**
     * Returns 1 when the span [startTime, startTime + duration minutes] overlaps an existing
     * record, otherwise saves and returns 0; for example a 09:00 start with 30 minutes checks
     * 09:00 to 09:30.
     */
    suspend fun recordSportData(type: Int?, startTime: Long?, duration: Int?): Int {
        // 检查是否有重复记录
        val hasRepeat = sportTodaySpi?.hasRepeatRecord(startTime!!, startTime + duration!! * 60000) ?: false
        if (hasRepeat) {
            return 1
        }
        sportTodaySpi?.saveExtraRecord(startTime!!, duration!!, type!!)
        if (type != null) {
            // Only these numeric types map to an analytics label; other types are still saved but
            // send no event.
            val sportType = when (type) {
                3 -> "rope"
                4 -> "badminton"
                5 -> "basketball"
                6 -> "football"
                7 -> "swim"
                8 -> "mountain"
                12 -> "yoga"
                14 -> "dance"
                else -> null
            }
            sportType?.also {
                AthenaUtil.sendAthenaData(
                    Bundle().apply { putString("type", it) },
                    "health_sport_plan_record_sport_successfully"
                )
            }
        }
        return 0
    }

    /**
     * 清除所有
     */
    fun cancelAllAlarms() {
        // Cancels all 14 sport codes, both weight codes and report code 3001. Each cancel only
        // matches an alarm whose PendingIntent has the same code, action and component.
        LogUtil.logInfo("WholePlanManager#cancelExerciseAlarm, wholePlanEntity: $currentWholePlan")
        // 取消每日运动计划闹钟
        alarmRequestCodes.forEach {
            cancelSingleAlarm(it)
        }
        // 取消体重记录闹钟
        LogUtil.logInfo("WholePlanManager#cancelRecordWeightAlarm, wholePlanEntity: $currentWholePlan")
        weightAlarmRequestCodes.forEach {
            val recordWeightIntent = Intent(mApplication, mReceiverClass).apply {
                action = "com.transsion.healthlife.RECORD_WEIGHT_ALARM_ACTION"
            }
            val recordWeightPendingIntent = PendingIntent.getBroadcast(
                mApplication,
                it,
                recordWeightIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // AlarmManager.cancel removes any alarm using an equal PendingIntent and does nothing
            // when none is set.
            mAlarmManager.cancel(recordWeightPendingIntent)
        }

        LogUtil.logInfo("WholePlanManager#cancelSportPlanFinishedAlarm, wholePlanEntity: $currentWholePlan")

            val reportIntent = Intent(mApplication, mReceiverClass).apply {
                action = "com.transsion.healthlife.SPORT_FINISH_GENERATE_REPORT"
            }
            val reportPendingIntent = PendingIntent.getBroadcast(
                mApplication,
                3001,
                reportIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            mAlarmManager.cancel(reportPendingIntent)

    }

    /**
     * 取消单个闹钟
     */
    fun cancelSingleAlarm(requestCode: Int) {
        try {
            val intent = Intent(mApplication, mReceiverClass).apply {
                action = "com.transsion.healthlife.SPORT_PLAN_ALARM_ACTION"
            }
            val pendingIntent = PendingIntent.getBroadcast(
                mApplication,
                requestCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            mAlarmManager.cancel(pendingIntent)
            LogUtil.logDebug("WholePlanManager#cancelSingleAlarm, canceled alarm with requestCode: $requestCode")
        } catch (e: Exception) {
            LogUtil.logWarn("WholePlanManager#cancelSingleAlarm, failed to cancel alarm: $requestCode, error: ${e.message}")
        }
    }

    /**
     * The order matters: the alarm manager and receiver class must be set before setAlarm runs.
     * The cache is seeded only when empty, so a plan saved before init is not overwritten by the
     * database copy.
     */
    fun init(app: App) {
        mAlarmManager = mApplication.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        mReceiverClass = HealthReceiver::class.java
        LogUtil.logInfo("WholePlanManager#init, DAY_OF_WEEK: ${getTodayCalendar().get(Calendar.DAY_OF_WEEK)}")
        // Loaded with this object's class loader; only the first provider is used.
        sportTodaySpi =
            ServiceLoader.load(ISportTodayDistSpi::class.java, this::class.java.classLoader)
                .firstOrNull()
        if (currentWholePlan.get() == null) {
            currentWholePlan.set(
                HealthDataBase.getInstance().getWholePlanDao()
                    .findByEndTime(System.currentTimeMillis())
            )
        }
        // Runs after seeding so its IO coroutine reads the database plan.
        setAlarm()
        // Launched separately so init returns without waiting for the flow registration.
        CoroutineScope(Dispatchers.IO).launch {
            registerDataChangeFlows()
        }

        // 注册默认网络回调
        (mApplication.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .registerDefaultNetworkCallback(WholePlanNetworkCallback())

        // Registers the time listener only if a plan was found.
        registerTimeStateListener()
    }

    /**
     * The date argument is ignored; the result is whatever plan is currently cached.
     */
    override fun getWholePlan(date: Long): WholePlanEntity? {
        return try {
            currentWholePlan.get()
        } catch (e: Exception) {
            LogUtil.logWarn("WholePlanManager#getLocalPlan, e: ${e.message}")
            null
        }
    }

    /**
     * The cache is set synchronously, so callers see the new plan at once, while the database
     * write, the emission and the per-state follow-ups run later on an IO coroutine.
     */
    fun saveToLocal(wholePlanEntity: WholePlanEntity, state: PlanModifyState) {
        currentWholePlan.set(wholePlanEntity)
        LogUtil.logInfo("WholePlanManager#saveToLocal, state: $state, mCurrentWholePlan: $currentWholePlan")
        currentWholePlan.get()?.let {
            CoroutineScope(Dispatchers.IO).launch {
                // 保存到数据库
                HealthDataBase.getInstance().getWholePlanDao().insertOrUpdate(it)
                // 通知计划变化
                planChangeFlow.emit(Pair(it, state))
                when (state) {
                    // A new plan starts time tracking, re-evaluates today at once (which may
                    // trigger a second UPDATE save) and is uploaded as a new plan.
                    PlanModifyState.CREATE -> {
                        registerTimeStateListener()
                        updateTodaySportState()
                        uploadPlan(it)
                    }

                    // A plan fetched from the server is only stored and tracked, never uploaded
                    // back.
                    PlanModifyState.CLOUD -> {
                        registerTimeStateListener()
                    }

                    // Edits go to the update endpoint, carrying the entity passed in.
                    PlanModifyState.UPDATE -> {
                        CloudUploadRequest("health/exercise/update/user/plan").apply {
                            buildBody(wholePlanEntity)
                        }.enqueue()
                    }

                    else -> {
                        LogUtil.logInfo("WholePlanManager#saveToLocal, state: $state")
                    }
                }
            }
        }

    }

    private suspend fun uploadPlan(wholePlanEntity: WholePlanEntity){
        CloudUploadRequest("health/exercise/upload/user/plan").apply {
            buildBody(wholePlanEntity)
        }.enqueue()
    }

    /**
     * Returns whether the day containing date is a sport day in the cached plan; with no plan it
     * returns false.
     */
    override fun isPlanExpired(date: Long): Boolean {
        wholePlan()?.let {
            val savedDay = it.isSportDay(DateUtil.getStartOfDay(date))
            LogUtil.logDebug("isSportDay $savedDay")
            return savedDay
        }
        LogUtil.logDebug("isSportDay 2 false")
        return false
    }

    /**
     * Counts plan days from Sunday to Saturday of the current week, both ends inclusive. For
     * example on Wednesday, DAY_OF_WEEK is 4, so the range runs from 3 days before today's
     * midnight to 3 days after, using fixed 24-hour steps.
     */
    override fun countPlans(): Int {
        wholePlan()?.let {
            val startOfDay = getTodayCalendar()
            val dayOfWeek = startOfDay.get(Calendar.DAY_OF_WEEK)
            val startOfWeek = startOfDay.timeInMillis - (dayOfWeek - 1) * 86400000L
            val endOfWeek = startOfDay.timeInMillis + (7 - dayOfWeek) * 86400000L
            var totalSportDays = 0
            it.mPlanDayList?.forEach {
                if (startOfWeek <= it.date && it.date <= endOfWeek) {
                    totalSportDays++
                }
            }
            LogUtil.logDebug("getCurrentWeekSportDays $totalSportDays")
            return totalSportDays
        }
        LogUtil.logDebug("getCurrentWeekSportDays no plan")
        return 0
    }

    /**
     * Resetting the fetch flag lets the next getRemotePlan fetch for the new user; alarms are left
     * as they are.
     */
    override fun clearPlans() {
        LogUtil.logInfo("WholePlanManager#clearCachePlan, user is changed, clear cache plan")
        currentWholePlan.set(null)
        isGettingRemoteWholePlan.set(false)
    }

    /**
     * True only when date is today, today is a sport day and date is strictly after the reminder
     * moment; with mRemindTime 1080, 18:01 gives true and exactly 18:00 gives false.
     */
    override fun isWholePlanDue(date: Long): Boolean {
        wholePlan()?.let {
            val time = DateUtil.getStartOfDay(date)
            if (DateUtil.isSameDay(date, System.currentTimeMillis())) {
                val isSportDay = it.isSportDay(time)
                if (isSportDay && date > time + it.mRemindTime * 60000) {
                    LogUtil.logDebug("isAfterReminderSport true")
                    return true
                }
            }
        }
        LogUtil.logDebug("isAfterReminderSport false")
        return false
    }

    /**
     * With no cached plan, the callback gets false synchronously on the caller's thread; otherwise
     * deletion runs on IO.
     */
    fun deletePlan(date: Long, callback: (Boolean) -> Unit) {
        wholePlan()?.let { thisWholePlan ->
            CoroutineScope(Dispatchers.IO).launch {
                deleteWholePlan(date, callback, thisWholePlan)
            }
        } ?: callback(false)
    }

    /**
     * 获取云端计划，本地已有计划时不再获取
     */
    fun getRemotePlan(date: Long) {
        LogUtil.logInfo("WholePlanManager#getRemotePlan($date), isGettingRemoteWholePlan: $isGettingRemoteWholePlan")
        if (!SeltaLioUtil.isLoggedIn()) {
            LogUtil.logInfo("WholePlanManager#getRemotePlan($date), Not logged in status")
            return
        }
        // compareAndSet lets one fetch run at a time. The flag is reset only when the server
        // returns no plan, so after a successful fetch, or when a local plan already exists, it
        // stays set until clearPlans.
        if (isGettingRemoteWholePlan.compareAndSet(false, true)) {
            CoroutineScope(Dispatchers.IO).launch {
                // Waits 500 ms and rechecks the cache, so a plan stored meanwhile suppresses the
                // request.
                delay(500L)
                if (wholePlan() != null) {
                    return@launch
                }
                val remotePlan = UserRepository.getPlan(date)
                remotePlan?.let {
                    saveToLocal(it, PlanModifyState.CLOUD)
                } ?: isGettingRemoteWholePlan.set(false)
            }
        }
    }

    /**
     * Delivers (gender, height cm, weight, birthday millis) with fallbacks: an unset or unparsable
     * birthday gives 0, weight under 20 becomes 60, and height of 60 or less becomes 170.
     */
    suspend fun getPersonInformation(callback: (Int, Int, Float, Long) -> Unit) {
        var gender = DataStoreUtil.output(mApplication, "key_gender", 0)
        var height = DataStoreUtil.output(mApplication, "key_height", 170)
        val birthday =
            DataStoreUtil.output(mApplication, "key_birthday", "")

        // Same pattern that setPersonInformation writes with, but forced to Locale.US so parsing
        // does not depend on the device locale.
        val dateFormat =
            SimpleDateFormat(Contants.mDateFormat.toPattern(), Locale.US)
        val millis = birthday.runCatching {
            dateFormat.parse(this).time
        }.getOrElse {
            0L
        } ?: 0L
        val nextWeight = UserInfoUtil.getNextDayWeight(getTodayCalendar()).weight
        val weight = if (nextWeight < 20.0F) {
            60.0F
        } else {
            nextWeight
        }
        if (height <= 60) {
            height = 170
        }
        LogUtil.logInfo("WholePlanManager#getPersonInformation, gender: $gender, height: $height, birthday: $birthday, birthdayStamp: $millis, weight: $weight")
        callback(gender, height, weight, millis)
    }

    /**
     * Has side effects: zero weight saves a 60 kg record timestamped now, and a missing height
     * stores 170, before computing BMI from the adjusted values.
     */
    suspend fun getBmi(weight: Double): Float {
        var weightFloat = weight.toFloat()
        if (weightFloat == 0.0F) {
            LogUtil.logInfo("WholePlanManager#save weight:60.0")
            val list = arrayListOf<WeightEntity>(
                WeightEntity(
                    System.currentTimeMillis(),
                    60.0F
                )
            )
            FlutterDataUtil.saveWeightEntities(list)
            weightFloat = 60.0F
        }
        var height = DataStoreUtil.output(mApplication, "key_height", 0)
        if (height == 0) {
            DataStoreUtil.input(mApplication, "key_height", 170)
            height = 170
        }
        return HealthCalculator.calculateBmi(weightFloat, height)
    }

    /**
     * 检测是否需要当日记录体重
     */
    fun checkExerciseDayRecordWeight(dailyPlanEntity: DailyPlanEntity) {
        val today = getTodayCalendar()
        wholePlan()?.let { thisWholePlan ->
            LogUtil.logInfo("WholePlanManager#checkExerciseDayRecordWeight, today: ${today.timeInMillis}, isComplete: ${dailyPlanEntity.isComplete}")
            // 周六检查
            if (today.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                if (thisWholePlan.isSportDay(today.timeInMillis) && dailyPlanEntity.isComplete) {
                    CoroutineScope(Dispatchers.IO).launch {
                        emitCheckedPlan(thisWholePlan)
                    }
                }
            }
        }
    }

    /**
     * 获取当天零点的日历
     */
    fun getTodayCalendar(): Calendar {
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    /**
     * Looks up by the start of today, while init seeds the cache using the current time.
     */
    fun getLastPlan(): WholePlanEntity? {
        try {
            return HealthDataBase.getInstance().getWholePlanDao()
                .findByEndTime(DateUtil.getStartOfDay(System.currentTimeMillis()))
        } catch (e: Exception) {
            LogUtil.logWarn("WholePlanManager#getLastPlan error: ${e.message}")
            return null
        }
    }

    /**
     * 生成运动计划完成报告
     */
    fun getSportPlanFinishedReport(callback: (Map<String, Any>) -> Unit) {
        val lastPlan = getLastPlan()
        if (lastPlan == null) {
            callback(LinkedHashMap())
            LogUtil.logWarn("WholePlanManager#getSportPlanFinishedReport() plan is empty")
            return
        }
        lastPlan.let {
            CoroutineScope(Dispatchers.IO).launch {
                var totalTime = 0
                var totalCalories = 0
                var completeDays = 0
                it.mPlanDayList?.forEach { dailyPlan ->
                    totalTime += sportTodaySpi?.getDaySportTime(dailyPlan.date)?.toInt() ?: 0
                    totalCalories += sportTodaySpi?.getDaySportCalories(dailyPlan.date)?.toInt() ?: 0
                    LogUtil.logInfo("WholePlanManager, date: ${dailyPlan.date}, totalTime: $totalTime, totalCalories: $totalCalories")
                    if (dailyPlan.isComplete) {
                        completeDays++
                    }
                }
                val report = LinkedHashMap<String, Any>()
                // 计划期间每天的体重
                val weightTrendList = ArrayList<Map<String, Any>>()
                // Makes one weight lookup per 24-hour step from plan start to plan end inclusive.
                for (day in it.mStartTime..it.mEndTime step 86400000L) {
                    HealthDataBase.getInstance().getWeightDao().findFirstBetween(day, 86400000L)?.let { weightEntity ->
                        weightTrendList.add(LinkedHashMap<String, Any>().apply {
                            put("time", weightEntity.time)
                            // Rounds to two decimals; for example 72.456 becomes 7245.6, then
                            // 7246, then 72.46.
                            put("weight", (weightEntity.weight * 100.0F).roundToInt() / 100.0F)
                        })
                    }
                }
                // With no weights in range, it falls back to the record nearest now; if none
                // exists, it writes a 60 kg record at plan start so the trend always has one
                // point.
                if (weightTrendList.isEmpty()) {
                    val lastWeight = HealthDataBase.getInstance().getWeightDao().findNearest(System.currentTimeMillis())
                        ?: WeightEntity(it.mStartTime, 60.0F).also { weightEntity ->
                            HealthDataBase.getInstance().getWeightDao().insertAndReturnId(weightEntity)
                        }
                    weightTrendList.add(LinkedHashMap<String, Any>().apply {
                        put("time", lastWeight.time)
                        put("weight", (lastWeight.weight * 100.0F).roundToInt() / 100.0F)
                    })
                }
                val planDayList = ArrayList<Map<String, Any>>()
                it.mPlanDayList?.forEach { dailyPlan ->
                    planDayList.add(LinkedHashMap<String, Any>().apply {
                        put("date", dailyPlan.date)
                        put("dailyTimeGoal", dailyPlan.dailyTimeGoal)
                        put("isComplete", dailyPlan.isComplete)
                    })
                }
                report["startTime"] = it.mStartTime
                report["endTime"] = it.mEndTime
                // Truncated percentage: 3 of 8 days gives 37.5, reported as 37. A null list uses 1
                // as the divisor.
                report["planProgress"] = (completeDays * 100.0F / (it.mPlanDayList?.size ?: 1)).toInt()
                report["totalSportTime"] = (totalTime / 60.0F).toInt()
                report["totalSportCalories"] = totalCalories
                report["weightTrendList"] = weightTrendList
                report["planDayList"] = planDayList
                report["weightGoal"] = it.mWeightGoal
                LogUtil.logInfo("WholePlanManager, getSportPlanFinishedReport() $report")
                callback(report)
            }
        }
    }


    /**
     * 记录体重提醒通知
     */
    fun recordWeightAlarmRing() {
        // The weight notification is posted whenever a plan exists. On non-sport days the
        // recorded-weight event is emitted; on sport days today's entry goes through the Saturday
        // completion check.
        wholePlan()?.let {
            HealthNotifyManager.sendSportPlanNotify(
                mApplication,
                mApplication.getString(R.string.common_weight_notification),
                if (HealthNotifyManager.isKolunOsFifteen()) {
                    R.mipmap.ic_weight_notification_os_fifteen
                } else {
                    R.mipmap.ic_weight_notification
                }
            )

            val today = getTodayCalendar()
            val isSportDay = it.isSportDay(today.timeInMillis)
            if (!isSportDay) {
                CoroutineScope(Dispatchers.IO).launch {
                    emitRecordedWeightPlan(it)
                }
            } else {
                it.mPlanDayList?.forEach { dailyPlan ->
                    // today与DailyPlanEntity的date是同一天的话，在判断是否满足
                    if (DateUtil.isSameDay(dailyPlan.date, today.timeInMillis)) {
                        checkExerciseDayRecordWeight(dailyPlan)
                    }
                }
            }
        }
    }

    /**
     * 运动日埋点，type为1表示已过提醒时间
     */
    fun uploadSportPlanDayBuryPoint(skipRemindCheck: Boolean) {
        // Type "1" means the reminder minute has been reached, for example 1080 <= 1080 at 18:00.
        // skipRemindCheck forces "0".
        val plan = wholePlan()
        if (plan == null) {
            LogUtil.logInfo("WholePlanManager#uploadSportPlanDayBuryPoint, plan is not exist")
            return
        }
        val bundle = Bundle()
        var type = "0"
        if (!skipRemindCheck) {
            val now = Calendar.getInstance()
            val minutesOfDay = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
            if (plan.mRemindTime <= minutesOfDay) {
                type = "1"
            }
        }
        LogUtil.logInfo("WholePlanManager#uploadSportPlanDayBuryPoint, type: $type")
        bundle.putString("type", type)
        AthenaUtil.sendAthenaData(bundle, "health_sport_plan_sport_day")
    }

    /**
     * Mutates the cached plan in place and saves it as UPDATE. The callback runs on the IO thread
     * and never runs when no plan exists; alarms are not rescheduled here.
     */
    fun updateReminderTime(remindTime: Int, callback: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            wholePlan()?.run {
                this.mRemindTime = remindTime
                saveToLocal(this, PlanModifyState.UPDATE)
                callback()
            }
        }
    }

    fun setPersonInformation(
        gender: Int, height: Int, weight: Float, birthday: Long, callback: (Boolean) -> Unit
    ) {

        // callback(true) fires after the local writes but before device sync and remote saves, so
        // it does not report their outcome.
        CoroutineScope(Dispatchers.Default).launch {
            DataStoreUtil.input(mApplication, "key_gender", gender)
            DataStoreUtil.input(mApplication, "key_height", height)
            DataStoreUtil.input(
                mApplication,
                "key_birthday",
                Contants.mDateFormat.format(birthday)
            )
            HealthDataBase.getInstance().getWeightDao().insertAndReturnId(
                WeightEntity(
                    System.currentTimeMillis(),
                    weight
                )
            )

            callback(true)

            val currentCalendar = Calendar.getInstance()
            val currentYear = currentCalendar.get(Calendar.YEAR)
            val currentMonth = currentCalendar.get(Calendar.MONTH)

            val userCalendar = Calendar.getInstance().apply {
                timeInMillis = birthday
            }

            // Age counts the year difference minus one when the birth month is later in the year;
            // the same month counts as birthday reached. For example October 1990 in March 2024
            // gives 33.
            var age = if (userCalendar.get(Calendar.MONTH) > currentMonth) {
                currentYear - userCalendar.get(Calendar.YEAR) - 1
            } else {
                currentYear - userCalendar.get(Calendar.YEAR)
            }
            // 1. 同步用户信息到已连接设备
            val deviceManagerSpi =
                ServiceLoader.load(IDeviceManagerSpi::class.java, this::class.java.classLoader)
                    .firstOrNull()
            deviceManagerSpi?.let {
                // Sent only when the SPI reports a connected device.
                it.getConnectedDevice()?.sendUserInfo(
                    weight, height, gender, age
                )
            }
            KolunDataChanelUtil.setPersonInfo2Kolun()
            // The remote sync below runs only for logged-in users; local data and device sync
            // happen regardless.
            if (!SeltaLioUtil.isLoggedIn()) {
                return@launch
            }
            LoadDataUtil.saveWeightToRemote(weight)
            LoadDataUtil.saveHeightToRemote(mApplication, height, true)
            LoadDataUtil.saveGenderToRemote(this, mApplication, gender, true)
            // The remote birthday uses a fixed yyyy-MM-dd pattern in Locale.US, independent of the
            // locally stored format.
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(birthday)
            LoadDataUtil.saveBirthdayToRemote(this, mApplication, date, true)
        }
    }

    /**
     * Called from init and from CREATE and CLOUD saves, and adds the listener only while a plan is
     * cached.
     */
    fun registerTimeStateListener() {
        if (wholePlan() != null) {
            TimeChangeManager.addListener(mOnTimeStateChangedListener)
        }
    }

    /**
     * 时间状态变化监听器
     */
    internal val mOnTimeStateChangedListener = WholePlanTimeStateListener()

}
