/*
 * A process-wide singleton that creates one step controller on first use and sends callbacks,
 * permission changes and realtime registration requests to it. The controller is a KolunStep when
 * KolunDataChanelUtil reports support, otherwise a LocalStep. Before init runs, hasInit is false
 * and most methods return early. Realtime registration is kept as a bit mask in registerFlag,
 * guarded by registerMutex, so registration stops only after every requester has cleared its bit.
 * Time broadcasts from TimeChangeManager drive hourChange, which compares the controller's stored
 * date and hour with the current ones and then resets, notifies or uploads.
 */
package com.transsion.common.step

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.text.TextUtils
import androidx.core.content.PermissionChecker
import androidx.lifecycle.MutableLiveData
import app.AppHolder
import app.time.TimeChangeManager
import app.time.TimeStateListener
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object StepUtil {
    /**
     * Bit mask of realtime requesters, where each caller passes its own bit. Example: start(1),
     * then start(2), then stop(1) leaves 2, so registration stays active.
     */
    private var registerFlag = 0
    var hasInit = false
    /**
     * Reading this before init throws, which is why callers check hasInit or
     * ::mStepObj.isInitialized first.
     */
    lateinit var mStepObj: BaseStepController
        private set
    val enabledState = MutableLiveData(true)
    /**
     * Returns 0 until init has run; after that, the second element of the controller's goal range.
     */
    val todayStep: Int
        get() = if (!hasInit) 0 else mStepObj.getGoalRange().second

    /**
     * A listener that is already present is not added again, so adding the same listener twice
     * keeps only one copy.
     */
    fun addStepCallBack(stepCallBack: StepChangeListener) {
        val callbacks = StepTool.callbacks
        if (!callbacks.contains(stepCallBack)) {
            callbacks += stepCallBack
        }
    }

    /**
     * Below API 29 (Q) there is no runtime activity-recognition permission, so the check reports
     * it as granted.
     */
    fun isActivityRecognitionGranted(context: Context): Boolean =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) true
        else PermissionChecker.checkPermission(
            context, "android.permission.ACTIVITY_RECOGNITION",
            Process.myPid(),
            Process.myUid(),
            context.packageName
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Blocks the calling thread while it reads DataStore. A lastTime of 0 means the user never
     * refused, so the result is true.
     */
    fun isReachTimeOfPostNotification(context: Context): Boolean {
        var refuseTimes = 0L
        var lastTime = 0L
        runBlocking {
            refuseTimes = DataStoreUtil.output(context, "post_notification_refuse_times", 0L)
            lastTime = DataStoreUtil.output(context, "post_notification_refuse_time", 0L)
        }
        // The wait is 7 days, or 30 days after more than 3 refusals. Example: 30*24*3600 is
        // 2,592,000 as an Int, and multiplying by 1000L gives 2,592,000,000 ms as a Long. With
        // refuseTimes=4 and lastTime ten days ago, the result is false.
        val reachTime = System.currentTimeMillis() - lastTime > (if (refuseTimes > 3) 30 else 7) * 24 * 3600 * 1000L || lastTime == 0L
        LogUtil.logInfo("HealthFragment#isReachTimeOfPostNotification refuseTimes=$refuseTimes, lastTime=$lastTime, reachTime=$reachTime")
        return reachTime
    }

    val scope = CoroutineScope(Dispatchers.Default)
    private val registerMutex = Mutex()

    /**
     * Does nothing before init runs.
     */
    suspend fun onPermissionChange(hasPermission: Boolean) {
        LogUtil.logInfo("StepUtil# permissionChange:$hasPermission")
        if (!hasInit) return
        mStepObj.getNotAchieveGoalType(hasPermission)
    }

    /**
     * Restarts the controller through start(), and does nothing before init.
     */
    fun reloadBeforeStep() {
        LogUtil.logInfo("StepUtil# reloadBeforeStep, mHasInit:$hasInit")
        if (!hasInit) return
        val stepObj = mStepObj
        stepObj.start()
    }

    fun removeStepCallBack(stepCallBack: StepChangeListener) {
        val callbacks = StepTool.callbacks
        if (callbacks.contains(stepCallBack)) {
            callbacks -= stepCallBack
        }
    }

    /**
     * UNDISPATCHED starts the coroutine on the caller's thread. The mutex orders this call against
     * stopRealtimeStep, so updates to the mask never interleave. Only a KolunStep records the
     * flag; for any other controller the coroutine returns and leaves the mask unchanged.
     */
    fun startRealtimeStep(flag: Int) {
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            registerMutex.withLock {
                // If the lock was free, withLock does not suspend. The yield then moves the rest
                // of the work, including a possible init, off the caller's thread onto
                // Dispatchers.Default.
                yield()
                if (!hasInit) {
                    LogUtil.logDebug("mHasInit false,startRealtimeStep return false")
                    init(AppHolder.sApplication)
                }
                val stepObj = mStepObj
                if (stepObj !is KolunStep) return@launch
                stepObj.startRegister()
                registerFlag = registerFlag or flag
                LogUtil.logInfo("startRealtimeStep mRegisterFlag:$registerFlag")
            }
        }
    }

    fun stopRealtimeStep(flag: Int) {
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            registerMutex.withLock {
                if (!hasInit) {
                    LogUtil.logDebug("mHasInit false,stopRealtimeStep return false")
                    return@launch
                }
                val stepObj = mStepObj
                if (stepObj !is KolunStep) return@launch
                // Clears only this caller's bit. Example: mask 3 and flag 1 gives 3 and ~1, which
                // is 2.
                registerFlag = registerFlag and flag.inv()
                LogUtil.logInfo("stopRealtimeStep mRegisterFlag:$registerFlag")
                if (registerFlag == 0) {
                    LogUtil.logInfo("kolun#stopRegister")
                    // stopRegister runs in its own scope, so the mutex is released without waiting
                    // for it to finish.
                    stepObj.mTodayDateJob = CoroutineScope(Dispatchers.Default).launch {
                        stepObj.stopRegister()
                    }
                    stepObj.mThreeCircleGoalJob?.cancel()
                    stepObj.isRegisteredCallback.set(false)
                    stepObj.mTodayDateJob = null
                }
            }
        }
    }

    /**
     * Calls init only while no controller has been assigned yet.
     */
    suspend fun hourChangeOrInit(application: Application) {
        if (!::mStepObj.isInitialized) {
            LogUtil.logInfo("StepUtil# hourChange, mStepObj is not initialized")
            init(application)
        }
    }

    private val hourChangeMutex = Mutex()
    suspend fun hourChange() {
        LogUtil.logInfo("StepUtil#hourChange  isLocked:${hourChangeMutex.isLocked}")
        // Uses tryLock, so a tick that overlaps a running hourChange is dropped instead of queued.
        if (!hourChangeMutex.tryLock()) {
            LogUtil.logInfo("StepUtil# hourChange, lock is already held by another coroutine")
            return
        }
        try {
            if (!::mStepObj.isInitialized) {
                LogUtil.logInfo("StepUtil# hourChange, mStepObj is not initialized")
                return
            }
            val stepObj = mStepObj
            val pair = StepTool.getTodayDateHour()
            var lastDate = ""
            var notify = false
            LogUtil.logInfo("StepUtil# hourChange(), mTodayDate:${stepObj.state.get()}, mCurrentHour: ${stepObj.pendingStepCount.get()}, pair:$pair")
            // state holds the stored date and pendingStepCount holds the stored hour. They are
            // compared with pair.first and pair.second respectively.
            if (stepObj.state.get() != pair.first) { // 跨天了
                // lastDate is set only on a day change, so the upload further down happens only
                // when the day has changed.
                lastDate = stepObj.state.get()
                StepTool.distributeStepChange(0, 0)
                stepObj.hasPlayedGoalAnimation(true)

                notify = true
                stepObj.setSportFinished(true)
            } else if (stepObj.pendingStepCount.get() != pair.second) { // 跨了1小时
                stepObj.hasPlayedGoalAnimation(false)
                notify = true
            }

            if (notify) {
                // The day-total notification is sent only when the stored hour equals 21 and the
                // reminder switch is on.
                if (stepObj is KolunStep && stepObj.pendingStepCount.get() == 21 && isTodayStepNotifyOpen(stepObj.application)) {
                    val goalSteps = stepObj.getGoalRange().second
                    LogUtil.logDebug("StepUtil#hourChanged, sendTodayTotalNotify()")
                    HealthNotifyManager.sendTodayTotalNotify(goalSteps, stepObj.application)
                }
                // 保存数据
                if (!TextUtils.isEmpty(lastDate)) {
                    StepTool.uploadStep(stepObj.application, lastDate)
                }
            }
            // Runs on every call that takes the lock, whether or not anything changed. Each
            // IDeviceManagerSpi found through StepUtil's class loader checks its connected device
            // for a sync timeout.
            for (spi in ServiceLoader.load(IDeviceManagerSpi::class.java, StepUtil.javaClass.classLoader)) {
                spi.getConnectedDevice()?.checkSyncDataTimeout()
            }
        } finally {
            LogUtil.logInfo("StepUtil# hourChange#finally, isLocked: ${hourChangeMutex.isLocked}")
            if (hourChangeMutex.isLocked) {
                hourChangeMutex.unlock()
            }
        }
    }

    /**
     * Each broadcast gets its own IO coroutine, and nothing waits for it to finish.
     */
    private val timeChangeListener = object : TimeStateListener {
        override fun onTimeStateChanged(action: String) {
            CoroutineScope(Dispatchers.IO).launch {
                when (action) {
                    "android.intent.action.TIME_TICK" -> {
                        LogUtil.logInfo("StepUtil#ACTION_TIME_TICK")
                        hourChange()
                    }

                    "android.intent.action.TIME_SET" -> { //系统时间改变
                        val pair = StepTool.getTodayDateHour()
                        val stepObj = mStepObj
                        LogUtil.logInfo("StepUtil#ACTION_TIME_CHANGED, mTodayDate: ${stepObj.state.get()}, pair: $pair")
                        // If the date or the hour no longer matches, the controller is released. A
                        // date change also marks sport finished and first sends zero steps.
                        if (!(pair.first == stepObj.state.get() && pair.second == stepObj.pendingStepCount.get())) {
                            if (pair.first != stepObj.state.get()) { //跨天
                                stepObj.setSportFinished(true)
                                StepTool.distributeStepChange(0, 0)
                            }
                            stepObj.release()
                        }
                    }

                    Intent.ACTION_DATE_CHANGED -> { //手机日期变化
                        LogUtil.logInfo("StepUtil#ACTION_DATE_CHANGED")
                        hourChange()
                    }

                    Intent.ACTION_SHUTDOWN -> {
                        LogUtil.logInfo("StepUtil#ACTION_SHUTDOWN")
                        val stepObj = mStepObj
                        // Only a LocalStep records the shutdown time.
                        if (stepObj is LocalStep) {
                            DataStoreUtil.input(stepObj.application, "key_shutdown_time", System.currentTimeMillis())
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The check inside initMutex ensures that concurrent callers create only one controller and
     * register the time listener only once. The permission state is pushed to the controller on
     * every call, even when init has already run.
     */
    suspend fun init(application: Application) {
        initMutex.withLock {
            if (!hasInit) {
                val isSupport = KolunDataChanelUtil.isSupportKolun()
                LogUtil.logInfo("StepUtil#isSupport:$isSupport")
                mStepObj = if (isSupport) {
                    LogUtil.logInfo("StepUtil#use kolunStep")
                    KolunStep(application)
                } else {
                    LogUtil.logInfo("StepUtil#use healthStep")
                    LocalStep(application)
                }
                hasInit = true
                val stepObj = mStepObj
                stepObj.setSportFinished(false)
                stepObj.stop()

                TimeChangeManager.addListener(timeChangeListener)
            }
        }
        onPermissionChange(isActivityRecognitionGranted(application))
    }

    private val initMutex = Mutex()
    /**
     * The reminder switch counts as on when no value has been stored.
     */
    private suspend fun isTodayStepNotifyOpen(application: Application): Boolean {
        return DataStoreUtil.output(application, "key_step_today_remind_switch", true).apply {
            LogUtil.logInfo("isTodayStepNotifyOpen $this")
        }
    }
}
