/*
 * Turns the cumulative hardware step counter into step totals for the current hour and the current
 * day. stop() registers a step-counter listener, and each reading that rises is passed to
 * onStepChange. Under a mutex, onStepChange first rebuilds a baseline from the persisted
 * last-count record, covering a new day, a same-day restart or a reboot; after that it takes the
 * current hour's steps as the reading minus lastCount. StepTool stores the hourly totals and the
 * baselines from earlier hours, and the last-count record lives in cacheStepEntity and in
 * DataStore under "key_last_count". The date and hour are kept in state and pendingStepCount, and
 * whenever they stop matching StepTool.getTodayDateHour() they are rolled forward, lastCount is
 * rebased and start() reloads the baselines.
 */
package com.transsion.common.step

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.text.TextUtils

import com.google.gson.Gson
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.db.entity.StepEntity
import com.transsion.common.utils.LogUtil

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LocalStep(application: Application) :
    BaseStepController(application) {
    /**
     * Counter reading that marks the start of the current hour, so currentHourStep = reading -
     * lastCount. It can be negative after a reboot (see handleSameDayRelaunchSteps).
     */
    private var lastCount = 0

    /** Has the Controller been initialized? */
    private var initialized = false

    /**
     * 记录当前小时步数,0-23点
     */
    var currentHourStep: Int = 0

    /**
     * 每小时计算前的步数
     */
    private var beforePhoneStep: Int = 0

    /**
     * 多设备数据和手机数据多出来的部分
     */
    private var beforeMultipleThanPhoneStep: Int = 0

    /**
     * Set by stop(); stays null when the device has no step counter, and then no listener is
     * registered.
     */
    private var countSensor: Sensor? = null
    /**
     * -1 means no listener registered yet; stop() registers only while it is -1.
     */
    private var sensorType = -1
    private val gson = Gson()
    /**
     * In-memory copy of the last saved StepEntity; getLastCount serves from it before reading
     * DataStore.
     */
    private val cacheStepEntity: AtomicReference<StepEntity?> =
        AtomicReference<StepEntity?>(null)

    private val counterSensorListener = CounterSensorListener()

    /**
     * Serializes onStepChange so that the first-reading initialization and later real-time updates
     * never interleave on shared fields.
     */
    private val stepMutex = Mutex()

    /**
     * Runs off the main thread. lastCount is seeded from the saved record only when that record's
     * date is today; otherwise it stays 0.
     */
    init {
        CoroutineScope(Dispatchers.IO).launch {
            cacheStepEntity.set(getLastCount())

            // 仅同一天数据才能赋值lastCount
            cacheStepEntity.get()?.apply {
                val todayDateHour = StepTool.getTodayDateHour()
                if (date == todayDateHour.first) {
                    lastCount = step
                }
                LogUtil.logInfo("LocalStep# init, lastCount = $step, date = $date")
            }
        }
    }

    /**
     * 监听传感器步数
     */
    private inner class CounterSensorListener : SensorEventListener {
        /**
         * Highest counter value accepted so far; readings that are not larger are dropped.
         */
        val stepCount = AtomicInteger()
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        override fun onSensorChanged(event: SensorEvent?) {
            LogUtil.logInfo("LocalStep# onSensorChanged")
            // A null event or missing value reads as 0, which can never pass the increase check
            // because stepCount starts at 0.
            val count = event?.values?.get(0)?.toInt() ?: 0
            LogUtil.logInfo("LocalStep# stepCount:$count , mLastStepCount:${stepCount.get()}")
            if (count > stepCount.get()) {
                stepCount.set(count)
                // Each accepted reading gets its own coroutine; the mutex inside onStepChange
                // keeps them from running concurrently.
                CoroutineScope(Dispatchers.IO).launch {
                    LogUtil.logInfo("LocalStep# mStepFlow.emit($count)")
                    onStepChange(count)
                }
            }
        }
    }

    private suspend fun onStepChange(onStepChange: Int) {
        LogUtil.logInfo("LocalStep#onStepChange start, onStepChange:$onStepChange")

        stepMutex.withLock {
            // initialized is set before initRelaunchBaseData, because saveLastCount does nothing
            // until it is true.
            if (!initialized) {
                initialized = true
                initRelaunchBaseData(onStepChange)
            } else {
                handleRealTimeStep(onStepChange)
            }
        }
        LocalGoalDetector.checkAchieveGoal()

        LogUtil.logInfo("LocalStep#onStepChange end, onStepChange:$onStepChange")
    }

    /**
     * Persists the current date, hour and highest counter reading as the last-count record.
     */
    private suspend fun saveCurrentStepEntity() {
        saveLastCount(
            StepEntity(
                date = state.get(),
                hour = pendingStepCount.get(),
                step = counterSensorListener.stepCount.get()
            )
        )
    }

    /**
     * Reloads the step totals from hours before the current one for phone-only and multi-device
     * data, then clears any saved hourly steps after the current hour.
     */
    override fun start() {
        beforePhoneStep = StepTool.getBeforePhoneStep(state.get())
        val beforeMultipleStep = StepTool.getBeforeMultipleStep(state.get())
        beforeMultipleThanPhoneStep = beforeMultipleStep - beforePhoneStep

        LogUtil.logInfo(
            "LocalStep# getBeforeStep, mBeforePhoneStep: $beforePhoneStep, beforeMultipleStep: $beforeMultipleStep, mBeforeMultipleThanPhoneStep:$beforeMultipleThanPhoneStep"
        )
        StepTool.clearAfterStep(pendingStepCount.get(), state.get())
    }

    /**
     * Example: beforePhoneStep 3000, currentHourStep 200 and beforeMultipleThanPhoneStep 500 give
     * (3200, 3700).
     */
    override fun getGoalRange(): Pair<Int, Int> {
        val start = beforePhoneStep + currentHourStep
        val end = start + beforeMultipleThanPhoneStep
        return Pair(start, end)
    }

    override suspend fun getNotAchieveGoalType(hasPermission: Boolean) {
        LogUtil.logInfo("LocalStep#hasPermission:$hasPermission")

        val permission = DataStoreUtil.outputNullable(
            application, "health_has_permission", false
        )

        LogUtil.logInfo("LocalStep#DataStoreUtil permission:${permission}")
        // Nothing happens unless the value differs from the stored flag, which defaults to false.
        if (hasPermission == permission) return
        DataStoreUtil.input(
            application, "health_has_permission", hasPermission
        )

        // 先保存状态，再根据isHealthPermission判断是否需要start
        LogUtil.logInfo("LocalStep#notify kolun permission:$hasPermission")

        // Granting calls stop(), which registers the sensor listener if none is registered yet;
        // revoking resets sensorType so that a later stop() registers again.
        if (hasPermission) {
            stop()
        } else {
            sensorType = -1
        }
    }

    override suspend fun hasPlayedGoalAnimation(isNewDay: Boolean) {
        val pair = StepTool.getTodayDateHour()
        LogUtil.logInfo("LocalStep#hourChanged, isNewDay: $isNewDay, mTodayDate:${state.get()}, mCurrentHour: ${pendingStepCount.get()}, pair = ${pair}")
        // Acts only when the date or hour has moved on: the new hour starts at zero with the
        // current reading as its baseline.
        if (state.get() != pair.first || pendingStepCount.get() != pair.second) {
            start()
            currentHourStep = 0
            lastCount = counterSensorListener.stepCount.get()
            state.set(pair.first)
            pendingStepCount.set(pair.second)
            // Before the first reading has been handled, initialized is false, so this save is
            // skipped.
            saveCurrentStepEntity()

            LogUtil.logInfo("LocalStep#hourChanged, reset base data, mTodayDate:${state.get()}, mCurrentHour: ${pendingStepCount.get()}, pair = ${pair}")
        }

        LogUtil.logInfo("LocalStep#hourChanged, isWakeUpSensor:${countSensor?.isWakeUpSensor}")
    }

    /**
     * Always refreshes date and hour; registration and start() run only while sensorType is -1.
     */
    override fun stop() {
        LogUtil.logInfo("LocalStep# local Step init")
        val pair = StepTool.getTodayDateHour()
        state.set(pair.first)
        pendingStepCount.set(pair.second)
        if (sensorType != -1) {
            LogUtil.logInfo("LocalStep# has register Sensor listener:$sensorType")
            return
        }
        val sensorManager = application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)

        LogUtil.logInfo("LocalStep#: orientation = ${application.resources?.configuration?.orientation}")

        countSensor?.let {
            sensorType = Sensor.TYPE_STEP_COUNTER
            sensorManager.registerListener(
                counterSensorListener, it, SensorManager.SENSOR_DELAY_NORMAL
            )
            LogUtil.logInfo("LocalStep# registerListener countSensor")
        }
        start()
    }

    override fun setSportFinished(isSportFinished: Boolean) {
        // true zeroes the hour count and both baselines, so getGoalRange returns (0, 0) until they
        // are recomputed; false reloads the baselines and the hour's saved steps from StepTool.
        if (isSportFinished) {
            currentHourStep = 0
            beforePhoneStep = 0
            beforeMultipleThanPhoneStep = 0
        } else {
            LogUtil.logInfo("LocalStep#initStepCount, mTodayDate: $state, mCurrentHour: $pendingStepCount")
            start()
            currentHourStep = StepTool.getStepEntity(pendingStepCount.get(), state.get())?.step ?: 0
        }
    }

    override fun release() {
        currentHourStep = 0
        // 阻塞当前线程，直到按当前计数器步数重新计算完成
        runBlocking {
            val stepCount = counterSensorListener.stepCount.get()
            LogUtil.logInfo("LocalStep#timeChange, stepCount = $stepCount")
            onStepChange(stepCount)
        }
    }

    /**
     * Returns the cached entity if there is one; otherwise reads the JSON and caches the parsed
     * result. An empty stored string yields null.
     */
    suspend fun getLastCount(): StepEntity? {
        cacheStepEntity.get()?.let {
            return cacheStepEntity.get()
        }
        val lastCountString =
            DataStoreUtil.output(application, "key_last_count", "")
        return if (lastCountString == "") {
            LogUtil.logInfo("LocalStep#getLastCount, cacheStepEntity: null")
            null
        } else {
            gson.fromJson(lastCountString, StepEntity::class.java).also {
                cacheStepEntity.set(it)
                LogUtil.logInfo("LocalStep#getLastCount, cacheStepEntity: $it")
            }
        }
    }

    suspend fun handleRealTimeStep(stepCount: Int) {
        val pair = StepTool.getTodayDateHour()
        LogUtil.logInfo("LocalStep# handleRealTimeStep, mTodayDate: ${state.get()}, mCurrentHour: ${pendingStepCount.get()}, pair: $pair, mLastCount: $lastCount")

        var hasUpload = ""
        // When the hour changes, the current reading becomes the new baseline. A changed date is
        // remembered in hasUpload so that the previous day is uploaded after saving.
        if (state.get() != pair.first || pendingStepCount.get() != pair.second) {
            if (state.get() != pair.first) {
                hasUpload = state.get()
                state.set(pair.first)
            }
            pendingStepCount.set(pair.second)
            lastCount = stepCount
            start()
            saveCurrentStepEntity()
        }

        LogUtil.logInfo("LocalStep# handleRealTimeStep, stepCount: $stepCount, mLastCount: $lastCount")
        // Example: lastCount 10000 and reading 10250 give currentHourStep 250. If the reading does
        // not exceed lastCount, currentHourStep keeps its previous value.
        if (stepCount > lastCount) {
            currentHourStep = stepCount - lastCount
        }

        StepTool.saveStep(pendingStepCount.get(), currentHourStep, state.get())
        val todayPhoneStep = beforePhoneStep + currentHourStep
        LogUtil.logInfo("LocalStep# handleRealTimeStep, mCurrentHour: $pendingStepCount, todayPhoneStep: $todayPhoneStep, mBeforeMultipleThanPhoneStep: $beforeMultipleThanPhoneStep")
        // Sends the phone-only day total and the total including the extra multi-device steps.
        StepTool.distributeStepChange(todayPhoneStep, todayPhoneStep + beforeMultipleThanPhoneStep)

        if (!TextUtils.isEmpty(hasUpload)) {
            StepTool.uploadStep(application, hasUpload)
        }
    }

    suspend fun handleSameDayRelaunchSteps(
        hasReboot: Boolean, stepCount: Int, countEntity: StepEntity
    ) {
        val date = countEntity.date
        val hour = countEntity.hour
        // No reboot, same hour: lastCount is set so that currentHourStep equals the hour's saved
        // steps. Example: reading 12000 and 300 saved give lastCount 11700 and currentHourStep
        // 300.
        if (!hasReboot) {
            if (pendingStepCount.get() == countEntity.hour) {
                val shutDownStep = StepTool.getStepEntity(hour, date)
                LogUtil.logInfo("LocalStep#handleSameDayRelaunchSteps, countEntity.step: ${countEntity.step} shutDownStep: $shutDownStep")
                lastCount = stepCount - (shutDownStep?.step ?: 0)

                currentHourStep = stepCount - lastCount
                LogUtil.logInfo("LocalStep#handleSameDayRelaunchSteps, mCurrentHourStep: $currentHourStep, mLastCount: $lastCount")

                StepTool.saveStep(pendingStepCount.get(), currentHourStep, state.get())
            } else {
                // 去掉上次保存的小时之后到当前小时之间已保存的步数
                val saveStep = StepTool.getStepBetween(hour + 1, pendingStepCount.get(), date)
                // currentHourStep works out to saveStep, because lastCount is the reading minus
                // saveStep.
                lastCount = stepCount - saveStep
                LogUtil.logInfo("LocalStep#handleSameDayRelaunchSteps, saveStep: $saveStep, mLastCount: $lastCount")

                currentHourStep = stepCount - lastCount
                if (currentHourStep > 0) {
                    LogUtil.logInfo("LocalStep#handleSameDayRelaunchSteps, mCurrentHourStep: $currentHourStep, mCurrentHour: $pendingStepCount, mLastCount: $lastCount")
                    StepTool.saveStep(pendingStepCount.get(), currentHourStep, state.get())
                }

                saveLastCount(
                    StepEntity(
                        date = state.get(), hour = pendingStepCount.get(), step = stepCount
                    )
                )
            }
        } else {
            // 重启后，保存当前步数为0
            LogUtil.logInfo("LocalStep#handleSameDayRelaunchSteps, has reboot")
            // After a reboot the counter restarted, so the saved reading is reset to 0.
            saveLastCount(StepEntity(state.get(), pendingStepCount.get(), 0))
            if (pendingStepCount.get() == hour) {
                val shutDownStep = StepTool.getStepEntity(hour, date)

                // A negative baseline carries the hour's saved steps across the reset. Example:
                // 300 saved and reading 50 give lastCount -300 and currentHourStep 350.
                lastCount = 0 - (shutDownStep?.step ?: 0)
                LogUtil.logInfo("LocalStep#handleSameDayRelaunchSteps, has reboot, stepCount: $stepCount, mLastCount: $lastCount")

                if (stepCount > lastCount) {
                    currentHourStep = stepCount - lastCount
                }
            } else {
                lastCount = 0
                // Different hour after a reboot: the whole post-boot reading is stored as this
                // hour's steps.
                StepTool.saveStep(pendingStepCount.get(), stepCount, state.get())
            }
        }
    }

    suspend fun initRelaunchBaseData(stepCount: Int) {
        LogUtil.logInfo("LocalStep#initRelaunchBaseData, First get mTempCount")
        val pair = StepTool.getTodayDateHour()
        state.set(pair.first)
        pendingStepCount.set(pair.second)

        var countEntity = getLastCount()

        // No saved record: the current reading becomes the baseline and the hour starts at 0.
        when (countEntity) {
            null -> {
                lastCount = stepCount
                LogUtil.logInfo("LocalStep#initRelaunchBaseData, countEntity is null, mLastCount: $lastCount")
                saveLastCount(StepEntity(state.get(), pendingStepCount.get(), stepCount))
                currentHourStep = 0
            }

            else -> {
                LogUtil.logInfo("LocalStep#initRelaunchBaseData, countEntity:${countEntity}  mTodayDate:${state.get()}  mCurrentHour:${pendingStepCount.get()}")
                val dateString = countEntity.date
                // 时间发生改变，保存最后一次数据
                if (dateString != state.get()) {
                    lastCount = stepCount
                    saveLastCount(
                        StepEntity(
                            date = state.get(), hour = pendingStepCount.get(), step = stepCount
                        )
                    )
                    // 自动upload最后一次
                    StepTool.uploadStep(application, dateString)
                } else {
                    val shutDownTime = DataStoreUtil.output(
                        application, "key_shutdown_time", 0L
                    )
                    LogUtil.logInfo("LocalStep#initRelaunchBaseData, shutDownTime:$shutDownTime  mReceiveBoot:false")
                    /**
                     * 当前时间大于shutDownTime，并且shutDownTime大于lastCount保存的time，
                     * 或者计数器步数小于保存的步数，说明发生reboot
                     */
                    val hasReboot =
                        shutDownTime < System.currentTimeMillis() && shutDownTime > countEntity.time || stepCount < countEntity.step

                    handleSameDayRelaunchSteps(hasReboot, stepCount, countEntity)
                }
            }
        }
        // Baselines are reloaded only after state and pendingStepCount have been set to the
        // current date and hour.
        start()
    }

    suspend fun saveLastCount(stepEntity: StepEntity) {
        // Before the first sensor reading has been handled, nothing is cached or persisted.
        if (!initialized) {
            return
        }
        LogUtil.logInfo("LocalStep#saveLastCount, stepEntity: $stepEntity")
        cacheStepEntity.set(stepEntity)

        // 使用lastCount、时间、和保存步数
        val saveString = gson.toJson(stepEntity)
        DataStoreUtil.input(
            application, "key_last_count", saveString
        )
    }

}
