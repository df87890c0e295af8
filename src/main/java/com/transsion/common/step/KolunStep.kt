/*
 * Feeds step counts from the KolunLiving service into the app's hourly step storage and its
 * three-circle goals. The binder callback and the goal-type flow both end in distributeStep. Under
 * a mutex, distributeStep turns the raw count into a pair through stepToPair and passes it to
 * StepTool and the signal flow. stepToPair reads the service's total and day-start counts and
 * moves the stored date and hour in state and pendingStepCount forward. It also writes the hourly
 * steps. When the binder dies, checkKolunState polls until the service is valid, registers the
 * callback again and resends the goals; start() must run after any date or hour change because it
 * reloads the offsets that stepToPair subtracts.
 */
package com.transsion.common.step

import android.app.Application
import android.os.IBinder
import android.text.TextUtils
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.utils.GoalUtil
import com.transsion.common.utils.HealthCalculator
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.SignalFlowHolder
import com.transsion.kolun.living.IKolunStepChangeCallback
import com.transsion.kolun.living.KolunLiving
import com.transsion.kolun.living.StepCountInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

class KolunStep(mApplication: Application) : BaseStepController(mApplication) {
    /**
     * Steps counted since the earlier stored steps; stepToPair sets it to todaySensorStep minus
     * mBeforePhoneStep, or to todaySensorStep alone after a reset.
     */
    private var mAccumulateStep = 0
    /**
     * Offset loaded by start() for the stored date and subtracted from today's sensor steps in
     * stepToPair.
     */
    private var mBeforePhoneStep = 0
    /**
     * After start() this holds the multiple-source offset minus the phone offset, for example 2000
     * - 1200 = 800.
     */
    private var mBeforeMultipleStep = 0
    /**
     * Day-start count cached by refreshStartStep; getGoalRange treats 0 as not loaded yet.
     */
    private var mStartStep = 0
    private var threeCircleJob: Job? = null
    var mThreeCircleGoalJob: Job? = null
    var mTodayDateJob: Job? = null

    /**
     * Guards against registering the step callback twice; binder death and stopRegister clear it
     * so that startRegister registers again.
     */
    val isRegisteredCallback = AtomicBoolean(false)
    /**
     * Serializes distributeStep, so that concurrent callbacks and active updates cannot interleave
     * their date, hour and hourly writes.
     */
    private val distributeMutex = Mutex()
    /**
     * Called when the service process dies; it marks the callback as unregistered and starts the
     * recovery loop.
     */
    private val kolunDeathListener = object : IBinder.DeathRecipient {
        override fun binderDied() {
            isRegisteredCallback.set(false)
            CoroutineScope(Dispatchers.Main).launch { checkKolunState() }
        }
    }
    private val mCallBack = object : IKolunStepChangeCallback.Stub() {
        override fun onStepChange(stepCountInfo: StepCountInfo?) {
            LogUtil.logInfo("KolunStep#mCallBack, stepCount: ${stepCountInfo?.stepCount ?: 0L}")
            // The binder call returns at once, and the work runs on IO under distributeMutex.
            CoroutineScope(Dispatchers.IO).launch { distributeStep(stepCountInfo) }
        }
    }

    init {
        CoroutineScope(Dispatchers.Default).launch {
            // collectLatest cancels a still-running update when a new goal type arrives; the goal
            // type is passed on as `from`, so each non-empty value also syncs the goal.
            GoalUtil.goalTypeFlow.collectLatest {
                LogUtil.logInfo("KolunStep#init, goalType: $it")
                activeUpdateStep(it)
            }
        }
        KolunLiving.getInstance(mApplication).setKolunDeathListener(kolunDeathListener)
    }

    override fun start() {
        // Both offsets are read for the stored date in state.
        mBeforePhoneStep = StepTool.getBeforePhoneStep(state.get())
        mBeforeMultipleStep = StepTool.getBeforeMultipleStep(state.get())
        mBeforeMultipleStep -= mBeforePhoneStep

        StepTool.clearAfterStep(pendingStepCount.get(), state.get())
    }

