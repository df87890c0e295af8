/*
 * Acts as a singleton bridge that answers the Flutter side's health queries. It reads and writes
 * the local HealthDataBase, DataStore preferences, the remote UserRepository, device-manager and
 * sport SPI implementations found through ServiceLoader, and the phone's sensors. Each monthHasX
 * method guards a month with an in-memory month list, a per-category DataEntity flag in the
 * database and a Mutex. The remote records for a month are fetched only until the month is marked,
 * then stored and the month marked. getDayStepList merges phone and watch rows into 24 hourly step
 * slots. queryThreeCircleData calls monthHasStep first so remote steps are stored before those
 * slots are built, then adds calories, sport durations and goals and saves the day's entity.
 */
package com.transsion.common.flutter

import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import app.AppHolder
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.LoadDataUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.api.UserRepository
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.DataEntity
import com.transsion.common.db.entity.NapBean
import com.transsion.common.db.entity.SleepBean
import com.transsion.common.db.entity.StepEntity
import com.transsion.common.db.entity.ThreeCircleEntity
import com.transsion.common.db.entity.ThreeCircleGoalEntity
import com.transsion.common.db.entity.WatchHeartRateListEntity
import com.transsion.common.db.entity.WatchNapListEntity
import com.transsion.common.db.entity.WatchSleepListEntity
import com.transsion.common.db.entity.WatchStepListEntity
import com.transsion.common.db.entity.WeightEntity
import com.transsion.common.global.Contants
import com.transsion.common.step.StepSource
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.GoalUtil
import com.transsion.common.utils.HealthCalculator
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.UserInfoUtil
import com.transsion.hubsdk.api.os.TranBuildExt
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.sport.ISportTodayDistSpi
import xlog.LogManager
import io.flutter.plugin.common.MethodChannel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object FlutterDataUtil {
    /**
     * Set by initSensor, and both stay null until it runs;
     * unregisterHeartRateBloodOxygenSensorListener relies on sensorManager having been set there.
     */
    private var sensorManager: SensorManager? = null
    private var oximetrySensor: Sensor? = null
    /**
     * Resolved on first use to the first IDeviceManagerSpi implementation on the classpath, or
     * null when there is none; getDayStepList reads the history device from it.
     */
    private val mIDeviceManagerSpi: IDeviceManagerSpi? by lazy {
        ServiceLoader.load(IDeviceManagerSpi::class.java, this.javaClass.classLoader).firstOrNull()
    }

    /**
     * Filled once by the init block; stays null when no implementation is found, in which case
     * queryThreeCircleData skips the sport calories and durations overlay.
     */
    private var sportTodayDistSpi: ISportTodayDistSpi? = null

    init {
        // 取最后一个加载到的实现
        for (spi in ServiceLoader.load(ISportTodayDistSpi::class.java, this.javaClass.classLoader)) {
            sportTodayDistSpi = spi
        }
    }


    /**
     * 判断是否有历史已连接设备
     */
    fun hasHistoryConnectDevice(): Boolean {
        // A fresh ServiceLoader is created on every call, so implementations added later are also
        // seen.
        return ServiceLoader.load(
            IDeviceManagerSpi::class.java,
            this.javaClass.classLoader
        ).let {
            // hasDevice is overwritten on each iteration, so the returned value is the answer of
            // the last implementation visited; with no implementations the result is false.
            var hasDevice = false
            it.forEach { spi ->
                hasDevice = spi.getHistoryConnectDeviceSync().isNotEmpty()
                LogUtil.logDebug(
                    "FlutterDataUtil getHistoryConnectDeviceSync size: " + spi.getHistoryConnectDeviceSync().size
                )
            }
            hasDevice
        }
    }


    /***
     * ============健康生命 start============
     */

    private val stepMonths = mutableListOf<String>()
    /**
     * stepMonths lives for the process lifetime and is read outside the lock; the mutex only
     * serialises the remote fetch and the database writes for steps.
     */
    private val stepMonthMutex = Mutex()

    /**
     * Returns true when there is nothing to fetch: not logged in, month already cached, or both
     * phone and watch flags true. Otherwise it returns whether every needed fetch returned a
     * non-null list. A false result leaves the month uncached, so the next call retries.
     */
    suspend fun monthHasStep(
        monthStr: String,
        beforeFetch: suspend () -> Unit,
        afterFetch: suspend () -> Unit
    ): Boolean {
        // 校验是否登陆
        if (!SeltaLioUtil.isLoggedIn()) return true

        // 检查monthStr 是否已经请求获取过
        if (stepMonths.contains(monthStr)) return true

        // 标识手机端同步
        val phoneMonth: Boolean? =
            HealthDataBase.getInstance().getDataEntityDao().existsByKey(monthStr)
        // 标识穿戴设备端同步
        val watchMonth: Boolean? =
            HealthDataBase.getInstance().getDataEntityDao().isEnabled(monthStr)
        // phoneMonth null means the DAO had no answer for this key, which the code treats as "no
        // DataEntity row yet".
        LogUtil.logInfo("chart#hasPhoneStep:$phoneMonth")
        //当前月份同步完成，返回
        if (phoneMonth == true && watchMonth == true) {
            // Re-checked so that two callers passing the early check at the same time do not add
            // the month twice.
            if (!stepMonths.contains(monthStr)) {
                stepMonths.add(monthStr)
            }
            return true
        }
        //当前月份没有一条同步记录，需要重新设置
        if (phoneMonth == null) {
            // A default DataEntity is written first, so the month has a row under its key before
            // setEnabled or clearKey update it after a fetch.
            HealthDataBase.getInstance().getDataEntityDao()
                .insertAndReturnId(DataEntity.getDefault(monthStr))
        }

        // beforeFetch runs outside the lock for every caller reaching this point. A caller that
        // then finds the month cached inside the lock returns true without afterFetch being
        // called.
        beforeFetch()
        //获取步数同步锁
        return stepMonthMutex.withLock {
            //重复请求返回
            if (stepMonths.contains(monthStr)) {
                // withLock is inline, so this returns from monthHasStep itself and the mutex is
                // still released.
                return true
            }
            // 未完成的同步请求数，为 0 表示全部成功
            var count = 0
            //手机端步数没有同步完成
            if (phoneMonth != true) {
                // count is decremented for each fetch that is needed and incremented when it
                // succeeds. For example, a phone fetch that succeeds gives -1 + 1, and a watch
                // fetch whose result is null adds another -1. The final count of -1 makes the
                // method return false.
                count--
                UserRepository.getStep("$monthStr-01")?.run {
                    LogUtil.logInfo("chart#phoneStepList:$this")
                    val stepList = mutableListOf<StepEntity>()
                    // The current day's server rows are skipped, so today's hourly StepEntity rows
                    // are never written from this response.
                    val today = Contants.dateFormat.format(Date())
                    this.forEach {
                        if (it.recordDay != today) {
                            stepList.add(
                                StepEntity(
                                    date = it.recordDay,
                                    hour = it.recordTime,
                                    step = it.step.toInt(),
                                    stepSource = it.getStepSource()
                                )
                            )
                        }
                    }
                    // setEnabled follows the insert, so the phone side is marked only after its
                    // rows are stored. An empty response still marks it.
                    HealthDataBase.getInstance().getStepDao().insertAndReturnIds(stepList)
                    //设置月份同步完成
                    HealthDataBase.getInstance().getDataEntityDao().setEnabled(monthStr)
                    count++
                }
            }

            //穿戴端步数没有同步完成
            if (watchMonth != true) {
                count--
                UserRepository.getWatchStep("$monthStr-01")?.run {
                    LogUtil.logInfo("chart#watchStepList:$this")
                    this.forEach { it ->
                        HealthDataBase.getInstance().getWatchStepListDao().insertOrUpdate(
                            WatchStepListEntity(
                                time = Contants.dateFormat.parse(it.recordDate)?.time
                                    ?: 0L,
                                mac = "",
                                stepList = it.recordInfo,
                                complete = true,
                                deviceName = it.deviceName
                            )
                        )
                    }
                    // clearKey runs only after all watch rows for the month are written, and only
                    // when the response was non-null.
                    HealthDataBase.getInstance().getDataEntityDao().clearKey(monthStr)
                    count++
                }
            }
            // afterFetch runs inside the lock on both success and failure, before the result is
            // decided.
            afterFetch.invoke()
            // The month is cached only when every needed fetch succeeded, so a partial failure is
            // retried in full on the next call. Any side that already succeeded is skipped by its
            // database flag.
            if (count == 0) stepMonths.add(monthStr)
            count == 0
        }
    }

    /**
     * Cache and lock used only by monthHasWeight; the cache is read outside the lock.
     */
    private val weightMonths = mutableListOf<String>()
    private val weightMonthMutex = Mutex()
    /**
     * Follows the same pattern as monthHasStep with a single remote fetch. beforeFetch runs before
     * the lock, and afterFetch runs inside it on both outcomes.
     */
    suspend fun monthHasWeight(
        monthStr: String,
        beforeFetch: suspend () -> Unit,
        afterFetch: suspend () -> Unit
    ): Boolean {
        // Without a login the month counts as available and nothing is fetched.
        if (!SeltaLioUtil.isLoggedIn()) return true
        LogUtil.logInfo("chart#monthStr:$monthStr")
        // Unlike monthHasStep, the cache is not checked again inside the lock. Two callers that
        // both pass this check therefore run the remote fetch one after the other.
        if (weightMonths.contains(monthStr)) return true
        // isVisible returns the weight flag for the month; true means already synced and null
        // means no row exists yet.
        val hasWeight: Boolean? =
            HealthDataBase.getInstance().getDataEntityDao().isVisible(monthStr)
        LogUtil.logInfo("chart#hasWeight:$hasWeight")
        if (hasWeight == true) {
            weightMonths.add(monthStr)
            return true
        }
        if (hasWeight == null) {
            HealthDataBase.getInstance().getDataEntityDao()
                .insertAndReturnId(DataEntity.getDefault(monthStr))
        }
        beforeFetch.invoke()
        return weightMonthMutex.withLock {
            // Null means the fetch failed and the month stays uncached. An empty list still counts
            // as success and marks the month.
            val weightItems = UserRepository.getWeight("$monthStr-01")
            if (weightItems != null) {
                LogUtil.logInfo("chart#weightList:$weightItems")
                val weightList = mutableListOf<WeightEntity>()
                weightItems.forEach {
                    weightList.add(
                        WeightEntity(
                            Contants.dateTimeFormat.parse(it.weightDate)?.time
                                ?: 0L, it.weight.toFloat()
                        )
                    )
                }
                LogUtil.logInfo("DataUtil#save weight:$weightList")
                // saveWeightEntities inserts each entity and then calls setPersonInfo2Kolun once
                // for the whole month.
                saveWeightEntities(weightList)
                // 更新同步状态
                HealthDataBase.getInstance().getDataEntityDao().removeKey(monthStr)
                weightMonths.add(monthStr)
                afterFetch.invoke()
                true
            } else {
                afterFetch.invoke()
                false
            }
        }
    }

    /**
     * Cache and lock used by monthHasHeartRate further down.
     */
    private val heartRateMonths = mutableListOf<String>()
    private val heartRateMonthMutex = Mutex()


    private val sleepMonths = mutableListOf<String>()
    private val sleepMonthMutex = Mutex()
    /**
     * Same cache, flag and lock pattern as monthHasWeight, but there is no login check, so
     * logged-out callers also reach the remote fetch.
     */
    suspend fun monthHasSleep(
        monthStr: String,
        beforeFetch: suspend () -> Unit,
        afterFetch: suspend () -> Unit
    ): Boolean {
        LogUtil.logInfo("chart#monthStr:$monthStr")
        if (sleepMonths.contains(monthStr)) return true
        // isDeleted returns the sleep flag for the month; true ends early and null triggers
        // insertion of the default row.
        val check: Boolean? =
            HealthDataBase.getInstance().getDataEntityDao().isDeleted(monthStr)
        LogUtil.logInfo("chart#hasSleep:$check")
        if (check == true) {
            sleepMonths.add(monthStr)
            return true
        }
        if (check == null) {
            HealthDataBase.getInstance().getDataEntityDao()
                .insertAndReturnId(DataEntity.getDefault(monthStr))
        }

        beforeFetch.invoke()
        return sleepMonthMutex.withLock {
            // The repository call passes the fixed arguments 1 and 30 along with the month's first
            // day.
            val sleepItems = UserRepository.getSleep("$monthStr-01", 1, 30)
            if (sleepItems != null) {
                LogUtil.logInfo("chart#sleepList:$sleepItems")
                // An empty list inserts nothing but still marks the month as synced below.
                if (sleepItems.isNotEmpty()) {
                    // Items are grouped into one WatchSleepListEntity for each run of adjacent
                    // items with the same sleepDate. For dates A, A, B the result is an A row with
                    // two beans and a B row with one. Non-adjacent repeats of a date produce
                    // separate rows.
                    var lastSleepDate = sleepItems.first().sleepDate
                    val sleepList = mutableListOf<SleepBean>()
                    sleepItems.forEach {
                        if (it.sleepDate == lastSleepDate) {
                            sleepList.add(
                                SleepBean(
                                    startTime = it.startTime,
                                    endTime = it.endTime,
                                    totalTime = it.totalTime,
                                    type = it.type
                                )
                            )
                            // Acts as "continue": the item joined the current group, so no row is
                            // written yet.
                            return@forEach
                        }
                        // Reached when the date changes; the group collected for the previous date
                        // is written before a new group starts.
                        HealthDataBase.getInstance().getWatchSleepListDao().insert(
                            WatchSleepListEntity(
                                time = Contants.dateFormat.parse(
                                    lastSleepDate
                                )?.time ?: 0L,
                                sleepList = sleepList,
                                mac = "",
                                complete = true
                            )
                        )
                        lastSleepDate = it.sleepDate
                        sleepList.clear()
                        sleepList.add(
                            SleepBean(
                                startTime = it.startTime,
                                endTime = it.endTime,
                                totalTime = it.totalTime,
                                type = it.type
                            )
                        )
                    }
                    // The last group is never followed by a date change, so it is written after
                    // the loop.
                    HealthDataBase.getInstance().getWatchSleepListDao().insert(
                        WatchSleepListEntity(
                            time = Contants.dateFormat.parse(
                                lastSleepDate
                            )?.time ?: 0L,
                            sleepList = sleepList,
                            mac = "",
                            complete = true
                        )
                    )
                }
                // resetKey marks the sleep month only after all of its rows are inserted.
                HealthDataBase.getInstance().getDataEntityDao().resetKey(monthStr)
                sleepMonths.add(monthStr)
                afterFetch.invoke()
                true
            } else {
                afterFetch.invoke()
                false
            }
        }
    }

    private val napSleepMonths = mutableListOf<String>()
    private val napSleepMonthMutex = Mutex()
    /**
     * Same grouping and flushing as monthHasSleep, applied to nap items, with isUploaded and
     * updateKey as the month flag. Like monthHasSleep, it has no login check.
     */
    suspend fun monthHasNapSleep(
        monthStr: String,
        beforeFetch: suspend () -> Unit,
        afterFetch: suspend () -> Unit
    ): Boolean {
        LogUtil.logInfo("chart#monthStr:$monthStr")
        if (napSleepMonths.contains(monthStr)) return true
        val check: Boolean? =
            HealthDataBase.getInstance().getDataEntityDao().isUploaded(monthStr)
        LogUtil.logInfo("chart#hasNapSleep:$check")
        if (check == true) {
            napSleepMonths.add(monthStr)
            return true
        }
        if (check == null) {
            HealthDataBase.getInstance().getDataEntityDao()
                .insertAndReturnId(DataEntity.getDefault(monthStr))
        }

        beforeFetch.invoke()
        return napSleepMonthMutex.withLock {
            val napItems = UserRepository.getNapSleep("$monthStr-01", 1, 30)
            if (napItems != null) {
                LogUtil.logInfo("chart#napSleepList:$napItems")
                if (napItems.isNotEmpty()) {
                    // Adjacent items with equal sleepDate share one WatchNapListEntity, and the
                    // group is written when the date changes.
                    var lastSleepDate = napItems.first().sleepDate
                    val sleepList = mutableListOf<NapBean>()
                    napItems.forEach {
                        if (it.sleepDate == lastSleepDate) {
                            sleepList.add(
                                NapBean(
                                    startTime = it.startTime,
                                    endTime = it.endTime,
                                    totalTime = it.totalTime,
                                    type = it.type
                                )
                            )
                            return@forEach
                        }
                        HealthDataBase.getInstance().getWatchNapListDao().insertAndReturnId(
                            WatchNapListEntity(
                                time = Contants.dateFormat.parse(
                                    lastSleepDate
                                )?.time ?: 0L,
                                napList = sleepList,
                                mac = "",
                                complete = true
                            )
                        )
                        lastSleepDate = it.sleepDate
                        sleepList.clear()
                        sleepList.add(
                            NapBean(
                                startTime = it.startTime,
                                endTime = it.endTime,
                                totalTime = it.totalTime,
                                type = it.type
                            )
                        )
                    }
                    // Writes the final nap group, which the loop leaves pending.
                    HealthDataBase.getInstance().getWatchNapListDao().insertAndReturnId(
                        WatchNapListEntity(
                            time = Contants.dateFormat.parse(
                                lastSleepDate
                            )?.time ?: 0L,
                            napList = sleepList,
                            mac = "",
                            complete = true
                        )
                    )
                }
                // updateKey runs after every nap row for the month is written.
                HealthDataBase.getInstance().getDataEntityDao().updateKey(monthStr)
                napSleepMonths.add(monthStr)
                afterFetch.invoke()
                true
            } else {
                afterFetch.invoke()
                false
            }
        }
    }

    /**
     * Same pattern as monthHasWeight, using isSynced and setVisible as the heart-rate flag for the
     * month.
     */
    suspend fun monthHasHeartRate(
        monthStr: String,
        beforeFetch: suspend () -> Unit,
        afterFetch: suspend () -> Unit
    ): Boolean {
        if (!SeltaLioUtil.isLoggedIn()) return true
        LogUtil.logInfo("chart#monthStr:$monthStr")
        if (heartRateMonths.contains(monthStr)) return true
        // true means the month is already synced, and null means no row exists and a default is
        // inserted.
        val check: Boolean? = HealthDataBase.getInstance().getDataEntityDao().isSynced(monthStr)
        LogUtil.logInfo("chart#hasHeartRate:$check")
        if (check == true) {
            heartRateMonths.add(monthStr)
            return true
        }
        if (check == null) {
            HealthDataBase.getInstance().getDataEntityDao()
                .insertAndReturnId(DataEntity.getDefault(monthStr))
        }
        beforeFetch.invoke()
        return heartRateMonthMutex.withLock {
            val heartRateItems = UserRepository.getHeartRate("$monthStr-01")
            if (heartRateItems != null) {
                LogUtil.logInfo("chart#heartRateList:$heartRateItems")
                // Records without a heartRateList are dropped before mapping. A day whose time
                // fails to parse is stored under time 0.
                heartRateItems.filter { it.heartRateList != null }.map {
                    WatchHeartRateListEntity(
                        time = Contants.dateFormat.parse(it.heartRateDate)?.time
                            ?: 0L,
                        heartRateList = it.heartRateList ?: mutableListOf<Int>(),
                        mac = "",
                        complete = true,
                        interval = it.interval
                    )
                }.run {
                    // insertOrUpdate lets a re-fetch replace rows already stored for the same day.
                    forEach { HealthDataBase.getInstance().getWatchHeartRateListDao().insertOrUpdate(it) }
                }
                // setVisible runs only after all of the month's rows are written.
                HealthDataBase.getInstance().getDataEntityDao().setVisible(monthStr)
                heartRateMonths.add(monthStr)
                afterFetch.invoke()
                true
            } else {
                afterFetch.invoke()
                false
            }
        }
    }

    /**
     * An empty stored value is replaced by a default and persisted, so later calls skip the device
     * lookup. The default is MIX when any history device exists and MOBILE otherwise.
     * StepSource.valueOf throws if the stored string is not an enum constant name.
     */
    suspend fun getLocalStepSourceType(context: Context): StepSource {
        var result = DataStoreUtil.output(context.applicationContext, "STEP_SOURCE_TYPE", "")
        if (TextUtils.isEmpty(result)) {
            result = if (hasHistoryConnectDevice()) {
                "MIX"
            } else {
                "MOBILE"
            }
            LogUtil.logDebug("Get StepSource type is null, set default value: $result ")
            DataStoreUtil.input(context.applicationContext, "STEP_SOURCE_TYPE", result)
        } else {
            LogUtil.logDebug("Get StepSource type: $result ")
        }
        return StepSource.valueOf(result)
    }

    /**
     * Returns null when nothing was stored. When a value is stored but no history device exists,
     * MOBILE is returned regardless of that value.
     */
    suspend fun getLastStepSourceType(context: Context): StepSource? {
        val result = DataStoreUtil.output(context.applicationContext, "LAST_STEP_SOURCE_TYPE", "")
        LogUtil.logDebug("Get last StepSource type: $result ")
        return if (TextUtils.isEmpty(result)) {
            null
        } else if (!hasHistoryConnectDevice()) {
            LogUtil.logDebug("isConnectedDevice = false,switch mobile source! ")
            StepSource.valueOf("MOBILE")
        } else {
            StepSource.valueOf(result)
        }
    }

    /**
     * 获取 步数推荐值
     * @param context Context
     * @return Int
     */
    suspend fun getRecommendStep(context: Context): Int {
        // The application context is cast to Application, as HealthCalculator requires.
        return HealthCalculator.getRecommendStep(context.applicationContext as Application)
    }

    /**
     * 保存步数来源
     * @param context Context
     * @param stepSource StepSource
     */
    suspend fun saveStepSourceToLocal(context: Context, stepSource: StepSource) {
        // Saving the source also re-tags today's stored step rows. Each row stores ordinal + 1,
        // which getDayStepList reads back as 1 for MOBILE, 2 for WATCH and anything else as MIX.
        // The two therefore depend on StepSource's declaration order.
        DataStoreUtil.input(context.applicationContext, "STEP_SOURCE_TYPE", stepSource.name)
        val calendar = getCalendarHourPair(System.currentTimeMillis())
        val calendarMillisStart = calendar.first.timeInMillis
        val stepList = HealthDataBase.getInstance().getStepDao().getBetween(calendarMillisStart,
            calendarMillisStart + 23 * 3600 * 1000)
        stepList.forEach { item ->
            item.stepSource = stepSource.ordinal +1
            // Each updated row is written back through insert.
            HealthDataBase.getInstance().getStepDao().insert(item)
        }
        LogUtil.logDebug(FlutterDataUtil::class.java.name + "# Save step source to local: $stepSource")
    }

    /**
     * 获取 指定时间当天零点的 Calendar 与该时间的小时
     * @return Pair<Calendar, Int>
     */
    fun getCalendarHourPair(time: Long): Pair<Calendar, Int> {
        // Uses the default time zone. For a time of 14:35:20 the pair is that day at 00:00:00.000
        // and hour 14.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return Pair(calendar, hour)
    }

    /**
     * 获取 一天每小时的步数
     * @param context Context
     * @param time Long
     * @param stepSource StepSource?
     * @return MutableList<Int>
     */
    suspend fun getDayStepList(
        context: Context, time: Long, stepSource: StepSource?
    ): MutableList<Int> {
        // Errors thrown by the SPI call are logged and treated as having no device, so the
        // phone-and-watch merge branch is used.
        var deviceID: String?
        try {
            /*
             * 获取历史连接设备
             */
            deviceID = mIDeviceManagerSpi?.getHistoryConnectDeviceAsync()
                ?.takeIf { it.isNotEmpty() }
                ?.firstOrNull()
                ?.pid
                ?.lowercase()
        } catch (e: Exception) {
            LogUtil.logDebug("FlutterDataUtil#getDayStepList error: ${e.message}")
            deviceID = null
        }
        // Only the first history device is checked, by its lowercased pid against
        // Contants.supportedPids; any other devices are ignored.
        val hasDevice = deviceID != null && Contants.supportedPids.contains(deviceID)
        // Starts from the watch's 24 hourly values, or 24 zeros when the watch list is missing or
        // not exactly 24 long. Each hour then keeps the larger of watch and phone steps.
        if (!hasDevice) {
            val calendar = getCalendarHourPair(System.currentTimeMillis())
            val sameDay = DateUtil.isSameDay(time, calendar.first.timeInMillis)
            val inputList = HealthDataBase.getInstance().getStepDao().getBetween(
                time, time + 23 * 3600 * 1000L
            )
            val resultList = mutableListOf<Int>()

            val watchStepList = HealthDataBase.getInstance().getWatchStepListDao().findByTime(time)
                ?.stepList?.takeIf { it.size == 24 }
            if (watchStepList != null) {
                resultList.addAll(watchStepList)
            } else {
                for (i in 0 until 24) {
                    resultList.add(0)
                }
            }
            // For today, the current hour's watch value is reset to 0, so only phone steps can
            // fill that slot in the loop below.
            if (sameDay) {
                resultList[calendar.second] = 0
            }
            LogUtil.logInfo("FlutterDataUtil#getDayStepList, dayTime = $time, phoneStepList = $inputList, watchStepList = $resultList")
            for (entity in inputList) {
                val step = entity.step
                // The hour slot is the offset from the day start in whole hours. A row at 09:30
                // gives 34,200,000 / 3,600,000 = 9, and with watch 120 and phone 300 slot 9
                // becomes 300.
                val hour = ((entity.time - time) / (3600 * 1000)).toInt()
                // Rows beyond the last slot are ignored.
                if (hour < resultList.size) {
                    resultList[hour] = if (resultList[hour] > step) resultList[hour] else step
                }
            }
            return resultList
        } else {
            // Branch for a supported device; the step source decides how phone and watch data are
            // combined.
            val calendar = getCalendarHourPair(System.currentTimeMillis())
            val sameDay: Boolean = DateUtil.isSameDay(time, calendar.first.timeInMillis)
            val inputList: MutableList<StepEntity> =
                HealthDataBase.getInstance().getStepDao().getBetween(
                    time, time + 23 * 3600 * 1000L
                )
            // An explicit stepSource wins. For today the stored preference is used. For a past day
            // the source code of the first phone row decides.
            val finalStepSource: StepSource = when {
                stepSource != null -> stepSource
                sameDay -> getLocalStepSourceType(context)
                else -> {
                    var sourceType = 0
                    if (inputList.isNotEmpty()) {
                        // Only the first row is consulted; a day with no phone rows keeps code 0
                        // and falls to MIX.
                        sourceType = inputList[0].stepSource
                    }
                    when (sourceType) {
                        1 -> StepSource.MOBILE
                        2 -> StepSource.WATCH
                        else -> StepSource.MIX
                    }
                }
            }

            // Missing watch data, or a list not exactly 24 long, becomes 24 zeros, so every branch
            // below returns 24 slots.
            val watchData = HealthDataBase.getInstance().getWatchStepListDao().findByTime(time)?.stepList?.takeIf {
                it.size == 24 } ?: run {
                val stepList = mutableListOf<Int>()
                for (i in 0 until 24) { stepList.add(0) }
                stepList
            }

            // The formatted start time is used only in the log line.
            val sameStartTimeStr =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(
                    Date(time)
                )
            LogUtil.logInfo("FlutterDataUtil#getDayStepList, dayTime = $sameStartTimeStr, phoneStepList = $inputList, watchStepList = $watchData")
            return when (finalStepSource) {
                // Phone steps only: each row writes its hour slot, and a later row for the same
                // hour replaces an earlier one.
                StepSource.MOBILE -> mutableListOf<Int>().apply {
                    for (c in 0 until 24) { this.add(0) }
                }.apply {
                    for (entity in inputList) {
                        val hour: Int = ((entity.time - time) / (3600 * 1000)).toInt()
                        this[hour] = entity.step
                    }
                }

                // toMutableList returns a new list holding the watch values.
                StepSource.WATCH -> watchData.toMutableList()
                // Per-hour maximum of watch and phone steps, as in the unsupported-device branch
                // but without zeroing today's current hour.
                StepSource.MIX -> {
                    watchData.toMutableList().apply {
                        for (entity in inputList) {
                            val step = entity.step
                            val hour: Int = ((entity.time - time) / (3600 * 1000)).toInt()
                            this[hour] = if (this[hour] > step) this[hour] else step
                        }
                    }
                }
            }
        }
    }

    suspend fun getWatchSupportLanguage(
        context: Application, local: String
    ): List<String> {
        // An empty locale returns an empty list without calling the repository.
        if (local.isEmpty()) {
            return emptyList()
        }
        // The list is filled by a coroutine launched on the main dispatcher, and join makes this
        // function wait for it. A null repository response leaves the list empty.
        return mutableListOf<String>().also { language ->
            val job = CoroutineScope(Dispatchers.Main).launch {
                UserRepository.getWatchSupportLanguage(context, local)?.let {
                    language.addAll(it)
                }
            }
            job.join()
        }
    }

    /**
     * ============健康生命 end============
     */


    /**
     * ============运动和健康 start============
     */
    /**
     * 获取个人信息（性别、生日、身高）是否仍为默认值
     *
     * @param context The Context object.
     * @return A MutableMap object containing the information about the changes in the personal information.
     */
    suspend fun getIsPersonInformationChanged(context: Context): MutableMap<String, Boolean> {
        // Each flag defaults to true when nothing is stored under its key. The map keys are the
        // same strings as the DataStore keys.
        return mutableMapOf<String, Boolean>().let { result ->
            result["key_is_gender_default"] = DataStoreUtil.output(
                context.applicationContext, "key_is_gender_default", true
            )
            result["key_is_birthday_default"] =
                DataStoreUtil.output(
                    context.applicationContext,
                    "key_is_birthday_default",
                    true
                )
            result["key_is_height_default"] =
                DataStoreUtil.output(
                    context.applicationContext, "key_is_height_default", true
                )
            // Return the result MutableMap object.
            result
        }
    }

    /**
     * 获取三环数据
     *
     * @param time
     * @param stepSource
     * @return
     */
    suspend fun queryThreeCircleData(time: Long, stepSource: StepSource?): ThreeCircleEntity {
        // Both times are normalised to midnight; the entity is looked up and stored under the
        // queried day's midnight.
        val calendar = getCalendarHourPair(time)
        val calendarToday = getCalendarHourPair(System.currentTimeMillis())
        // Query the three-circle goal
        val threeCircleGoal = getThreeCircleGoal(calendar.first.timeInMillis, null)
        LogUtil.logInfo("FlutterDataUtil#queryThreeCircleData, the three-circle-goal's data: $threeCircleGoal")
        // When no row exists, a new entity is built with 24 zero slots for steps, calories and
        // durations and the current goal values.
        val threeCircleEntity =
            HealthDataBase.getInstance().getThreeCircleDao().getByStartDate(calendar.first.timeInMillis)
                ?: run {
                    LogUtil.logInfo("FlutterDataUtil#queryThreeCircleData, the three-circle-entity is null")
                    ThreeCircleEntity(
                        calendar.first.timeInMillis,
                        IntArray(24),
                        IntArray(24),
                        IntArray(24),
                        threeCircleGoal.stepNumberOfCompliance,
                        threeCircleGoal.caloriesGoal,
                        threeCircleGoal.sportDurationGoal,
                        complete = false
                    )
                }
        // The month is formatted as "yyyy-MM" so monthHasStep can store remote steps before the
        // day's slots are built. Its result is only logged.
        val monthStr = (SimpleDateFormat("yyyy-MM", Locale.US).format(calendar.first.timeInMillis))
        val hasStep = monthHasStep(monthStr, {}, {})
        // getDayStepList always returns 24 values, so the slice below covers the whole list.
        val steps =
            getDayStepList(AppHolder.sApplication, calendar.first.timeInMillis, stepSource).toIntArray()
        threeCircleEntity.steps = steps.sliceArray(0 until 24)
        // The weight is looked up from the current time, not from the queried day.
        val weight = UserInfoUtil.getNextDayWeight(Calendar.getInstance()).weight
        LogUtil.logInfo("FlutterDataUtil#queryThreeCircleData, hasStep: $hasStep, todayLastWeight: $weight, steps: ${threeCircleEntity.steps.contentToString()}")
        var index = 0

        // Each hour's calories slot is first set from that hour's total steps and the weight
        // through calculateStepDistance.
        for (stepNumber in steps) {
            if (index < threeCircleEntity.calories.size) {
                threeCircleEntity.calories[index] =
                    HealthCalculator.calculateStepDistance(weight, stepNumber)
            }
            index++
        }
        // For each hour with positive sport calories, steps beyond the sport's own steps add
        // calories from calculateStepDistance. For example, 1000 steps, 600 sport steps and 40
        // sport calories give 40 plus the value for 400 steps. When sport steps exceed the hour's
        // steps, the sport calories are used alone.
        val sportResultBean = sportTodayDistSpi?.getDaySportTimeAndCaloriesAndSteps(calendar.first.timeInMillis)
        if (sportResultBean != null) {
            LogUtil.logInfo("FlutterDataUtil#queryThreeCircleData() sportResultBean: $sportResultBean")
            index = 0
            for (sportCalories in sportResultBean.calories) {
                // Every index is checked against all three arrays so a shorter sport result never
                // reads or writes out of range.
                if (sportCalories > 0 && threeCircleEntity.steps.size > index && sportResultBean.steps.size > index && threeCircleEntity.calories.size > index) {
                    val originalStep = threeCircleEntity.steps[index]
                    val sportStep = sportResultBean.steps[index]
                    val log =
                        "FlutterDataUtil, originalStep: $originalStep, sportStep: $sportStep, sportCalories: $sportCalories"
                    // Calls ensureInitialized before the instance is used.
                    LogManager.ensureInitialized()
                    LogManager.instance.log(
                        Log.DEBUG,
                        Contants.dateTimeFormat.format(Date()) + "  " + log
                    )
                    if (originalStep >= sportStep) {
                        val nextDayWeight =
                            UserInfoUtil.getNextDayWeight(Calendar.getInstance()).weight
                        threeCircleEntity.calories[index] =
                            sportCalories + HealthCalculator.calculateStepDistance(
                                nextDayWeight, originalStep - sportStep
                            )

                    } else {
                        threeCircleEntity.calories[index] = sportCalories
                    }
                }
                // Durations are filled only when the sport time array is at least as long as the
                // durations array. Each value is divided by 60 and truncated, so 150 gives 2.
                if (index < sportResultBean.time.size && sportResultBean.time.size >= threeCircleEntity.durations.size) {
                    threeCircleEntity.durations[index] =
                        (sportResultBean.time[index] / 60f).toInt()
                }
                index++
            }
        }
        threeCircleEntity.apply {
            // A day counts as complete only when it is before today; today's entity stays
            // incomplete.
            complete = calendar.first.timeInMillis < calendarToday.first.timeInMillis
            // The goal fetched at the start is applied on top of the stored entity.
            setThreeCircleGoal(threeCircleGoal)
        }
        try {
            // A failed insert is logged and swallowed; the computed entity is still returned.
            HealthDataBase.getInstance().getThreeCircleDao().insert(threeCircleEntity)
        } catch (e: Exception) {
            LogUtil.logDebug("FlutterDataUtil#queryThreeCircleData upsert error: ${e.message}")
        }
        run {
            LogUtil.logInfo("FlutterDataUtil#queryThreeCircleData() formatTime: ${calendar.first.timeInMillis}" + " todayPair: ${calendarToday.first.timeInMillis}" + "\n" + " threeCircleEntity: $threeCircleEntity")
        }
        return threeCircleEntity
    }

    /**
     * 获取三环目标数据
     * @param time Long
     * @param recommendStepCallback (suspend (Context) -> Int)?
     * @return ThreeCircleGoalEntity
     */
    suspend fun getThreeCircleGoal(
        time: Long, recommendStepCallback: (suspend (Context) -> Int)?
    ): ThreeCircleGoalEntity {
        // Get the three circle goal for the given time
        val threeCircleGoal = GoalUtil.getThreeCircleGoal(time) {
            // The callback, when given, receives the application instance; a null callback makes
            // the lambda return null.
            recommendStepCallback?.invoke(AppHolder.sApplication)
        }
        // Log the threeCircleGoal
        LogUtil.logInfo("FlutterDataUtil, getThreeCircleGoal(), threeCircleGoal: $threeCircleGoal")
        return threeCircleGoal
    }

    /**
     * ============运动和健康 end============
     */

    fun startGpsService(id: Int, context: Context) {
        // The id is sent with "start_gps_service" on the Flutter main channel. A reply of -1 opens
        // the system location settings screen, and any other reply is ignored.
        FlutterUtil.getMainChannel(context)
            .invokeMethod("start_gps_service", id, object : MethodChannel.Result {
                override fun success(result: Any?) {
                    if (result == -1) {
                        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                }

                override fun error(
                    errorCode: String,
                    errorMessage: String?,
                    errorDetails: Any?
                ) {
                    LogUtil.logDebug("startGpsService error: $errorCode: $errorMessage - $errorDetails")
                }

                // No action is taken when the Flutter side has no handler.
                override fun notImplemented() {
                }
            })
    }

    /** Asks the Flutter side to stop the GPS service that startGpsService started. */
    fun stopGpsService(context: Context) {
        FlutterUtil.getMainChannel(context)
            .invokeMethod("stop_gps_service", "", StopGpsServiceCallback(context))
    }

    //======================  set  height  =================
    suspend fun setHeight(context: Context, height: Int) {
        // context is cast to Application, so callers must pass an Application. The height is
        // stored locally before the remote save is requested.
        DataStoreUtil.input(context as Application, "key_height", height)
        LoadDataUtil.saveHeightToRemote(context as Application, height, true)
    }

    suspend fun saveWeightEntities(entities: List<WeightEntity>) {
        // Entities are inserted one at a time, then setPersonInfo2Kolun runs once; an empty list
        // still triggers that call.
        entities.forEach { HealthDataBase.getInstance().getWeightDao().insertAndReturnId(it) }
        KolunDataChanelUtil.setPersonInfo2Kolun()
    }

    //========================== 血氧传感器 =============
    private var oximetrySensorListener: HeartRateBloodOxygenListener? = null

    // sensor  oximetry
    fun initSensor(context: Context) {
        // Scans every sensor for the string type "android.sensor.oximetry"; when several match,
        // the last one wins. A scan with no match leaves oximetrySensor as set by an earlier call.
        sensorManager = context.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        val sensorList = sensorManager?.getSensorList(Sensor.TYPE_ALL)
        sensorList?.forEach {
            if (it.stringType == "android.sensor.oximetry") {
                oximetrySensor = it
            }
        }
        LogUtil.logDebug("HeartRateBloodOxygen#initSensor mOximetrySensor:$oximetrySensor")
    }

    /**
     * Only logs support. It re-runs initSensor each time and returns nothing.
     */
    fun checkHeartRateBloodOxygenSupport(context: Context) {
        // check sensor
        initSensor(context)
        if (oximetrySensor == null) {
            LogUtil.logDebug("HeartRateBloodOxygen#isSupportHeartRateBloodOxygenSensor mOximetrySensor is null,Not Support")
        } else {
            LogUtil.logDebug("HeartRateBloodOxygen#isSupportHeartRateBloodOxygenSensor mOximetrySensor is not null,Support")
        }
        val mIsSupportHeartRateBloodOxygenSensor = oximetrySensor != null
        LogUtil.logDebug("HeartRateBloodOxygen#isShowPhoneMeasureHeartRateBloodOxygenGate isSupportHeartRateBloodOxygenSensor:$mIsSupportHeartRateBloodOxygenSensor, isHealthApp:false")
    }

    fun unregisterHeartRateBloodOxygenSensorListener() {
        LogUtil.logDebug("HeartRateBloodOxygen#unregisterHeartRateBloodOxygenSensorListener")
        if (sensorManager == null) {
            LogUtil.logDebug("HeartRateBloodOxygen#unregisterHeartRateBloodOxygenSensorListener mSensorManager is null,unRegister failed")
        } else {
            LogUtil.logDebug("HeartRateBloodOxygen#unregisterHeartRateBloodOxygenSensorListener mSensorManager is not null,unRegister success")
        }
        // oximetrySensorListener is cleared afterwards, so a second call passes null to
        // unregisterListener.
        sensorManager?.unregisterListener(oximetrySensorListener)
        oximetrySensorListener = null
    }


    fun logPhoneHrvPressureSupport() {
        // Support is logged as true only when the reported value equals the string "1".
        val supported = TranBuildExt().getTranHrvStressSupport()
        LogUtil.logDebug(
            "HeartRateBloodOxygen#isSupportPhoneHrvPressureSensor isSupport:${supported == "1"}"
        )
    }

}
