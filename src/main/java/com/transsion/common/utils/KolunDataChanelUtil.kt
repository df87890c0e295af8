/*
 * Forwards this app's health data to the KolunLiving service, with each public method first
 * checking isSupportKolun. That check needs an OS version of at least 8.6, then combines a
 * persisted "kolun_saved_state" flag with the feature bitmask the service returns. The push
 * methods read local data (today's watch step row, a ThreeCircleEntity, DataStore profile values)
 * and send it tagged with the app package name. The flag is loaded by a launched IO coroutine at
 * object init, so an early isSupportKolun call can see false and query the service instead.
 */
package com.transsion.common.utils

import android.app.Application

import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.ThreeCircleEntity
import com.transsion.common.global.Contants
import com.transsion.hubsdk.api.os.TranSystemProperties
import com.transsion.kolun.living.HealthPersonInfo
import com.transsion.kolun.living.KolunLiving

import delegate.ApplicationDelegate

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object KolunDataChanelUtil {
    /**
     * In-memory support flag. It starts false, is filled by init, and is cleared whenever the
     * service reports no features or lacks bit 4.
     */
    private var supportKolunCache = false
    private val mApplication: Application by ApplicationDelegate
    /**
     * Last feature mask from the service, or the persisted "KOLUN_FEATURES" value when the service
     * returns 0.
     */
    private var kolunFeaturesCache = 0

    init {
        // Fire-and-forget load on first access of the object; nothing waits for it before
        // isSupportKolun runs.
        CoroutineScope(Dispatchers.IO).launch {
            supportKolunCache =
                DataStoreUtil.output(mApplication, "kolun_saved_state", false)
            LogUtil.logDebug("KolunDataChanelUtil, init#isNativeKolun from native: ${supportKolunCache}")
        }
    }

    /**
     * 判断系统是否支持Kolun，优先使用缓存结果
     */
    @JvmStatic
    fun isSupportKolun(): Boolean {
        // The character class keeps digits, '.' and a literal '|', so a value like "tranos8.6.0"
        // becomes "8.6.0".
        val version =
                TranSystemProperties.get("ro.tranos.version", "")
            .replace("[^0-9|.]".toRegex(), "")
        LogUtil.logDebug("ToolsUtil, isUpper86() version: $version")
        // 系统版本需不低于8.6
        if (version.isEmpty() || !version.contains(".")) {
            LogUtil.logInfo("KolunDataChanelUtil, OS is not upper 8.6!!!")
            return false
        } else {
            val versionArray = version.split(".")
            // For "8.6.0" the major is 8 and the minor 6 is not below 6, so it passes; "8.5" fails
            // and "9.0" passes. An empty segment, as in "8.", makes toInt throw here.
            if (versionArray.size < 2 || versionArray[0].toInt() < 8 || (versionArray[0].toInt() == 8 && versionArray[1].toInt() < 6)) {
                LogUtil.logInfo("KolunDataChanelUtil, OS is not upper 8.6!!!")
                return false
            }
        }

        // A cached true is trusted only while the service still reports features. A cached false
        // falls through and asks again.
        val features = KolunLiving.getInstance(mApplication).getKolunFeatures(mApplication.packageName)
        if (supportKolunCache && features > 0) {
            LogUtil.logInfo("KolunDataChanelUtil, support kolun from cache!!!")
            return true
        }

        // Drops both the stored and in-memory true so the code below asks the service again.
        if (supportKolunCache && features <= 0) {
            CoroutineScope(Dispatchers.IO).launch {
                DataStoreUtil.input(mApplication, "kolun_saved_state", false)
            }
            supportKolunCache = false
        }
        if (supportKolunCache) {
            LogUtil.logDebug("KolunDataChanelUtil, support kolun from native")
            return true
        } else {
            // Even when the service says supported, bit 4 (value 16) of the features must be set:
            // features 17 passes, 15 is rejected. A rejection is not persisted.
            supportKolunCache = KolunLiving.getInstance(mApplication).isSupportKolun()
            if (supportKolunCache && (features and (1 shl 4)) <= 0) {
                supportKolunCache = false
                LogUtil.logInfo("KolunDataChanelUtil, app is iFit and features don't support kolun, features: $features")
                return false
            } else {
                if (supportKolunCache) {
                    // Only a positive answer is saved, so init restores it at the next start.
                    CoroutineScope(Dispatchers.IO).launch {
                        DataStoreUtil.input(mApplication, "kolun_saved_state", true)
                    }
                }
                LogUtil.logInfo("KolunDataChanelUtil, support kolun from remote, isSupportKolun: ${supportKolunCache}")
                return supportKolunCache
            }
        }
    }

    /**
     * 推送手环当天24小时步数
     */
    fun pushDeviceSteps(from: String) {
        if (!isSupportKolun()) {
            LogUtil.logWarn("KolunDataChanelUtil, pushDeviceSteps() no support kolun")
            return
        }
        LogUtil.logInfo("KolunDataChanelUtil, pushDeviceSteps(), from: $from")
        val calendar = Calendar.getInstance()
        // The hour is read before the calendar is moved to local midnight, which is the key
        // findByTime looks up.
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        calendar.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val watchData =
            HealthDataBase.getInstance().getWatchStepListDao().findByTime(calendar.timeInMillis)
        // Twenty-four zeros are pushed when there is no row for today or the row is incomplete.
        var stepsList = IntArray(24)
        watchData?.let {
            // 规避未补全数据可能出现的异常
            if (it.stepList.size == 24) {
                // 当前小时及之后的步数清零
                (currentHour..23).forEach { index ->
                    (it.stepList as MutableList<Int>)[index] = 0
                }
                LogUtil.logDebug("KolunDataChanelUtil, pushDeviceSteps() device's data is not empty, stepsList: ${it.stepList}")
                stepsList = it.stepList.toIntArray()
            }
        }
        LogUtil.logInfo("KolunDataChanelUtil, pushDeviceSteps() stepsList: $stepsList")
        KolunLiving.getInstance(mApplication).pushDeviceSteps(mApplication.packageName, stepsList)
    }

    /**
     * 清除推送给Kolun的手环当天步数，from用于区分调用者
     */
    fun cleanDayStep(from: String) {
        if (!isSupportKolun()) {
            LogUtil.logWarn("KolunDataChanelUtil, cleanDayStep() no support kolun")
            return
        }
        LogUtil.logInfo("KolunDataChanelUtil, cleanDayStep(), from: $from")
        // Pushing 24 zeros overwrites whatever steps were sent for today.
        KolunLiving.getInstance(mApplication).pushDeviceSteps(mApplication.packageName, IntArray(24))
    }

    /**
     * 此处chLogTitle无实际意义，用于区分调用者
     */
    fun pushSportData2Kolun(threeCircleEntity: ThreeCircleEntity, chLogTitle: String) {
        if (!isSupportKolun()) {
            LogUtil.logWarn("KolunDataChanelUtil, pushSportData2Kolun() no support kolun")
            return
        }
        var trackSteps = 0
        // Each positive step count adds HealthCalculator.calculateStepDistance for today's weight,
        // and the sum is then taken from the calories.
        threeCircleEntity.steps.forEach { step ->
            if (step > 0) {
                val calendar = Calendar.getInstance()
                val weightEntity = UserInfoUtil.getNextDayWeight(calendar)
                val weight = weightEntity.weight
                trackSteps += HealthCalculator.calculateStepDistance(weight, step)
            }
        }
        // With threeCircleCalories 300 and a summed 120, 180 is pushed. A negative calories or
        // duration value is only logged, and nothing is sent.
        val calories = threeCircleEntity.threeCircleCalories - trackSteps
        val durations = threeCircleEntity.threeCircleDurations
        LogUtil.logWarn("KolunDataChanelUtil, $chLogTitle#pushSportData2Kolun() calories: $calories, durations: $durations")
        if (calories < 0 || durations < 0) {
            LogUtil.logWarn("KolunDataChanelUtil, pushSportData2Kolun() calories or durations is not valid")
        } else {
            KolunLiving.getInstance(mApplication)
                .pushSportData(mApplication.packageName, calories, durations)
        }
    }

    /**
     * Goals are forwarded unchecked, once support is confirmed.
     */
    fun setThreeCircleGoal(stepGoal: Int, caloriesGoal: Int, durationGoal: Int) {
        if (!isSupportKolun()) {
            LogUtil.logWarn("KolunDataChanelUtil, setThreeCircleGoal() no support kolun")
            return
        }

        LogUtil.logWarn("KolunDataChanelUtil, setThreeCircleGoal() stepGoal: $stepGoal, caloriesGoal: $caloriesGoal, durationGoal: $durationGoal")
        KolunLiving.getInstance(mApplication).setThreeCircleGoal(mApplication.packageName, stepGoal, caloriesGoal, durationGoal)
    }

    suspend fun getKolunFeatures(): Int {
        if (!isSupportKolun()) {
            LogUtil.logWarn("KolunDataChanelUtil, getKolunFeatures() no support kolun")
            return 0
        }

        // This is a second features query; isSupportKolun has already made one.
        kolunFeaturesCache = KolunLiving.getInstance(mApplication)
                .getKolunFeatures(mApplication.packageName)
        LogUtil.logDebug("KolunDataChanelUtil, getKolunFeatures() features from kolun: $kolunFeaturesCache")
        // A non-zero mask is persisted. A zero falls back to the last stored mask, which defaults
        // to 0.
        if (kolunFeaturesCache != 0) {
            DataStoreUtil.input(mApplication, "KOLUN_FEATURES", kolunFeaturesCache)
        } else {
            kolunFeaturesCache =
                DataStoreUtil.output(mApplication, "KOLUN_FEATURES", 0)
            LogUtil.logDebug("KolunDataChanelUtil, getKolunFeatures() features from cache: $kolunFeaturesCache")
        }
        return kolunFeaturesCache
    }

    /**
     * 推送用户信息
     */
    suspend fun setPersonInfo2Kolun() {
        if (!isSupportKolun()) {
            LogUtil.logWarn("KolunDataChanelUtil, setPersonInfo2Kolun() no support kolun")
            return
        }

        // Any exception, such as from reading or parsing the birthday, is logged and no person
        // info is pushed.
        try {
            val gender = DataStoreUtil.output(mApplication, "key_gender", 0)
            val calendar = Calendar.getInstance()
            val weightEntity = UserInfoUtil.getNextDayWeight(calendar)
            var weight = weightEntity.weight
            // A weight of 0 is treated as unset and replaced by 60.
            if (weight == 0f) {
                weight = 60f
            }
            val age = run {
                val birthdayTimestamp =
                    DataStoreUtil.output(mApplication, "key_birthday", "")
                // A missing birthday gives age 18. If parse returns null, birthday stays at the
                // current time, and the age is computed from now.
                if (birthdayTimestamp.isNullOrEmpty()) {
                    18
                } else {
                    val birthday = Calendar.getInstance()
                    val parseDate = Contants.getDateFormat().parse(birthdayTimestamp)
                    parseDate?.let {
                        birthday.time = it
                    }
                    HealthCalculator.calculateAge(birthday)
                }
            }
            // Height defaults to 170 and gender to 0 when nothing is stored.
            val height = DataStoreUtil.output(mApplication, "key_height", 170)
            LogUtil.logInfo("KolunDataChanelUtil, setPersonInfo2Kolun() gender: $gender, age: $age, height: $height, weight: $weight")
            KolunLiving.getInstance(mApplication).setPersonInfo(
                    mApplication.packageName,
                    HealthPersonInfo(gender, age, height, weight)
            )
        } catch (e: Exception) {
            LogUtil.logError("KolunDataChanelUtil, ${e.message}")
        }
    }
}
