/*
 * Keeps per-day activity goals (steps, calories, sport duration) and a weight goal, reading local
 * storage first and falling back to the server. getThreeCircleGoal resolves a day's goal in order:
 * the database row for that day, then a second lookup re-dated to that day, then a remote fetch
 * that stores every returned day, and finally syncGoal's step value with fixed calories and
 * duration. setThreeCircleGoal writes today's goal and pushes it to connected devices, a data
 * channel, the shared flows, the server when logged in, and Flutter. The isBusy flag is shared by
 * both remote-fetch methods.
 */
package com.transsion.common.utils

import android.app.Application
import app.AppHolder
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.LoadDataUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.api.UserRepository
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.ThreeCircleGoalEntity
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.global.Contants
import com.transsion.common.step.LocalGoalDetector
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.sport.ISportControlSpi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.ServiceLoader
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A singleton, so isBusy, syncing and the flows are shared by the whole process.
 */
object GoalUtil {

    /**
     * A default MutableSharedFlow has no replay, so a subscriber only sees goals emitted after it
     * starts collecting, and emit waits until current collectors take the value.
     */
    val threeCircleGoalFlow: MutableSharedFlow<ThreeCircleGoalEntity?> =
        MutableSharedFlow()
    val stepGoalFlow = MutableSharedFlow<ThreeCircleGoalEntity?>()
    val dailyItemFlow = MutableSharedFlow<String>()
    /**
     * The goal types reached ("steps", "calories", "durations" or "all"), as LocalGoalDetector
     * notifies them.
     */
    val goalTypeFlow = MutableSharedFlow<String>()

    /**
     * A stored value of 0f means no weight goal is set, so only then is the user profile
     * consulted.
     */
    suspend fun getGoalWeight(application: Application): Float {
        var goalWeight = DataStoreUtil.output(application, "key_weight_goal", 0f)
        LogUtil.d("goalWeight:$goalWeight datastore")
        // Only ask the server when no local goal is stored
        if (goalWeight != 0f) return goalWeight

        val userMes = UserRepository.getUser()
        // A null profile, missing field or unparsable string all become 0f, for example "abc"
        // gives 0f.
        val remoteGoalWeight: Float = try {
            userMes?.target_weight?.toFloat() ?: 0f
        } catch (e: NumberFormatException) {
            LogUtil.e("getGoalWeight# NumberFormatException = ${e.message}")
            0f
        }
        // Only a non-zero remote value is cached, so a 0 result leaves the store empty and the
        // next call asks the server again. With nothing stored and "65.5" from the server, 65.5 is
        // stored and returned.
        if (remoteGoalWeight != 0f) {
            goalWeight = remoteGoalWeight
            DataStoreUtil.input(application, "key_weight_goal", goalWeight)
        }
        LogUtil.d("goalWeight:$goalWeight ")
        return goalWeight
    }