    /**
     * Despite its name, this re-initializes: runBlocking holds the caller until the goals are sent
     * and the channel's day steps are cleared. The start step is fetched only when the -1 default
     * shows none was ever stored.
     */
    override fun stop() {
        LogUtil.logInfo("kolun#init")
        runBlocking {
            setThreeCircleGoal("init()")
            KolunDataChanelUtil.cleanDayStep("KolunStep#init()")
            if (DataStoreUtil.output(application, "start_step", -1) == -1) {
                refreshStartStep()
            }
        }
        start()
    }

    override fun release() {
        // After a 1.5 s delay, it pushes the goals and then today's three-circle data to the
        // service, with a 100 ms gap between the two pushes.
        CoroutineScope(Dispatchers.IO).launch {
            delay(1500)
            val goalEntity = GoalUtil.getThreeCircleGoal()
            KolunDataChanelUtil.setThreeCircleGoal(
                goalEntity.stepNumberOfCompliance,
                goalEntity.caloriesGoal,
                goalEntity.sportDurationGoal
            )
            delay(100)
            val threeCircleEntity = FlutterDataUtil.queryThreeCircleData(System.currentTimeMillis(), null)
            KolunDataChanelUtil.pushSportData2Kolun(threeCircleEntity, "timeChange()")
        }
    }

    /**
     * Runs on hour changes. Without a day change it reloads the offsets and recomputes the hourly
     * steps through stepToPair. Otherwise it waits 10 s and then fills hour 23 of the stored date,
     * using the best source that is available.
     */
    override suspend fun hasPlayedGoalAnimation(hourChanged: Boolean) {
        LogUtil.logInfo("kolun#hourChanged:$hourChanged mTodayDate:${state.get()}")
        val todayKolunStep =
            KolunLiving.getInstance(application).getAllStepCount(application)?.stepCount?.toInt()
                ?: 0
        val startStep =
            KolunLiving.getInstance(application)
                .getTodayStartStepCount(application)?.stepCount?.toInt() ?: 0
        val todayStep = todayKolunStep - startStep
        if (!hourChanged) {
            start()
            stepToPair(todayStep)
        } else {
            LogUtil.logInfo("kolun# isNewDay todayStep:$todayStep mBeforePhoneStep:$mBeforePhoneStep")
            delay(10_000)
            //保存23点
            val startTime = HealthCalculator.parseDateAtHour(0, state.get())
            val c = Calendar.getInstance()
            c.timeInMillis = startTime
            c[Calendar.HOUR_OF_DAY] = 0
            c[Calendar.MINUTE] = 0
            c[Calendar.SECOND] = 0
            c[Calendar.MILLISECOND] = 0
            val yesterdaySteps = KolunLiving.getInstance(application)
                .getYesterdaySteps(application.packageName, c.timeInMillis)
            LogUtil.logInfo("kolun# isNewDay yesterdaySteps:${yesterdaySteps.contentToString()}, todayKolunStep: $todayStep, mBeforePhoneStep:$mBeforePhoneStep")
            // The service's hourly array is preferred, but only when it covers all 24 hours.
            if (yesterdaySteps != null && yesterdaySteps.size >= 24) {
                StepTool.saveStep(23, yesterdaySteps[23], state.get())
            } else {
                // A count that has not passed the stored offset means the counter already
                // restarted for the new day. Hour 23 is then estimated from the change in the
                // start step, for example 15000 - 9000 - 5800 = 200, and a result of 0 or less is
                // dropped.
                if (todayStep <= mBeforePhoneStep) {
                    val lastHourStep: Int
                    val startStep1 =
                        KolunLiving.getInstance(application)
                            .getTodayStartStepCount(application)?.stepCount?.toInt() ?: 0
                    val savedStartStep = DataStoreUtil.output(application, "start_step", -1)
                    LogUtil.logInfo("kolun#newStartStep:$startStep1  mStartStep:$savedStartStep  mBeforePhoneStep:$mBeforePhoneStep")
                    lastHourStep = startStep1 - savedStartStep - mBeforePhoneStep
                    LogUtil.logInfo("kolun#lastHourStep:$lastHourStep")
                    if (lastHourStep > 0) {
                        StepTool.saveStep(23, lastHourStep, state.get())
                    }
                } else {
                    // Hour 23 takes whatever today's count holds beyond the sum of hours 0 to 22.
                    val lastHourStep = todayStep - StepTool.getStepBetween(0, 22, state.get())
                    StepTool.saveStep(23, lastHourStep, state.get())
                }
            }
        }
        // Every path ends by caching the new start step, resending the goals and syncing.
        refreshStartStep()
        setThreeCircleGoal("KolunStep#hourChanged")
        StepSyncHelper.sync()
    }

