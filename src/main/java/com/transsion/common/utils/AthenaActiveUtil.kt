/*
 * Gathers device, login, profile and workout-plan facts and sends them as analytics events through
 * AthenaUtil: "mh_launch" from sendAthena, "mh_sports_number" from reportSportsNumber and
 * "mh_launch_effective" from reportActive. The values come from ServiceLoader providers,
 * DataStoreUtil entries and the weight table, and are reported as strings in a Bundle. The object
 * keeps shared mutable state. activeFlag is written by markActiveClick and activeTimeCheck and
 * read by reportActive. activeStartTime must be set before reportActive can measure a duration.
 */
package com.transsion.common.utils

import android.os.Bundle
import android.os.SystemClock
import app.health.dao.WeightDao
import app.plan.WholePlanDao
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.hubsdk.api.os.TranSystemProperties
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.sport.ISportTodayDistSpi
import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AthenaActiveUtil {

    /**
     * Null until activeTimeCheck loads the stored value or markActiveClick sets it; reportActive
     * treats null the same as false.
     */
    var activeFlag: Boolean? = null
    /**
     * Milliseconds measured from activeStartTime by reportActive; keeps its previous value
     * whenever activeStartTime is not positive.
     */
    var activeTime: Long = 0
    /**
     * An elapsedRealtime base; it is only used when greater than 0.
     */
    var activeStartTime: Long = 0
    var activeJob: Job? = null

    /**
     * elapsedRealtime of the last accepted sendAthena call. Starting from 0, the first call is
     * still throttled if the device has been up for 60 s or less.
     */
    var lastAthenaTime: Long = 0

    /**
     * One DataStore key shared by the write in markActiveClick and the read in activeTimeCheck.
     */
    val ACTIVE_FLAG_KEY = "sportActiveFlag"


    /**
     * Sets the in-memory flag at once so reportActive sees it immediately, then persists it on an
     * IO coroutine; once the flag is true, later calls return without writing again.
     */
    fun markActiveClick() {
        if (activeFlag == true) {
            return
        }
        activeFlag = true
        CoroutineScope(Dispatchers.IO).launch {
            DataStoreUtil.input(
                context = LoginDetectUtil.mContext,
                key = ACTIVE_FLAG_KEY,
                value = true
            )
        }
    }

    /**
     * Throttled to one send per minute, for example: lastAthenaTime 100_000 and now 150_000 give
     * interval 50_000, so the call is skipped and the timestamp is left unchanged; at 161_000 the
     * interval is 61_000 and it sends.
     */
    fun sendAthena() {
        val nowTime = SystemClock.elapsedRealtime()
        val interval = nowTime - lastAthenaTime
        if (interval <= 60_000) {
            LogUtil.logDebug("Athena time <= 60s")
            return
        }
        // Updated before the asynchronous collection starts, so a second call made while
        // collecting is throttled too.
        lastAthenaTime = nowTime
        CoroutineScope(Dispatchers.IO).launch {
            var hasConnected = false
            // With several providers the last one's answer wins; with none, device is reported as
            // "0".
            ServiceLoader.load(
                IDeviceManagerSpi::class.java,
                LoginDetectUtil::class.java.classLoader
            ).forEach {
                hasConnected = it.hasConnectedDevice()
            }
            // Defaults when nothing is stored: gender 0, birthday "0", height 170.
            val gender: Int = DataStoreUtil.output(
                context = LoginDetectUtil.mContext,
                key = "key_gender",
                element = 0
            )
            val birthday = DataStoreUtil.output(
                context = LoginDetectUtil.mContext,
                key = "key_birthday",
                element = "0"
            )
            val height: Int = DataStoreUtil.output(
                context = LoginDetectUtil.mContext,
                key = "key_height",
                element = 170
            )
            // Stays 0f when there is no weight record or the query throws, so it is then reported
            // as "0.0".
            var weight: Float = 0f
            try {
                val latestWeight = WeightDao.findLatest(
                    HealthDataBase.getInstance().getWeightDao()
                )?.weight
                if (latestWeight != null) {
                    weight = latestWeight
                }
            } catch (e: Exception) {
                LogUtil.logDebug("AthenaActiveUtil#getLastWeight error: " + e.message)
            }
            var vibrateOpen = false
            var voiceOpen = false
            // As above, the last provider decides both switches; with no provider both are
            // reported as "0".
            ServiceLoader.load(
                ISportTodayDistSpi::class.java,
                LoginDetectUtil::class.java.classLoader
            ).forEach {
                vibrateOpen = it.isVibrateOpen(LoginDetectUtil.mContext)
                voiceOpen = it.isVoiceOpen(LoginDetectUtil.mContext)
            }
            // With no WholePlanDao provider, sport_day is reported as "0".
            val wholePlanSpi =
                ServiceLoader.load(WholePlanDao::class.java, javaClass.classLoader)
                    .firstOrNull()
            val sportDays = wholePlanSpi?.countPlans() ?: 0
            val bundle = Bundle()
            // Transsion OS phones report one of these names in ro.tranos.type
            val systemType = TranSystemProperties.get("ro.tranos.type").toString()
            LogUtil.logDebug("ToolsUtil, isTranOsType() systemType: $systemType")
            var isTranOs = false
            // Case-sensitive substring test, because ignoreCase is false; any one match sets the
            // flag.
            for (type in arrayOf("hios", "xos", "itel")) {
                if (systemType.contains(type, false)) {
                    isTranOs = true
                }
            }
            bundle.putString(
                "tran_phone",
                if (isTranOs) "1" else "0"
            )
            bundle.putString(
                "device",
                if (hasConnected) "1" else "0"
            )
            bundle.putString(
                "ID",
                if (SeltaLioUtil.isLoggedIn()) "1" else "0"
            )
            // Stored 1 becomes "1", stored 2 becomes "0", and anything else, including the default
            // 0, becomes "2".
            bundle.putString(
                "sex", when (gender) {
                    1 -> "1"
                    2 -> "0"
                    else -> "2"
                }
            )
            bundle.putString("height", height.toString())
            bundle.putString("weight", weight.toString())
            bundle.putString(
                "vibrate",
                if (vibrateOpen) "1" else "0"
            )
            bundle.putString(
                "voice",
                if (voiceOpen) "1" else "0"
            )
            bundle.putString("birthday", birthday)
            bundle.putString("sport_day", sportDays.toString())
            AthenaUtil.sendAthenaData(
                bundle,
                "mh_launch"
            )
        }

    }

    /**
     * Runs synchronously on the caller's thread. Without providers, type is null and both plan
     * flags are "0".
     */
    fun reportSportsNumber(sportMode: Int, isFromWear: Boolean, startTime: Long) {
        val sportTodayDistSpi =
            ServiceLoader.load(ISportTodayDistSpi::class.java, javaClass.classLoader)
                .firstOrNull()
        val wholePlanSpi =
            ServiceLoader.load(WholePlanDao::class.java, javaClass.classLoader)
                .firstOrNull()
        val typeTag: String? = sportTodayDistSpi?.getAthenaMotionTypeTag(sportMode)
        val bundle = Bundle()
        bundle.putString("type", typeTag)
        bundle.putString(
            "source", when (isFromWear) {
                true -> "1"
                false -> "0"
            }
        )

        // "1" only when a WholePlanDao provider exists and isWholePlanDue(startTime) returns true.
        val afterReminderSport = if (wholePlanSpi?.isWholePlanDue(startTime) == true) {
            "1"
        } else ("0")

        // Same rule applied to isPlanExpired at the current wall-clock time.
        val isSportDay = if (wholePlanSpi?.isPlanExpired(System.currentTimeMillis()) == true) {
            "1"
        } else ("0")

        LogUtil.logDebug("$wholePlanSpi,startTime = $startTime,afterReminderSport = $afterReminderSport,isSportDay = $isSportDay")

        bundle.putString("is_after", afterReminderSport)
        bundle.putString("is_sportday", isSportDay)
        AthenaUtil.sendAthenaData(bundle, "mh_sports_number")
    }

    /**
     * Loads the persisted flag first so reportActive can use it, then checks twice. The delays add
     * up, so the checks fall about 2 s and about 10 s after this call, and each check can send one
     * event.
     */
    fun activeTimeCheck() {
        CoroutineScope(Dispatchers.IO).launch {
            activeFlag = DataStoreUtil.output(
                LoginDetectUtil.mContext,
                ACTIVE_FLAG_KEY,
                false
            )
            //计算应用启动时长
            delay(2000)
            //上报启动时间
            reportActive()
            delay(8000)
            //上报启动时间
            reportActive()
        }
    }


    /**
     * Gate on activeTime, for example: 1500 ms returns; 5000 ms sends only if the user is logged
     * in or activeFlag is true; 12000 ms always sends.
     */
    fun reportActive() {
        if (activeStartTime > 0) {
            activeTime = SystemClock.elapsedRealtime() - activeStartTime
        }
        LogUtil.logDebug("mActiveTime $activeTime")
        if (activeTime < 2000)//2s
            return
        if (activeTime < 10000) {//2s-10s
            if (!SeltaLioUtil.isLoggedIn() && activeFlag != true) {//没登录并且没有点击运动
                return
            }
        }
        LogUtil.logDebug("sendActiveAthena")
        activeJob?.cancel()
        CoroutineScope(Dispatchers.IO).launch {
            var hasConnected = false
            ServiceLoader.load(
                IDeviceManagerSpi::class.java,
                LoginDetectUtil::class.java.classLoader
            ).forEach {
                hasConnected = it.hasConnectedDevice()
            }
            val gender: Int = DataStoreUtil.output(
                context = LoginDetectUtil.mContext,
                key = "key_gender",
                element = 0
            )
            val birthday = DataStoreUtil.output(
                context = LoginDetectUtil.mContext,
                key = "key_birthday",
                element = "0"
            )
            // Carries the same identity fields as mh_launch but leaves out height, weight,
            // vibrate, voice and sport_day.
            val bundle = Bundle()
            // Transsion OS phones report one of these names in ro.tranos.type
            val systemType = TranSystemProperties.get("ro.tranos.type").toString()
            LogUtil.logDebug("ToolsUtil, isTranOsType() systemType: $systemType")
            var isTranOs = false
            for (type in arrayOf("hios", "xos", "itel")) {
                if (systemType.contains(type, false)) {
                    isTranOs = true
                }
            }
            bundle.putString(
                "tran_phone",
                if (isTranOs) "1" else "0"
            )
            bundle.putString(
                "device",
                if (hasConnected) "1" else "0"
            )
            bundle.putString(
                "ID",
                if (SeltaLioUtil.isLoggedIn()) "1" else "0"
            )
            bundle.putString(
                "sex", when (gender) {
                    1 -> "1"
                    2 -> "0"
                    else -> "2"
                }
            )
            bundle.putString("birthday", birthday)
            AthenaUtil.sendAthenaData(bundle, "mh_launch_effective")
        }
    }
}