    /**
     * block receives the entity only when it comes from the remote list or the fallback, not when
     * a database row is found. The result is never null.
     */
    suspend fun getThreeCircleGoal(
        dayTime: Long = System.currentTimeMillis(),
        block: (suspend (ThreeCircleGoalEntity) -> Unit)? = null
    ): ThreeCircleGoalEntity {
        // Every path keys the goal on the start of dayTime's day, and dayFormatTime is the same
        // day as a "yyyy-MM-dd" string.
        val timeStart = DateUtil.getStartOfDay(dayTime)
        val dayFormatTime = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(timeStart)
        LogUtil.d("GoalUtil#getThreeCircleGoal, dayTime: $dayTime, dayStart: $timeStart, dayFormatTime: $dayFormatTime")
        var threeCircleTarget = HealthDataBase.getInstance().getThreeCircleGoalDao().findByRowId(timeStart)
        LogUtil.d("GoalUtil#getThreeCircleGoal, getThreeCircleGoal result: $threeCircleTarget")
        if (threeCircleTarget == null) {
            // A row found here gets nowDay set to the requested day and is written back. A failed
            // write is only logged, and the copy is still returned.
            threeCircleTarget = HealthDataBase.getInstance().getThreeCircleGoalDao().findById(timeStart)
            LogUtil.d("GoalUtil#getThreeCircleGoal, getLastThreeCircleGoal result: $threeCircleTarget")
            if (threeCircleTarget != null) {
                threeCircleTarget.nowDay = timeStart
                try {
                    HealthDataBase.getInstance().getThreeCircleGoalDao().insertOrUpdate(threeCircleTarget)
                } catch (e: Exception) {
                    LogUtil.e("GoalUtil#getThreeCircleGoal upsert error: ${e.message}")
                }
            }
        }
        val isLogin = SeltaLioUtil.isLoggedIn()
        LogUtil.d("GoalUtil#getThreeCircleGoal, after getLastThreeCircleGoal, threeCircleTarget: $threeCircleTarget, isLogin: $isLogin, sIsBusy: $isBusy")
        // The server is asked only when nothing local matched, the user is logged in and no fetch
        // is marked running.
        if (threeCircleTarget == null && SeltaLioUtil.isLoggedIn() && !isBusy) {
            LogUtil.d("GoalUtil#getThreeCircleGoal, entering remote sync block")
            isBusy = true
            try {
                // The request is dated today, not the requested day. The requested day is picked
                // out of the returned list by its nowDay string.
                val format1 = Contants.mDateFormat.format(Date())
                val dailyItems = UserRepository.getRemoteStepGoal(format1)
                val threeCircleGoalList = arrayListOf<ThreeCircleGoalEntity>()
                LogUtil.d("GoalUtil#getThreeCircleGoal, remote dailyItems : $dailyItems")
                dailyItems?.forEach {
                    // Null or empty fields fall back to 4000, 300 and 30. A non-numeric string
                    // throws, which the catch below absorbs, and then nothing from the batch is
                    // stored.
                    val stepGoal =
                        it.stepNumberOfCompliance.takeIf { !it.isNullOrEmpty() }?.toInt() ?: 4000
                    // Going through Float lets decimals parse, so "250.7" becomes 250.
                    val caloriesGoal =
                        it.targetCalories.takeIf { !it.isNullOrEmpty() }?.toFloat()?.toInt() ?: 300
                    val durationGoal =
                        it.targetSportDuration.takeIf { !it.isNullOrEmpty() }?.toFloat()?.toInt()
                            ?: 30
                    LogUtil.d("GoalUtil#getRemoteStepGoal#forEach, stepGoal: $stepGoal, caloriesGoal: $caloriesGoal, durationGoal: $durationGoal")
                    // Each item is kept under its own day, e.g. "2024-05-01" under that day's start.
                    val temp = ThreeCircleGoalEntity(
                        SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it.nowDay)!!.time,
                        if (stepGoal > 0) stepGoal else 4000,
                        if (caloriesGoal > 0) caloriesGoal else 300,
                        if (durationGoal > 0) durationGoal else 30
                    )
                    threeCircleGoalList.add(temp)
                    // This must be an exact string match, so a server date with a different format
                    // never selects a day.
                    if (it.nowDay == dayFormatTime) {
                        threeCircleTarget = temp
                        block?.invoke(temp)
                    }
                }
                // All days are stored together after the loop, so a failure partway through stores
                // none of them.
                HealthDataBase.getInstance().getThreeCircleGoalDao().upsertAll(threeCircleGoalList)
                LogUtil.d("GoalUtil#getThreeCircleGoal, from cloud, threeCircleTarget :$threeCircleTarget")
            } catch (e: Throwable) {
                LogUtil.w("GoalUtil#getThreeCircleGoal#catch, e: ${e.message}")
            } finally {
                // The flag is cleared in finally so that a failed fetch does not block later
                // fetches.
                isBusy = false
                LogUtil.d("GoalUtil#getThreeCircleGoal, sIsBusy reset to false")
            }
        }
        LogUtil.d("GoalUtil#getThreeCircleGoal, before final fallback, threeCircleTarget: $threeCircleTarget")
        return threeCircleTarget
            ?: run {
                LogUtil.d("GoalUtil#getThreeCircleGoal, entering fallback block (syncGoal)")
                val syncGoal = syncGoal(AppHolder.sApplication)
                val tempEntity = ThreeCircleGoalEntity(timeStart, syncGoal.first, 300, 30)
                threeCircleTarget = tempEntity
                LogUtil.d("GoalUtil#getThreeCircleGoal, fallback result from syncGoal, threeCircleTarget :$threeCircleTarget")
                // block runs before the database write, so it sees the entity even if that write
                // fails.
                block?.invoke(tempEntity)
                try {
                    HealthDataBase.getInstance().getThreeCircleGoalDao().insertOrUpdate(tempEntity)
                } catch (e: Exception) {
                    LogUtil.e("GoalUtil#getThreeCircleGoal upsert error: ${e.message}")
                }

                tempEntity
            }
    }

    /**
     * This plain flag is read by getThreeCircleGoal. getThreeCircleGoalFromCloud sets it without
     * checking it first.
     */
    private var isBusy = false
    /**
     * It always fetches and stores the remote list, then reads the day back through findById. If
     * no row exists, it returns defaults of 4000, 300 and 30 without storing them.
     */
    suspend fun getThreeCircleGoalFromCloud(dayTime: Long): ThreeCircleGoalEntity? {
        LogUtil.d("GoalUtil#getThreeCircleGoal, entering remote sync block")
        isBusy = true
        val timeStart = DateUtil.getStartOfDay(dayTime)
        try {
            val format1 = Contants.mDateFormat.format(Date())
            val dailyItems = UserRepository.getRemoteStepGoal(format1)
            val threeCircleGoalList = arrayListOf<ThreeCircleGoalEntity>()
            LogUtil.d("GoalUtil#getThreeCircleGoal, remote dailyItems : $dailyItems")
            dailyItems?.forEach {
                val stepGoal =
                    it.stepNumberOfCompliance.takeIf { !it.isNullOrEmpty() }?.toInt() ?: 4000
                val caloriesGoal =
                    it.targetCalories.takeIf { !it.isNullOrEmpty() }?.toFloat()?.toInt() ?: 300
                val durationGoal =
                    it.targetSportDuration.takeIf { !it.isNullOrEmpty() }?.toFloat()?.toInt() ?: 30
                LogUtil.d("GoalUtil#getRemoteStepGoal#forEach, stepGoal: $stepGoal, caloriesGoal: $caloriesGoal, durationGoal: $durationGoal")
                val temp = ThreeCircleGoalEntity(
                    SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it.nowDay)!!.time,
                    if (stepGoal > 0) stepGoal else 4000,
                    if (caloriesGoal > 0) caloriesGoal else 300,
                    if (durationGoal > 0) durationGoal else 30
                )
                threeCircleGoalList.add(temp)
            }
            HealthDataBase.getInstance().getThreeCircleGoalDao().upsertAll(threeCircleGoalList)
            LogUtil.d("GoalUtil#getThreeCircleGoal, from cloud, upsert success")
        } catch (e: Throwable) {
            LogUtil.w("GoalUtil#getThreeCircleGoal#catch, e: ${e.message}")
        } finally {
            isBusy = false
            LogUtil.d("GoalUtil#getThreeCircleGoal, sIsBusy reset to false")
        }
        return HealthDataBase.getInstance().getThreeCircleGoalDao().findById(timeStart)
            ?: ThreeCircleGoalEntity(timeStart, 4000, 300, 30)
    }

    /**
     * The goal always applies to the start of the current day. If the database write fails, the
     * error is logged and the device, channel, flow, server and Flutter steps still run.
     */
    suspend fun setThreeCircleGoal(stepGoal: Int, calorieGoal: Int, durationGoal: Int) {
        val threeCircleGoalEntity = ThreeCircleGoalEntity(
            DateUtil.getStartOfDay(System.currentTimeMillis()), stepGoal, calorieGoal, durationGoal
        )
        LogUtil.d("GoalUtil#setThreeCircleGoal() threeCircleGoalEntity: $threeCircleGoalEntity")
        try {
            HealthDataBase.getInstance().getThreeCircleGoalDao().insertOrUpdate(threeCircleGoalEntity)
        } catch (e: Exception) {
            LogUtil.e("GoalUtil#setThreeCircleGoal upsert error: ${e.message}")
        }
        // Every IDeviceManagerSpi implementation found is used, but a connected device receives
        // only the step goal.
        ServiceLoader.load(IDeviceManagerSpi::class.java, this.javaClass.classLoader).forEach { deviceManagerSpi ->
            deviceManagerSpi.getConnectedDevice()?.sendStepGoal(stepGoal)
        }
        KolunDataChanelUtil.setThreeCircleGoal(stepGoal, calorieGoal, durationGoal)
        threeCircleGoalFlow.emit(threeCircleGoalEntity)
        // Logged-out users keep the goal locally, and it is never queued for upload.
        if (SeltaLioUtil.isLoggedIn()) {
            LoadDataUtil.saveThreeCircleGoalToRemote(stepGoal, calorieGoal, durationGoal)
        }
        // 流同步到Flutter UI
        SignalFlowHolder.signalFlow
            .emit(FlutterDataUtil.queryThreeCircleData(System.currentTimeMillis(), null))
    }

    /**
     * The weight goal is stored locally first and then sent to the server whether or not the user
     * is logged in.
     */
    suspend fun setWeightGoal(application: Application, weight: Float) {
        DataStoreUtil.input(application, "key_weight_goal", weight)
        LoadDataUtil.saveWeightGoalToRemote(weight)
    }

    /**
     * With nothing stored, the step goal defaults to 4000 and the weight goal to 60f. Non-zero
     * profile values override these and are cached. For example, target_steps "8000" stores and
     * returns 8000, while "abc" parses to 0 and the local value is kept.
     */
    suspend fun syncGoal(app: Application): Pair<Int, Float> {
        var goalStep = DataStoreUtil.output(app, "key_step_goal", 4000)
        var goalWeight = DataStoreUtil.output(app, "key_weight_goal", 60f)

        val userMes = UserRepository.getUser()
        LogUtil.d("userMes:$userMes")
        val targetStep: Int = try {
            userMes?.target_steps?.toInt() ?: 0
        } catch (e: NumberFormatException) {
            LogUtil.e("syncGoal# NumberFormatException = ${e.message}")
            0
        }
        val targetWeight: Float = try {
            userMes?.target_weight?.toFloat() ?: 0f
        } catch (e: NumberFormatException) {
            LogUtil.e("syncGoal# NumberFormatException = ${e.message}")
            0f
        }
        LogUtil.d("goalStep:$goalStep  targetStep:$targetStep")
        if (targetStep != 0) {
            goalStep = targetStep
            DataStoreUtil.input(app, "key_step_goal", goalStep)
        }
        LogUtil.d("goalWeight:$goalWeight  targetWeight:$targetWeight")
        if (targetWeight != 0f) {
            goalWeight = targetWeight
            DataStoreUtil.input(app, "key_weight_goal", goalWeight)
        }

        return Pair(goalStep, goalWeight)
    }

    val syncing = AtomicBoolean(false)

    /**
     * Each finished sport checks whether a goal is reached; this collects for as long as the
     * sport module's finish flow lives.
     */
    suspend fun registerSportDataFinishCallback(application: Application) {
        // If several implementations are found, the last one is used. If there are none, or it has
        // no finish flow, the method returns at once.
        val sportControl = ServiceLoader.load(ISportControlSpi::class.java, application.classLoader).lastOrNull()
        // collect suspends the caller for as long as the flow keeps running, so this should be
        // launched in its own coroutine.
        sportControl?.sportFinishFlow?.collect {
            LocalGoalDetector.checkAchieveGoal()
        }
    }

}