    /**
     * Handles permission changes. The permission is always forwarded to the service. The stored
     * flag (default false) and the offsets are refreshed only when the value changed.
     */
    override suspend fun getNotAchieveGoalType(hasPermission: Boolean) {
        LogUtil.logInfo("kolun#hasPermission:$hasPermission")
        val preHasPermission =
            DataStoreUtil.output(application, "kolun_has_permission", false)
        LogUtil.logInfo("kolun#DataStoreUtil permission:$preHasPermission")
        //设置kolun权限
        KolunLiving.getInstance(application)
            .setStepCountPermissionAgree(application, hasPermission)
        if (hasPermission != preHasPermission) {
            DataStoreUtil.input(application, "kolun_has_permission", hasPermission)
            LogUtil.logInfo("kolun#notify kolun permission:$hasPermission")
            start()
            refreshStartStep()
        }
        if (hasPermission) {
            // While permission is held, each call clears the channel's day steps.
            KolunDataChanelUtil.cleanDayStep("KolunStep#hasPermission")
        }
    }

    override fun getGoalRange(): Pair<Int, Int> {
        val todayKolunStep =
            KolunLiving.getInstance(application).getTodayStepCount(application)?.stepCount?.toInt()
                ?: 0
        // The refresh is launched and not awaited; stepToPair reads the start step from the
        // service directly, so this call is not held up.
        if (mStartStep == 0) {
            CoroutineScope(Dispatchers.IO).launch { refreshStartStep() }
        }
        LogUtil.logVerbose("KolunStep, getTodayStep() step: $todayKolunStep")
        return stepToPair(todayKolunStep)
    }

    override fun setSportFinished(isFirstHour: Boolean) {
        LogUtil.logInfo("KolunStep#initStepCount, isFirstHour: $isFirstHour")
        // On the first hour, a new date deletes that date's stored hours and becomes the stored
        // date and hour. Then 0/0 is distributed.
        if (isFirstHour) {
            val (todayDate, hour) = StepTool.getTodayDateHour()
            if (todayDate != state.get()) {
                cleanDayStep(todayDate)
                state.set(todayDate)
                pendingStepCount.set(hour)
            }
            StepTool.distributeStepChange(0, 0)
        }
        // This final start() reloads the offsets for the date that is now stored.
        start()
    }

    suspend fun activeUpdateStep(from: String) {
        val todayStepCount = KolunLiving.getInstance(application).getTodayStepCount(application)
        distributeStep(todayStepCount)
        // An empty `from`, as passed by startRegister, skips the goal sync.
        if (!TextUtils.isEmpty(from)) {
            StepSyncHelper.syncGoal(from, "KolunStep#activeUpdateStep")
        }
    }

