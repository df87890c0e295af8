/*
 * Backs the sport recording screen by binding to LocationUpdateService and mirroring the
 * LocalServiceBinder's record into LiveData for distance, pace, calories, duration, location, GPS
 * signal and pause-button visibility. After the connection hands over the binder, serviceListener
 * is registered on it. Each callback refreshes motionRecord and posts display values.
 * onStateChanging also drives the goal notifier that startRecord builds in startRecordConfig,
 * before it tells the binder to start. State 1 from the service saves the finished record, speaks
 * a summary, sends analytics and queues a cloud upload. State 4 goes through the short-record
 * check before stopping. startLocationService must run first, because startRecord and
 * prepareStopRecord act through serviceBinder.
 */
package com.transsion.module.sport.viewmodel

import android.app.Application
import android.content.ComponentName
import android.content.Context.BIND_AUTO_CREATE
import android.content.Intent
import android.content.ServiceConnection
import android.location.Location
import android.os.Bundle
import android.os.IBinder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.UserRepository
import com.transsion.common.bean.PerKiloRecord
import com.transsion.common.bean.Track
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.db.entity.OneKmRecord
import com.transsion.common.global.Contants
import com.transsion.common.utils.AthenaActiveUtil
import com.transsion.common.utils.CloudUploadManager
import com.transsion.common.utils.CloudUploadRequest
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.common.utils.getStringFromApplication
import com.transsion.common.utils.hasPermission
import com.transsion.module.sport.R
import com.transsion.module.sport.data.GoalSettingEntity
import com.transsion.module.sport.data.remote.CyclingRemoteEntity
import com.transsion.module.sport.data.remote.MotionRecordUploadEntity
import com.transsion.module.sport.data.remote.WalkRemoteEntity
import com.transsion.module.sport.global.OutputSportState
import com.transsion.module.sport.global.SportTypeHelper
import com.transsion.module.sport.repository.GoalSpeechReminder
import com.transsion.module.sport.repository.MotionGoalNotifier
import com.transsion.module.sport.repository.RunSpeechReporter
import com.transsion.module.sport.repository.WalkSpeechReporter
import com.transsion.module.sport.service.LocalServiceBinder
import com.transsion.module.sport.service.LocationUpdateService
import com.transsion.module.sport.service.SportStateListener
import com.transsion.module.sport.utils.*
import com.transsion.module.sport.utils.SportResUtil
import com.transsion.module.sport.utils.TextSpeechManager
import com.transsion.module.sport.view.SportRunningRecordActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.goal.config.SportThresholds

/**
 * Extends AndroidViewModel, so the application context is available for strings, services, the
 * database and speech, and the binder connection survives configuration changes.
 */
class SportRunningRecordActivityViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Kind of pending user action; inside this class only prepareStopRecord assigns it, resetting
     * it to NONE when it has to bind because no binder exists.
     */
    enum class Action {
        NONE, //无操作
        RECORD, //开始、结束、暂停记录等
        STOP, //停止记录
        LOCATE, //权限或者定位开启后等待动作
    }


    /**
     * Top-level layer of the screen; onServiceConnected picks ANIMATOR when the service state is
     * still -1 and MAIN otherwise.
     */
    enum class UiType {
        ANIMATOR,
        MAIN,
        MAP
    }

    /**
     * Goal and speech notifier chosen by motion type in startRecordConfig; it stays null until
     * startRecord runs, so onStateChanging sends no reminders and handleRecordFinish speaks no
     * summary before then.
     */
    private var recordStrategy: MotionGoalNotifier? = null

    /**
     * Last location-signal flag from the service; null means no report yet, so the first report
     * only seeds it and raises no dialog event.
     */
    var gpsAvailable: Boolean? = null
    /**
     * Latest stored weight, or 60 when none is found; it is passed to binder.startRecord and
     * scales notifyCount.
     */
    private var weight: Float = 0f
    /**
     * -1 means not yet known; the first connection fills it from the bound record. The analytics
     * labels map 0, 1 and 2 to walking, jogging and riding.
     */
    var motionType: Int = -1
    /**
     * Result of bindService; it stops startLocationService from binding twice, and a false result
     * lets a later call try again.
     */
    var serviceBound: Boolean = false
    /** Set on a configuration change while the countdown plays; the countdown's end then recreates the activity. */
    var isLocked: Boolean? = null
    /**
     * Refreshed from the binder on connection and on every state change; listener callbacks,
     * isShortRecord and the finish path all read it.
     */
    var motionRecord: MotionRecordEntity? = null
        set(value) {
            field = value
        }
    /**
     * Set in onServiceConnected and cleared on disconnect; while it is null, prepareStopRecord
     * binds instead of stopping and startRecord starts nothing.
     */
    var serviceBinder: LocalServiceBinder? = null
        set(value) {
            field = value
        }

    //需要连接服务动画才显示
    val uiTypeLiveData = MutableLiveData<UiType?>()

    /**
     * True for every UiType except ANIMATOR, so the record widgets stay hidden while the countdown
     * layer is showing.
     */
    val recordUiVisible =
        uiTypeLiveData.map { type -> type != UiType.ANIMATOR } as MediatorLiveData<Boolean?>
    /**
     * Receives only non-null locations from the service.
     */
    val locationLiveData = MutableLiveData<Location>()

    /**
     * Its name is reported as the analytics source after a record is saved.
     */
    var source = SportRunningRecordActivity.Companion.Source.OTHER

    /**
     * True only when the service reports a location signal and fine-location permission is
     * granted.
     */
    val locationEnabledLiveData = MutableLiveData<Boolean?>(false)
    /**
     * Carries each change of the signal flag to the screen. The channel has no buffer, so send
     * suspends until a collector receives it.
     */
    val gpsDialogEvent by lazy { Channel<Boolean>() }
    /**
     * Posted from the binder's goal when the service connects. Its type sets the display slot
     * order and the reminder branch, and its value goes to binder.startRecord.
     */
    val goalLiveData = MutableLiveData<GoalSettingEntity?>()

    val recordTypeTitle = MutableLiveData<String?>()

    /**
     * Builds the goal label, the formatted value and the unit for the goal type, with no
     * separators; with no goal it gives an empty string.
     */
    val goalTipsText = goalLiveData.map { goal: GoalSettingEntity? ->
        if (goal != null) {
            val value = goal.value
            // These two exact values are shown with four and three decimals instead of being
            // rounded to two.
            val valueText = if (value == 21.0975f) {
                StringFormatUtil.formatLocale(Locale.getDefault(), "%.4f", value)
            } else if (value == 42.195f) {
                StringFormatUtil.formatLocale(Locale.getDefault(), "%.3f", value)
            } else {
                // Adding 0.5 and truncating rounds to the nearest whole number. For example, 5.004
                // gives 5, which is within 0.01, so "5" is shown; 5.3 gives 5, which is 0.3 away,
                // so "5.30" is shown.
                val rounded = (value + 0.5).toInt().toFloat()
                // Whole numbers are shown without decimals
                if (if (value > rounded) value - rounded < 0.01 else rounded - value < 0.01)
                    formatIntOrInvalid(rounded.toInt())
                else StringFormatUtil.formatUs("%.2f", value)
            }
            StringFormatUtil.formatUs(
                "%s%s%s",
                getApplication<Application>().getString(R.string.sport_goal),
                valueText,
                SportThresholds.getUnitLabel(
                    goal.type,
                    application
                )
            )
        } else ""
    } as MediatorLiveData<String?>


    /**
     * Last service state seen; it is -1 before any connection and changes only through setUiState.
     */
    var uiState = -1
        private set
    val stateLiveData = MutableLiveData<Int?>()
    /**
     * While true, both pause controls are hidden whatever the state.
     */
    val isLockLiveData = MutableLiveData<Boolean?>()

    val pauseButtonVisible = MutableLiveData<Boolean?>()
    /**
     * Apart from the locked case, it is always the opposite of pauseButtonVisible; init wires it
     * to stateLiveData and isLockLiveData.
     */
    val groupPauseBtnShow = MediatorLiveData<Boolean?>()


    /**
     * Reads uiState rather than the emitted value. This works because setUiState updates uiState
     * before posting. States 1, 2 and 4 hide the group and show the pause button; for example,
     * state 3 shows the group and hides the pause button.
     */
    private fun updateUiFromState() {
        val showPauseBtn =
            !(uiState == 2 || uiState == 1 || uiState == 4)
        LogUtil.logDebug(" ui change $showPauseBtn,${isLockLiveData.value}")
        if (isLockLiveData.value == true) {
            groupPauseBtnShow.value = false
            pauseButtonVisible.value = false
        } else {
            groupPauseBtnShow.value = showPauseBtn
            pauseButtonVisible.value = !showPauseBtn
        }
    }

    /**
     * Drops repeated states and posts, so it can be called from the IO coroutine in
     * handleRecordFinish. uiState changes at once, while observers see the new value later on the
     * main thread.
     */
    private fun setUiState(state: Int) {
        if (uiState != state) {
            uiState = state
            stateLiveData.postValue(state)
        }
    }

    //初始化ui数值
    val serviceState = MutableLiveData<Int?>()
    /**
     * Elapsed seconds; runningTimeText formats it, and the initial 0 gives a formatted zero before
     * any update.
     */
    val durationInSecond = MutableLiveData(0)
    val distanceText = MutableLiveData(StringFormatUtil.formatUs("%.2f", 0f))
    /**
     * Assigned in init, either to the shared TextSpeechManager instance or to a new one; it is
     * handed to every notifier.
     */
    val textSpeechManager: TextSpeechManager
    val paceText = MutableLiveData<String?>()
    val caloriesText = MutableLiveData(formatIntOrInvalid(0))
    val runningTimeText =
        durationInSecond.map { time: Int? -> formatDuration(time!!) } as MediatorLiveData<String?>
    /**
     * Sent when a stop is requested on a short record whose state is above 1, so the screen can
     * confirm the stop instead.
     */
    val showDistanceDialogEvent by lazy { Channel<Boolean>() }

    private var action = Action.NONE

    /**
     * Added to the binder's listener list on every connection and removed in onCleared. Each
     * update uses postValue, so observers get it on the main thread whichever thread calls.
     */
    private val serviceListener: SportStateListener = object : SportStateListener {

        // Shows the current record's distance, passed through roundToTen and toKilometers with two
        // decimals, and its calories; with no record it does nothing.
        override fun onTrackingStarted() {
            val record = motionRecord ?: return
            distanceText.postValue(
                StringFormatUtil.formatUs(
                    "%.2f",
                    toKilometers(roundToTen(record.mTotalDistance))
                )
            )
            val calories = record.mCalories
            caloriesText.postValue(formatIntOrInvalid(calories))
            motionRecord?.mCalories = calories
        }

        // First report seeds gpsAvailable; an unchanged report is ignored. For example, null then
        // true only seeds; true then true does nothing; true then false sends false to
        // gpsDialogEvent.
        override fun onAutoPauseChanged(locationSignal: Boolean) {
            locationEnabledLiveData.postValue(
                locationSignal && getApplication<Application>().hasPermission("android.permission.ACCESS_FINE_LOCATION")
            )
            if (gpsAvailable == null) {
                gpsAvailable = locationSignal
                return
            }
            if (gpsAvailable == locationSignal) {
                return
            }
            this@SportRunningRecordActivityViewModel.gpsAvailable = locationSignal
            this@SportRunningRecordActivityViewModel.viewModelScope.launch {
                gpsDialogEvent.send(locationSignal)
            }
        }

        // The count from the service is formatted as the pace or speed text for the current motion
        // type.
        override fun onCountChanged(count: Int) {
            paceText.postValue(
                formatPaceText(
                    getApplication(),
                    count,
                    motionType,
                    null,
                    false,
                    true
                )
            )
        }

        override fun onLocationChanged(location: Location?) {
            if (location == null) {
                return
            }
            locationLiveData.postValue(location)
        }

        // setUiState runs first, so prepareStopRecord sees the new state. The record is also
        // refreshed from the binder before branching, so finish handling uses the latest values.
        override fun onStateChanged(binder: LocalServiceBinder, state: Int) {
            LogUtil.logDebug("onStateChange $state")
            this@SportRunningRecordActivityViewModel.setUiState(state)
            serviceBinder?.let {
                val record = it.motionRecord
                motionRecord = record
                when (state) {
                    1 -> {
                        // handleRecordFinish only launches an IO coroutine, so stopService runs
                        // before the record is saved.
                        handleRecordFinish(record)
                        getApplication<Application>().stopService(
                            Intent(
                                getApplication(),
                                LocationUpdateService::class.java
                            )
                        )
                        LogUtil.logDebug("handleRecordFinish stopService")
                    }

                    // With uiState now 4, which is above 1, prepareStopRecord shows the distance
                    // dialog for a short record and otherwise calls binder.stopRecord.
                    4 -> {
                        prepareStopRecord()
                    }
                }
            }
        }

        // State 0 is ignored. Otherwise it posts the binder's duration and, once a notifier and a
        // record exist and speech or vibration is on, sends goal reminders. Goal type 1 is handled
        // by the time branch in the else; all other goal types, and no goal, go to the first
        // branch.
        override fun onStateChanging(binder: LocalServiceBinder, state: Int) {
            if (state == 0) {
                LogUtil.logDebug("time error cost $state")
                return
            }
            val currentBinder = serviceBinder ?: return
            durationInSecond.postValue(currentBinder.motionRecord.mDurationInSecond)
            val strategy = recordStrategy ?: return
            val motionRecord = motionRecord ?: return
            strategy.currentRecord = motionRecord
            if (!strategy.speechEnabled && !strategy.vibrationEnabled)
                return
            val goalValue = strategy.goalValue
            val goalSetting = strategy.goalSetting
            if (!strategy.hasGoal || goalSetting == null || goalSetting.type != 1) {
                if (strategy.speechEnabled || strategy.vibrationEnabled) {//有震动，或者有语音
                    strategy.currentRecord = motionRecord
                    // Without a goal, onRecordStart is called on every callback, and no goal
                    // reminders follow.
                    if (!strategy.hasGoal) {
                        strategy.onRecordStart(motionRecord)
                        return
                    }
                    when (goalSetting!!.type) {
                        0 -> {
                            // The type 0 goal value is converted by ×1000; for example, 5.0
                            // becomes 5000, compared against mTotalDistance.
                            val goalMoveDistance = (goalSetting.value * 1000).toInt()
                            if (strategy.checkGoalReached()) {
                                strategy.onRecordPause(motionRecord)
                            }
                            strategy.onRecordEnd(motionRecord)
                            val remain = goalMoveDistance - motionRecord.mTotalDistance
                            // No segment update while less than 100 has been covered. For example,
                            // with a goal of 5000, a distance of 50 leaves 4950, which is in
                            // [4900, 5000], so it is only logged; a distance of 300 leaves 4700,
                            // so onSegmentUpdate runs.
                            if (goalMoveDistance - 100 <= remain && remain <= goalMoveDistance) {
                                LogUtil.logDebug("remainEqualToGoal")
                            } else {
                                strategy.onSegmentUpdate(remain, motionRecord)
                            }
                        }

                        2 -> {
                            val calGoal = goalSetting.value.toInt()
                            val remain = calGoal - motionRecord.mCalories
                            LogUtil.logDebug("handleCalGoalSpeech  remain $remain,goal $calGoal")
                            if (strategy.checkGoalReached()) {
                                strategy.onRecordPause(motionRecord)
                            }
                            // Announce every further 100 calories
                            val current = strategy.currentRecord
                            // Before the goal, with lastAnnouncedUnit 2 and 305 calories, 2 < 3,
                            // so it announces. After reaching a 500 goal, both sides subtract the
                            // goal; at 620 calories, 5−5 = 0 is below (620−500)/100 = 1, so it
                            // announces.
                            if (current != null &&
                                strategy.lastAnnouncedUnit - (if (strategy.goalReached) goalValue / 100 else 0) <
                                (current.mCalories - (if (strategy.goalReached) goalValue else 0)) / 100
                            ) {
                                strategy.lastAnnouncedUnit = current.mCalories / 100
                                // The hundred that equals the goal is not announced here; for
                                // example, a goal of 300 at 305 calories skips onRecordEnd,
                                // because checkGoalReached handles that point.
                                if (current.mCalories - current.mCalories % 100 != goalValue) {
                                    strategy.onRecordEnd(motionRecord)
                                }
                            }
                            // Unit updates start only once more than notifyCount calories are
                            // burned. For example, with a goal of 500 and notifyCount 10, a
                            // remainder of 495 is skipped because 490 > 495 is false; a remainder
                            // of 480 calls onUnitUpdate.
                            if (calGoal - strategy.notifyCount > remain || remain > calGoal) {
                                strategy.onUnitUpdate(remain, motionRecord)
                            }
                        }

                        else -> {
                            return
                        }
                    }
                } else {
                    return
                }
            } else {
                // Goal type 1 treats the goal value as seconds and compares it with
                // mDurationInSecond.
                val fixedValue = goalValue.toInt()
                val remainTime = fixedValue - motionRecord.mDurationInSecond
                if (strategy.checkGoalReached()) {
                    strategy.onRecordPause(motionRecord)
                }
                // Announce every further 10 minutes
                val current = strategy.currentRecord
                // For example, with lastAnnouncedUnit 1 and a duration of 1250, 1250/600 = 2 is
                // above 1, so lastAnnouncedUnit becomes 2. onRecordEnd then runs unless the goal
                // is exactly 1200.
                if (current != null &&
                    strategy.lastAnnouncedUnit - (if (strategy.goalReached) goalValue / 600 else 0) <
                    (current.mDurationInSecond - (if (strategy.goalReached) goalValue else 0)) / 600
                ) {
                    strategy.lastAnnouncedUnit = current.mDurationInSecond / 600
                    if (goalValue != strategy.lastAnnouncedUnit * 600) {
                        strategy.onRecordEnd(motionRecord)
                    }
                }
                // Progress reminders begin once more than 30 seconds have passed. For example,
                // with a goal of 1800, a duration of 20 leaves 1780, which is skipped; a duration
                // of 40 leaves 1760, which is below 1770, so onGoalProgress runs.
                if ((fixedValue - 30 > remainTime || remainTime > fixedValue)) {
                    strategy.onGoalProgress(remainTime, motionRecord)
                }
            }
        }

        override fun onProgressChanged(value: Int) {
            serviceState.postValue(value)
        }
    }


    /**
     * onServiceConnected syncs uiState and the display from the binder, then registers
     * serviceListener last. onServiceDisconnected only drops the binder reference.
     */
    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, binder: IBinder?) {
            if (binder is LocalServiceBinder) {
                val serviceBinder = binder
                this@SportRunningRecordActivityViewModel.serviceBinder = serviceBinder
                setUiState(serviceBinder.state)
                // The UI type is set only when none is chosen yet, so a reconnection does not send
                // the screen back to the animator.
                if (uiTypeLiveData.value == null) {
                    uiTypeLiveData.postValue(if (uiState == -1) UiType.ANIMATOR else UiType.MAIN)
                }
                val goal = serviceBinder.goalSetting
                if (goal != null) {
                    goalLiveData.postValue(goal)
                }
                val record = serviceBinder.motionRecord
                motionRecord = record
                // motionType is taken from the record only when unset, so a type chosen before
                // binding is kept; the title is posted only in that case.
                if (motionType == -1) {
                    motionType = record.type
                    recordTypeTitle.postValue(
                        getApplication<Application>().getString(SportResUtil.getNameRes(motionType))
                    )
                }
                updateRecordDisplay()
                serviceBinder.listeners.add(serviceListener)
            } else {
                LogUtil.logError("code error,need check! ")
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            LogUtil.logDebug("SportRunningRecordActivityViewModel onServiceDisconnected")
            serviceBinder = null
        }
    }

    /**
     * Binds with BIND_AUTO_CREATE and also starts the service, so it keeps running after unbinding
     * until stopService is called on finish. The serviceBound guard stops repeated binds.
     */
    fun startLocationService() {
        if (serviceBound) {
            return
        }
        val i =
            Intent(getApplication(), LocationUpdateService::class.java)
        i.putExtra("LocationUpdateService", "")
        LogUtil.logDebug("bindService")
        serviceBound = getApplication<Application>()
            .bindService(i, serviceConnection, BIND_AUTO_CREATE)
        getApplication<Application>().startService(i)
    }

    /**
     * Rounds the distance with roundToTen and compares it with 800 for type 2 and 200 for other
     * types. For example, 150 on a walk is short. With no record it is false.
     */
    val isShortRecord: Boolean
        get() {
            val motionRecord = motionRecord ?: return false
            val distance = roundToTen(motionRecord.mTotalDistance)
            return distance < if (motionRecord.type == 2) 800 else 200
        }

    /**
     * The slot order follows the goal type: type 0, or no goal, starts with distance; type 2
     * starts with calories; any other type starts with duration. Slot 1 is always pace or speed,
     * and index 3 or above takes the final case. The order must match getValueLiveData.
     */
    fun getUnitText(index: Int): String {
        val type = goalLiveData.value?.type ?: 0
        return when (type) {
            0 -> when (index) {
                0 -> getStringFromApplication(R.string.sport_unit_km)
                1 -> SportResUtil.getSpeedOrPaceText(getApplication(), motionType)
                2 -> getStringFromApplication(R.string.sport_duration)
                else -> getStringFromApplication(R.string.sport_calories_unit)
            }

            2 -> when (index) {
                0 -> getStringFromApplication(R.string.sport_calories_unit)
                1 -> SportResUtil.getSpeedOrPaceText(getApplication(), motionType)
                2 -> getStringFromApplication(R.string.sport_unit_km)
                else -> getStringFromApplication(R.string.sport_duration)
            }

            else -> when (index) {
                0 -> getStringFromApplication(R.string.sport_duration)
                1 -> SportResUtil.getSpeedOrPaceText(getApplication(), motionType)
                2 -> getStringFromApplication(R.string.sport_unit_km)
                else -> getStringFromApplication(R.string.sport_calories_unit)
            }
        }
    }

    /**
     * Returns the LiveData for the same slot that getUnitText labels. runningTimeText is a
     * MediatorLiveData, which is a MutableLiveData subclass.
     */
    fun getValueLiveData(index: Int): MutableLiveData<*> {
        val type = goalLiveData.value?.type ?: 0
        return when (type) {
            0 -> when (index) {
                0 -> this.distanceText
                1 -> this.paceText
                2 -> this.runningTimeText
                else -> this.caloriesText
            }

            2 -> when (index) {
                0 -> this.caloriesText
                1 -> this.paceText
                2 -> this.distanceText
                else -> this.runningTimeText
            }

            else -> when (index) {
                0 -> this.runningTimeText
                1 -> this.paceText
                2 -> this.distanceText
                else -> this.caloriesText
            }
        }
    }

    /**
     * With uiState above 1 and a short record, it only sends the confirmation event. Otherwise it
     * stops through the binder, or, with no binder, binds the service without stopping.
     */
    fun prepareStopRecord() {
        if (uiState > 1 && isShortRecord) {
            this@SportRunningRecordActivityViewModel.viewModelScope.launch {
                this@SportRunningRecordActivityViewModel.showDistanceDialogEvent.send(
                    true
                )
            }
            return
        }
        LogUtil.logDebug("click stop record")
        val binder = serviceBinder
        if (binder == null) {
            startLocationService()
            action = Action.NONE
        } else {
            binder.stopRecord()
        }
    }


    /**
     * Re-reads every display value from motionRecord; pace comes from the first sample of the
     * first GPS segment, or 0 if there is none.
     */
    fun updateRecordDisplay() {
        serviceListener.onTrackingStarted()
        durationInSecond.postValue(motionRecord?.mDurationInSecond ?: 0)
        val sportPace = motionRecord?.mGpsTrackers?.firstOrNull()?.mPace?.firstOrNull() ?: 0
        paceText.postValue(
            formatPaceText(
                getApplication(),
                sportPace,
                motionType,
                null,
                false,
                true
            )
        )

    }

    /**
     * Runs on a new IO scope rather than viewModelScope, so saving and uploading are not cancelled
     * when the ViewModel is cleared. Both the short and the saved paths end by emitting
     * sportFinishFlow.
     */
    private fun handleRecordFinish(entity: MotionRecordEntity) {
        CoroutineScope(Dispatchers.IO).launch {
            // key_motion_interrupt ends up holding uiState, which is 1 here because onStateChanged
            // set it before calling this method.
            DataStoreUtil.input(getApplication(), "key_motion_interrupt", 1)
            DataStoreUtil.input(getApplication(), "key_motion_interrupt", uiState)
            // A short record is not saved: speech is released, the no-save analytics event is sent
            // and the state goes back to 0.
            if (isShortRecord) {
                TextSpeechManager.release()
                SportTypeHelper.launchSportPage(
                    "rp_click_end_no_cl", "type",
                    when (motionType) {
                        0 -> "walking"
                        1 -> "jogging"
                        2 -> "riding"
                        else -> "others"
                    }
                )
                setUiState(0)
            } else {
                val strategy = recordStrategy
                val record = motionRecord
                if (strategy != null && record != null) {
                    if (strategy.speechEnabled) {
                        TextSpeechManager.releaseWait()
                        val summaryRes = strategy.getReminderType()
                        val speechManager = strategy.textToSpeech
                        // The summary template gets the distance in kilometres, whole minutes,
                        // remaining seconds and calories; for example, 754 seconds gives 12 and
                        // 34.
                        speechManager.speak(
                            StringFormatUtil.formatUs(
                                speechManager.getString(summaryRes),
                                toKilometers(record.mTotalDistance),
                                record.mDurationInSecond / 60,
                                record.mDurationInSecond % 60,
                                record.mCalories
                            ), false
                        )
                    } else {
                        TextSpeechManager.release()
                    }
                }
                // Distance is rounded before insertion, so the stored and uploaded values match
                // the rounding used on screen.
                entity.mTotalDistance = roundToTen(entity.mTotalDistance)
                HealthDataBase.getInstance().getMotionRecordDao().insert(entity)
                setUiState(0)
                // Child coroutine of the finish scope; sportFinishFlow is emitted without waiting
                // for the analytics or the upload.
                launch(Dispatchers.IO) {
                    SportTypeHelper.launchSportPage("health_sport_successfully_source", "source", source.name)
                    val type = motionType
                    val current = motionRecord
                    if (current != null) {
                        val bundle = Bundle()
                        bundle.putString("type", SportTypeHelper.getSportName(type))
                        bundle.putString("distance", toKilometers(current.mTotalDistance).toString())
                        bundle.putString("calorie", current.mCalories.toString())
                        bundle.putString("dur", current.mDurationInSecond.toString())
                        AthenaUtil.sendAthenaData(bundle, "rp_click_end_cl")
                    }
                    uploadRunningData(entity)
                }
            }
            OutputSportState.sportFinishFlow.emit(true)
        }
    }

    /**
     * Chooses the endpoint by type: 0 is walking, 2 is cycling, and any other type is running. It
     * fills distance, calories, date and times, and per-segment track, heart data (only when
     * present), pace and start time, then signs and queues the request.
     */
    private suspend fun uploadRunningData(entity: MotionRecordEntity) {
        LogUtil.logDebug("updaloadRunningData:$entity")
        // Sets the shared uploading flag to false before this request is built.
        CloudUploadManager.uploading.set(false)
        AthenaActiveUtil.reportSportsNumber(entity.type, false, entity.mStartTime)
        val request: CloudUploadRequest
        when (entity.type) {
            0 -> {
                request = CloudUploadRequest("sports/upload/user/fast/walking/data")
                val uploadEntity = WalkRemoteEntity()
                uploadEntity.distance = entity.getTotalDistanceKM().toString()
                uploadEntity.calories = entity.mCalories.toString()
                uploadEntity.indexDate = Contants.dateFormat.format(entity.mStartTime)
                uploadEntity.beginTime = Contants.timeFormat.format(entity.mStartTime)
                uploadEntity.stepCount = entity.mStepCount.toString()
                // End time is the start time plus the duration converted from seconds to
                // milliseconds.
                uploadEntity.endTime =
                    Contants.timeFormat.format(entity.mStartTime + entity.mDurationInSecond * 1000)
                val oneKmRecords = entity.oneKmRecords
                if (oneKmRecords != null) {
                    // A failed per-kilometre conversion is only logged, and the request is still
                    // sent without that list.
                    runCatching {
                        uploadEntity.perKiloRecords = toPerKiloRecords(oneKmRecords)
                    }.onFailure {
                        LogUtil.logError("upload error $it,${entity.oneKmRecords}")
                    }
                }
                uploadEntity.fastWalkingRecordData = entity.mGpsTrackers.map { part ->
                    val data = WalkRemoteEntity.RecordData()
                    data.track = ArrayList()
                    // In the walking branch a failed conversion leaves the segment track empty;
                    // the cycling and running branches call toTrackPoints directly.
                    val points = runCatching { toTrackPoints(part.mLocations) }.getOrNull()
                    if (points != null) {
                        data.track!!.addAll(points)
                    }
                    if (part.mHeartBeat.isNotEmpty()) {
                        data.gap = part.mHeartGap
                        data.heart = ArrayList<Int>(part.mHeartBeat)
                    }
                    val pace = ArrayList<Int>(part.mPace)
                    data.time = formatUploadTime(part.mStartTime)
                    data.pace = pace
                    data
                }
                uploadEntity.sign = UserRepository.buildSign()
                request.buildBody(uploadEntity)
            }

            2 -> {
                request = CloudUploadRequest("sports/upload/user/cycling/data")
                val uploadEntity = CyclingRemoteEntity()
                uploadEntity.distance = entity.getTotalDistanceKM().toString()
                uploadEntity.calories = entity.mCalories.toString()
                uploadEntity.cyclingDate = Contants.dateFormat.format(entity.mStartTime)
                uploadEntity.cyclingBegin = Contants.timeFormat.format(entity.mStartTime)
                uploadEntity.cyclingEnd =
                    Contants.timeFormat.format(entity.mStartTime + entity.mDurationInSecond * 1000)
                uploadEntity.cyclingRecordData = entity.mGpsTrackers.map { part ->
                    val data = CyclingRemoteEntity.RecordData()
                    data.track = ArrayList()
                    data.track!!.addAll(toTrackPoints(part.mLocations))
                    if (part.mHeartBeat.isNotEmpty()) {
                        data.gap = part.mHeartGap
                        data.heart = ArrayList<Int>(part.mHeartBeat)
                    }
                    val pace = ArrayList<Int>(part.mPace)
                    data.time = formatUploadTime(part.mStartTime)
                    data.pace = pace
                    data
                }
                uploadEntity.sign = UserRepository.buildSign()
                request.buildBody(uploadEntity)
            }

            else -> {
                request = CloudUploadRequest("sports/upload/user/running/data")
                val uploadEntity = MotionRecordUploadEntity()
                uploadEntity.distance = entity.getTotalDistanceKM().toString()
                uploadEntity.calories = entity.mCalories.toString()
                uploadEntity.runDate = Contants.dateFormat.format(entity.mStartTime)
                uploadEntity.runBegin = Contants.timeFormat.format(entity.mStartTime)
                uploadEntity.runEnd =
                    Contants.timeFormat.format(entity.mStartTime + entity.mDurationInSecond * 1000)
                val oneKmRecords = entity.oneKmRecords
                if (oneKmRecords != null) {
                    runCatching {
                        uploadEntity.perKiloRecords = toPerKiloRecords(oneKmRecords)
                    }.onFailure {
                        LogUtil.logError("upload error $it,${entity.oneKmRecords}")
                    }
                }
                uploadEntity.runningRecordData = entity.mGpsTrackers.map { part ->
                    val data = MotionRecordUploadEntity.RecordData()
                    data.track = ArrayList()
                    if (part.mHeartBeat.isNotEmpty()) {
                        data.gap = part.mHeartGap
                        data.heart = ArrayList<Int>(part.mHeartBeat)
                    }
                    data.track!!.addAll(toTrackPoints(part.mLocations))
                    val pace = ArrayList<Int>(part.mPace)
                    data.time = formatUploadTime(part.mStartTime)
                    data.pace = pace
                    data
                }
                uploadEntity.sign = UserRepository.buildSign()
                request.buildBody(uploadEntity)
            }
        }
        request.enqueue()
    }

    /**
     * A record without a latitude gets a null track; when a latitude is present, a missing
     * longitude becomes 0.0.
     */
    private fun toPerKiloRecords(records: List<OneKmRecord>): List<PerKiloRecord> {
        return records.map { record ->
            val track = if (record.lating == null) {
                null
            } else {
                Track(record.lating ?: 0.0, record.longtine ?: 0.0)
            }
            PerKiloRecord(record.mTimeCost, track)
        }
    }

    /**
     * linkedMapOf keeps "lat" before "lon" in each point's iteration order.
     */
    private fun toTrackPoints(locations: List<Location>): List<Map<String, String>> {
        return locations.map { location ->
            linkedMapOf(
                "lat" to location.latitude.toString(),
                "lon" to location.longitude.toString()
            )
        }
    }

    /**
     * A new formatter on each call, using Locale.US for ASCII digits and the device's default time
     * zone.
     */
    private fun formatUploadTime(time: Long): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(time))
    }

    /**
     * Runs on Main: it emits the start event, builds the notifier on IO, then starts the binder
     * with type, weight and goal. With no binder, the configuration is built but no record starts.
     */
    fun startRecord() {
        this@SportRunningRecordActivityViewModel.viewModelScope.launch(Dispatchers.Main) {
            OutputSportState.sportStartFlow.emit(true)
            withContext(Dispatchers.IO) {
                startRecordConfig()
            }
            serviceBinder?.startRecord(motionType, weight, goalLiveData.value)
        }
    }

    /**
     * Loads the weight nearest to now and builds the notifier for the motion type, with a per-type
     * factor. Voice and vibration settings default to true.
     */
    private suspend fun startRecordConfig() {
        val latestWeight = HealthDataBase.getInstance().getWeightDao().findNearest(System.currentTimeMillis())?.weight ?: 0f
        this.weight = if (latestWeight == 0f) 60f else latestWeight
        recordStrategy = when (motionType) {
            0 -> {
                WalkSpeechReporter(
                    goalLiveData.value,
                    0.8214f,
                    getApplication(),
                    textSpeechManager
                )
            }

            2 -> {
                GoalSpeechReminder(
                    goalLiveData.value,
                    0.6142f,
                    getApplication(),
                    textSpeechManager
                )
            }

            else -> {
                RunSpeechReporter(
                    goalLiveData.value,
                    1.036f,
                    getApplication(),
                    textSpeechManager
                )
            }
        }
        val strategy = recordStrategy ?: return

        val isVoiceEnabled =
            DataStoreUtil.output(getApplication(), "key_voice_notify", true) == true
        val isVibrationEnabled =
            DataStoreUtil.output(getApplication(), "key_vibration_notify", true) == true
        val weight = this.weight
        strategy.speechEnabled = isVoiceEnabled
        strategy.vibrationEnabled = isVibrationEnabled
        // notifyCount is 0.1 × weight × unitValue, truncated; for example, a weight of 60 with a
        // unitValue of 2 gives 12, which the calorie branch uses as its threshold.
        strategy.notifyCount = (100 / 1000.0f * weight * strategy.unitValue).toInt()

        LogUtil.logDebug("updateConfig $isVoiceEnabled $isVibrationEnabled ${strategy.notifyCount}")
    }


    /**
     * Removes the listener from the current binder, so a later binder callback no longer reaches
     * this ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        serviceBinder?.listeners?.remove(serviceListener)
    }

    /**
     * Wires the pause-button mediator to state and lock changes, posts an initial true, and reuses
     * or creates the shared speech manager, loading it only when it is newly created.
     */
    init {
        groupPauseBtnShow.addSource(stateLiveData) {
            LogUtil.logDebug("ui change mStateLiveData $it")
            // States outside 1 to 4, such as 0 or -1, leave the buttons as they are.
            if (it == 2 || it == 1 || it == 3 || it == 4) {
                updateUiFromState()
            }
        }
        groupPauseBtnShow.addSource(isLockLiveData) {
            LogUtil.logDebug("ui change mIsLock $it")
            updateUiFromState()
        }
        LogUtil.logDebug("ui change observer")
        groupPauseBtnShow.postValue(true)
        val instance = TextSpeechManager.instance
        if (instance == null) {
            textSpeechManager = TextSpeechManager(application.applicationContext)
            TextSpeechManager.loadSpis(textSpeechManager)
        } else {
            textSpeechManager = instance
        }
    }


}