    suspend fun checkKolunState() {
        // Loops with no limit, resetting the service connection every 5 s, until the service
        // reports valid.
        do {
            if (!KolunLiving.getInstance(application).isValid) {
                delay(5000)
                LogUtil.logError("checkKolunState() kolun(${KolunLiving.getInstance(application)}) is dead and reset!!!")
                KolunLiving.getInstance(application).resetIKolunLiving()
            } else {
                break
            }
        } while (true)
        KolunLiving.getInstance(application).setKolunDeathListener(kolunDeathListener)
        startRegister()
        // Any running job is cancelled before the goals are resent and the step state is enabled.
        threeCircleJob?.cancel()
        threeCircleJob = null
        LogUtil.logInfo("checkKolunState() kolun is activated!!!")
        KolunDataChanelUtil.cleanDayStep("KolunStep#checkKolunState()")
        setThreeCircleGoal("checkKolunState()")
        StepUtil.enabledState.postValue(true)
    }

    private suspend fun distributeStep(stepCountInfo: StepCountInfo?) = distributeMutex.withLock {
        var newStepCount = stepCountInfo?.stepCount?.toInt() ?: 0
        val stepCountChangeTime = stepCountInfo?.time ?: 0L
        // A null info gives time 0, so a missing or stale count from another day becomes 0.
        if (!DateUtil.isSameDay(stepCountChangeTime, System.currentTimeMillis())) {
            LogUtil.logInfo("KolunStep#distributeStep, newStepCount is not today's steps")
            newStepCount = 0
        }
        var stepPair = stepToPair(newStepCount)
        StepTool.distributeStepChange(stepPair.first, stepPair.second)
        // After the steps are distributed, the current three-circle data is emitted to the signal
        // flow.
        SignalFlowHolder.signalFlow.emit(
            FlutterDataUtil.queryThreeCircleData(System.currentTimeMillis(), null)
        )
    }

    /**
     * Reads the current goal entity and forwards its steps, calories and duration to the service
     * channel.
     */
    suspend fun setThreeCircleGoal(from: String) {
        LogUtil.logInfo("KolunStep#setThreeCircleGoal() from: $from")
        val goalEntity = GoalUtil.getThreeCircleGoal()
        LogUtil.logInfo(
            "KolunStep#setThreeCircleGoal() goalEntity: stepGoal=" + goalEntity.stepNumberOfCompliance + ", caloriesGoal=" + goalEntity.caloriesGoal
                    + ", durationGoal=" + goalEntity.sportDurationGoal
        )
        KolunDataChanelUtil.setThreeCircleGoal(
            goalEntity.stepNumberOfCompliance,
            goalEntity.caloriesGoal,
            goalEntity.sportDurationGoal
        )
    }

    /**
     * Computes today's sensor steps as the total minus the day-start count, for example 50000 -
     * 46000 = 4000. It also advances the stored date and hour and writes the hourly steps. The
     * pair's first value is always the sensor steps.
     */
    private fun stepToPair(step: Int): Pair<Int, Int> {
        val result: Pair<Int, Int>
        val app = application
        //计步器总步数
        var newAllStep =
            KolunLiving.getInstance(app).getAllStepCount(app)?.stepCount?.toInt() ?: 0
        val startStep =
            KolunLiving.getInstance(app).getTodayStartStepCount(app)?.stepCount?.toInt() ?: 0

        val todaySensorStep = newAllStep - startStep
        val (todayDate, hour) = StepTool.getTodayDateHour()
        var savedDate = String()
        if (state.get() != todayDate) {
            // The old date is kept so that it can be uploaded after the writes below.
            savedDate = state.get()
            state.set(todayDate)
        }
        if (pendingStepCount.get() != hour) {
            pendingStepCount.set(hour)
            // A new hour reloads the offsets before they are subtracted.
            start()
        }
        val todaySteps = KolunLiving.getInstance(app).getTodayStepsArray(app.packageName)
        LogUtil.logDebug("KolunStep, stepToPair(), todaySensorStep: $todaySensorStep, mBeforePhoneStep: $mBeforePhoneStep, mCurrentHour: ${pendingStepCount.get()}")
        if (todaySensorStep >= mBeforePhoneStep) {
            mAccumulateStep = todaySensorStep - mBeforePhoneStep
        } else {
            // The sensor count fell below the offset, for example 3000 < 3500, so the stored
            // date's hours are deleted and counting restarts from the raw value.
            cleanDayStep(state.get())
            mAccumulateStep = todaySensorStep
        }

        if (todaySteps == null || todaySteps.isEmpty()) {
            // With no hourly array from the service, the accumulated count goes into the current
            // stored hour only.
            StepTool.saveStep(pendingStepCount.get(), mAccumulateStep, state.get())
        } else {
            // Save every hour of today up to the current hour
            val todayStepsArray = KolunLiving.getInstance(app).getTodayStepsArray(app.packageName)
            if (todayStepsArray != null && todayStepsArray.isNotEmpty()) {
                val current = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                LogUtil.logVerbose("KolunStep\uff0csaveStepArray(), current: $current, todaySteps: ${todayStepsArray.contentToString()}")
                // The array must hold at least current + 1 entries, or indexing throws.
                for (i in 0..current) {
                    StepTool.saveStep(i, todayStepsArray[i], state.get())
                }
            }
        }
        if (!TextUtils.isEmpty(savedDate)) {
            StepTool.uploadStep(app, savedDate)
        }
        // With an hourly array the caller's step is returned as the second value; otherwise the
        // second value is the sensor steps plus mBeforeMultipleStep.
        result =
            if (todaySteps != null && todaySteps.isNotEmpty()) {
                Pair(todaySensorStep, step)
            } else {
                Pair(todaySensorStep, todaySensorStep + mBeforeMultipleStep)
            }
        return result
    }

    /**
     * Deletes the stored rows from hour 0 to hour 23 of the given date, then reloads the offsets.
     */
    private fun cleanDayStep(todayDate: String) {
        LogUtil.logInfo("KolunStep#cleanDayStep, date = $todayDate")
        HealthDataBase.getInstance().getStepDao().deleteBetween(
            HealthCalculator.parseDateAtHour(0, todayDate),
            HealthCalculator.parseDateAtHour(23, todayDate)
        )
        start()
    }

    fun startRegister() {
        LogUtil.logInfo("kolun#startRegister, isRegisteredCallback: ${isRegisteredCallback.get()}")
        mTodayDateJob?.cancel()
        mTodayDateJob = null
        if (!isRegisteredCallback.get()) {
            // Tries up to 10 times, 500 ms apart. The flag is set before registering so that a
            // parallel try cannot register twice. A single active update follows either way.
            mThreeCircleGoalJob = CoroutineScope(Dispatchers.Default).launch {
                var count = 0
                while (count < 10) {
                    delay(500)
                    if (KolunLiving.getInstance(application).isValid && !isRegisteredCallback.get()) {
                        isRegisteredCallback.set(true)
                        KolunLiving.getInstance(application)
                            .registerKolunStepCountChangeCallback(application, mCallBack)
                        LogUtil.logInfo("kolun#startRegister, registerKolunStepCountChangeCallback, $this")
                        break
                    }
                    count++
                    LogUtil.logInfo("kolun#startRegister, kolun binder is died, count: $count")
                }
                activeUpdateStep("")
            }
        }
    }

    fun stopRegister() {
        // The flag clears at once; the unregister call runs later on IO.
        isRegisteredCallback.set(false)
        CoroutineScope(Dispatchers.IO).launch {
            KolunLiving.getInstance(application).unregisterKolunCallback(application)
        }
    }

    /**
     * Caches the service's start step and persists it under "start_step", which stop() and the
     * hour-23 estimate read.
     */
    private suspend fun refreshStartStep() {
        mStartStep =
            KolunLiving.getInstance(application).getTodayStartStepCount(application)?.stepCount?.toInt() ?: 0
        LogUtil.logInfo("kolun#refreshStartStep() startStep:$mStartStep")
        DataStoreUtil.input(application, "start_step", mStartStep)
    }
}
