/*
 * Keeps a single connection-level object that sends settings and sync requests to a watch through
 * a command sender, and turns the records the watch returns into database entities and service
 * updates. syncData first loads the display, temperature, time-format, drink-water and
 * do-not-disturb settings from the data store and pushes them to the watch. It then calls
 * scheduledQueryWatchData, which starts the battery and time queries and runs the sport, oxygen,
 * sleep, heart-rate and step syncs in turn. Each of these syncs registers a listener and keeps its
 * launched coroutine in a job field. The listener's success or fail callback cancels that job.
 * Shared mutable state includes batteryEntity, drinkWaterInfo, the format fields and a
 * Main-dispatcher scope that is rebuilt when needed.
 */
package com.transsion.watchute

import android.app.Application
import app.AppHolder
import com.google.gson.Gson
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.SleepBean
import com.transsion.common.db.entity.WatchHeartRateListEntity
import com.transsion.common.db.entity.WatchSleepListEntity
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.common.db.entity.WatchStepListEntity
import com.transsion.common.device.CommonDeviceDataRepo
import com.transsion.common.device.DeviceMusicListener
import com.transsion.common.device.WatchSyncListener
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.WatchMediaControlUtil
import com.transsion.spi.device.IDeviceCameraListener
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.DeviceBatteryEntity
import com.transsion.spi.devicemanager.bean.DeviceUploadContactProcessEntity
import com.transsion.spi.devicemanager.device.watch.WatchDialLayoutBean
import callbacks.OnInfoListener
import callbacks.OnHeartRateListener
import callbacks.OnGpsListener
import callbacks.OnMusicListener
import callbacks.OnSleepListener
import callbacks.OnStateListener
import callbacks.OnRealtimeListener as UteDataListener2
import callbacks.OnFirmwareListener
import models.DisturbEntity
import models.DrinkWaterRemindInfo
import models.UnitHourFormat
import models.HeartRateEntity
import models.HeartRateBestValue
import models.HeartRateHourRestBestValue
import models.BloodOxygenEntity
import models.SleepDay
import models.SleepItem
import models.SportItem
import models.HeartRateInfo
import models.SportModeItem
import models.StepDay
import models.RealtimeSport
import ble.client.BleClient as BleConnectionHolder
import ble.client.FeatureSupport
import app.ble.command.DeviceCommandSender
import com.caltenex.ble.conn.cache.ConnectionStateCallback
import com.transsion.spi.devicemanager.bean.DeviceContactEntity
import models.DeviceParams
import models.DrinkWaterRemind
import models.Contact
import watchface.dial.DialConfig
import watchface.dial.WatchFaceOrder
import com.yc.utesdk.utils.open.PreferenceHelper
import com.yc.utesdk.utils.open.TimeUtils
import com.yc.utesdk.watchface.open.DialPreviewBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.jvm.internal.Ref

object WatchUteConnection {
    /**
     * The SPI lookup runs once, on the first call to getDeviceSpi. Its result, including null, is
     * cached for every later call.
     */
    private val mDeviceSpi: Lazy<IDeviceManagerSpi?> = lazy {
        SpiManager.getSpi(IDeviceManagerSpi::class.java)
    }

    /**
     * Returns an empty string when there is no client instance or no address, so callers never
     * receive null.
     */
    fun getMac(): String = BleConnectionHolder.getInstance()?.getDeviceAddress() ?: ""

    fun getDeviceApi(): DeviceCommandSender? = BleConnectionHolder.getInstance()?.deviceStore

    /**
     * Alias of getDeviceApi; both return the client's deviceStore, or null when no client exists.
     */
    fun getBleConnection(): DeviceCommandSender? = getDeviceApi()

    fun getDeviceSpi(): IDeviceManagerSpi? = mDeviceSpi.value

    internal const val timeoutMs: Long = 5000
    internal const val retryDelayMs: Long = 500

    /**
     * Shared battery state. batteryListener fills it in, and disconnect and
     * scheduledQueryWatchData reset its level to 0. The same instance is passed to sendBattery
     * each time.
     */
    internal val batteryEntity: DeviceBatteryEntity = DeviceBatteryEntity("", 0, false)
    /**
     * One long-lived instance. sendDrinkWaterReminder and syncData copy fields into it instead of
     * replacing it, and this object is what gets sent to the watch and serialized under
     * "drink_water_entity".
     */
    private val drinkWaterInfo: DrinkWaterRemindInfo = DrinkWaterRemindInfo()

    /**
     * Overwritten by syncDisplayTime from "display_time", falling back to 5 when nothing is
     * stored.
     */
    internal var displayTime: Int = 5
    /**
     * 1 means 24-hour. syncTimeFormat loads it and sends hourFormat 1 for value 1 and 0 otherwise.
     */
    internal var timeFormat: Int = 1
    internal var temperatureFormat: Int = 0


    /**
     * Each sync job field holds the coroutine of the sync in progress. The matching listener
     * cancels it on its success or fail callback, which also ends a join still waiting on it.
     */
    private var oxygenSyncJob: Job? = null
    private var heartRateSyncJob: Job? = null
    /**
     * Minutes per heart-rate slot. A day therefore has 1440 / 10 = 144 slots.
     */
    private val heartRateInterval = 10

    private var sleepSyncJob: Job? = null

    private var sportSyncJob: Job? = null

    private var stepSyncJob: Job? = null

    internal var cameraListener: IDeviceCameraListener? = null

    /**
     * Use getCoroutineScope instead of reading this directly, because this may be null or already
     * cancelled.
     */
    internal var coroutineScope: CoroutineScope? = null

    var defaultColor = 0xffffff

    /**
     * Returned as the text colour by getCustomDialLayout. It starts as defaultColor (0xffffff).
     */
    var textColor: Int = defaultColor

    /** The watch's classic (call) Bluetooth address, reported with its BT3 state. */
    var classicMac: String = ""

    val deviceId: String
        get() = getMac()

    /**
     * In-memory copy served by queryDrinkWaterRemind. saveDrinkWaterRemind and
     * sendDrinkWaterReminder both write JSON under "drink_water_entity", so whichever write runs
     * last is what syncDrinkWaterInfo reads later.
     */
    var drinkWaterRemind: DrinkWaterRemind = DrinkWaterRemind()

    fun getApplication(): Application = mApplication

    fun getScope(): CoroutineScope = getCoroutineScope()

    /**
     * Runs sequentially: the blood-oxygen run finishes before heart-rate syncing starts from the
     * same startTime.
     */
    suspend fun syncHealthData(startTime: Long) {
        SyncBloodOxy(startTime).run()
        syncHeartRateFrom(startTime)
    }

    suspend fun syncSportData(startTime: Long) = syncSportFrom(startTime)

    /**
     * Passes 0L as the start, so sleep data is requested from the epoch and not from a given time.
     */
    suspend fun syncSleepData() = syncSleepFrom(0L)

    suspend fun syncContacts(contacts: List<DeviceContactEntity>) = SendContactJob(contacts).run()

    suspend fun sendUser(deviceParams: DeviceParams) = SendUserInfo(deviceParams).run()

    suspend fun sendStep(deviceParams: DeviceParams) = SendStepGoal(deviceParams).run()

    suspend fun sendNoDisturb(disturbEntity: DisturbEntity) = SendNoDisturbTime(disturbEntity).run()

    suspend fun setDisplayTime() = SetDisplayTime().run()

    suspend fun setTimeFormat() = SetTimeFormat().run()

    suspend fun setTemperatureFormat() = SetTemperatureFormat().run()

    /** Keeps the reminder for later queries and stores it as JSON under "drink_water_entity". */
    fun saveDrinkWaterRemind(remind: DrinkWaterRemind) {
        drinkWaterRemind = remind
        // The write runs on a new IO scope that nobody waits on. The field is set first, so
        // queryDrinkWaterRemind reflects the change before the store does.
        CoroutineScope(Dispatchers.IO).launch {
            DataStoreUtil.input(mApplication, "drink_water_entity", Gson().toJson(remind))
        }
    }

    suspend fun queryDrinkWaterRemind(): DrinkWaterRemind = drinkWaterRemind

    /**
     * Builds two dial configurations: a 360x360 circular custom resource with shape 2, and
     * DialConfig(0). It asks the builder for matching local faces and selects the first one.
     */
    internal fun configureWatchFaces() {
        val dialPreviewBuilder = DialPreviewBuilder.getInstance()
        val customLayoutDialList: MutableList<DialConfig?> = ArrayList<DialConfig?>()

        val dialConfig0 = DialConfig().apply {
            shape = 2
            size = "360*360"
            resourcePath = "DialCustom/dial_1006_circle_360x360"
        }
        customLayoutDialList.add(dialConfig0)
        customLayoutDialList.add(DialConfig(0))

        val faceList = DialPreviewBuilder.getLocalWatchFaces(customLayoutDialList)

        LogUtil.logInfo("faceList:$faceList")

        // An empty face list leaves the current selection untouched. Only element 0 is ever
        // selected.
        if (faceList.isNotEmpty()) {
            val faceConfig = faceList[0]
            DialPreviewBuilder.getInstance().selectWatchFace(faceConfig as WatchFaceOrder)
        }
    }

    /**
     * Disconnect
     */
    public fun disconnect() {
        // The level is reset synchronously, before the disconnect coroutine runs, so a battery
        // read right after this call already sees 0.
        batteryEntity.apply {
            battery = 0
        }
        getCoroutineScope().launch {
            LogUtil.logDebug("WatchUteConnection,ute disconnect")
            BleConnectionHolder.getInstance()?.disconnect()
        }
    }

    internal val bleCache = ConnectionStateCallback()

    internal val dfuHelper = CameraStatusListener()

    /**
     * Creates a new Main-dispatcher scope when none exists or when the previous one's job is no
     * longer active, for example after cancellation. Callers then never launch into a dead scope.
     */
    private fun getCoroutineScope(): CoroutineScope {
        if (coroutineScope == null || !coroutineScope!!.isActive) {
            coroutineScope = CoroutineScope(Dispatchers.Main)
        }
        return coroutineScope!!
    }

    /**
     * With the switch on (1), all six fields are copied. Any other value only turns the switch off
     * and keeps the stored start, end and interval. For example, switch 0 with start hour 9 leaves
     * the previous start hour in place.
     */
    fun sendDrinkWaterReminder(data: DrinkWaterRemindInfo) {
        if (data.getRemindSwitch() == 1) {
            drinkWaterInfo.apply {
                setStartHour(data.getStartHour())
                setStartMinute(data.getStartMinute())
                setEndHour(data.getEndHour())
                setEndMinute(data.getEndMinute())
                setRemindInterval(data.getRemindInterval())
                setRemindSwitch(data.getRemindSwitch())
            }
            // The JSON is built inside the IO coroutine, so it captures drinkWaterInfo as it is
            // when that coroutine runs, not when it is launched.
            CoroutineScope(Dispatchers.IO).launch {
                val data = Gson().toJson(drinkWaterInfo)
                DataStoreUtil.input(
                    mApplication, "drink_water_entity", data
                )
            }
        } else {
            drinkWaterInfo.setRemindSwitch(0)
            CoroutineScope(Dispatchers.IO).launch {
                val data = Gson().toJson(drinkWaterInfo)
                DataStoreUtil.input(
                    mApplication, "drink_water_entity", data
                )
            }
        }
        // Runs straight away, without waiting for the persist coroutine; nothing is sent when
        // there is no device API.
        getDeviceApi()?.sendDrinkWaterRemind(drinkWaterInfo)
    }

    /**
     * Parses the record's calendar with the same "yyyyMMddHHmm" pattern that formatTimestamp
     * produces. A null entity or a parse failure is absorbed by runCatching, and a null parse
     * result returns without saving.
     */
    private fun saveOxygen(dataEntity: BloodOxygenEntity?) {
        runCatching {
            val time = SimpleDateFormat("yyyyMMddHHmm", Locale.US).parse(dataEntity!!.calendar)?.time ?: return

            CommonDeviceDataRepo.saveOxygenData(
                dataEntity.oxygenValue,
                getMac(),
                time
            )
        }
    }

    /**
     * Real-time readings and synced batches both go through saveOxygen, so they are stored the
     * same way under the current MAC.
     */
    internal val mOxygenChangeListener: OnInfoListener = object : OnInfoListener {
        override fun onOxygenStatus(isSuccess: Boolean, status: Int) {
            LogUtil.logDebug("WatchUteConnection,onOxygenStatus $isSuccess $status")
            if (isSuccess && (status == 3 || status == 4 || status == 5)) {
                getCoroutineScope().launch {
                }
            }
        }

        override fun onOxygenSyncing() {
            LogUtil.logDebug("WatchUteConnection,onOxygenSyncing")
        }

        override fun onOxygenRealTime(data: BloodOxygenEntity?) {
            LogUtil.logDebug("WatchUteConnection,onOxygenRealTime $data")
            saveOxygen(data)
        }

        override fun onOxygenSyncSuccess(datas: MutableList<BloodOxygenEntity?>?) {
            LogUtil.logDebug("WatchUteConnection,onOxygenSyncSuccess ${datas?.size}")
            // The job is cancelled before the records are saved, so the waiting syncBloodOxy can
            // resume while the saving loop is still running.
            oxygenSyncJob?.cancel()
            datas?.let {
                for (dataEntity in datas) {
                    try {
                        saveOxygen(dataEntity)
                    } catch (e: Throwable) {
                        // A failing record must not stop the others from being saved
                    }
                }
            }
        }

        override fun onOxygenSyncFail() {
            oxygenSyncJob?.cancel()
            LogUtil.logDebug("WatchUteConnection,onOxygenSyncFail")
        }
    }

    /**
     * Turns each synced sleep day into a day entity keyed by the start of that day. Each item
     * becomes a SleepBean with its watch type mapped to an app state: watch 1 becomes 2, 2 becomes
     * 1, 4 becomes 3, and anything else becomes 0.
     */
    internal val mSleepChangeListener: OnGpsListener = object : OnGpsListener {
        override fun onSleepSyncSuccess(datas: MutableList<SleepDay>?) {
            sleepSyncJob?.cancel()
            LogUtil.logDebug("WatchUteConnection,onSleepSyncSuccess sync Data $datas")
            val mac = getMac()
            val simpleDateFormat: DateFormat =
                SimpleDateFormat("yyyyMMdd", Locale.US)
            // A null list returns from the callback after the job has already been cancelled, so
            // nothing is saved.
            for (sleepDay in datas ?: return) {
                val date = simpleDateFormat.parse(sleepDay.calendar)
                val startTime = DateUtil.getStartOfDay(date?.time ?: 0L)
                // A day whose start resolves to 0 (for example, when parse returns null) is
                // skipped and not stored.
                if (startTime == 0.toLong()) {
                    continue
                }
                val watchSleepEntity = WatchSleepListEntity(
                    time = startTime, sleepList = ArrayList(), mac = mac
                )
                sleepDay.sleepDetails?.let { sleepList ->
                    for (sleepItem in sleepList) {
                        // sleepList is replaced with a grown copy for every item instead of being
                        // mutated in place. After the loop it holds every item in input order.
                        val list = ArrayList(watchSleepEntity.sleepList)
                        list.add(
                            SleepBean(
                                sleepItem.startTime,
                                sleepItem.endTime,
                                sleepItem.duration,
                                // Map the watch's sleep type to the app's sleep state
                                when (sleepItem.sleepType) {
                                    1 -> 2
                                    2 -> 1
                                    4 -> 3
                                    else -> 0
                                }
                            )
                        )
                        watchSleepEntity.sleepList = list
                    }
                }

                LogUtil.logDebug("WatchUteConnection,onSleepSyncSuccess insert Data $watchSleepEntity")

                // Each day is saved in its own IO coroutine. Saves for different days are not
                // ordered against each other, and the callback does not wait for them.
                CoroutineScope(Dispatchers.IO).launch {
                    saveSleepEntity(watchSleepEntity)
                }
            }
        }

        override fun onSleepSyncFail() {
            sleepSyncJob?.cancel()
            LogUtil.logDebug("WatchUteConnection,onSleepSyncFail")
        }

        override fun onCyweeSleepSyncSuccess(heartRateList: MutableList<SleepItem?>?) {
        }

        override fun onSleepSyncing() {
        }
    }

    /**
     * Merges heart-rate readings into one 144-slot list per day, keyed by day-start millis in a
     * LinkedHashMap. The whole map is handed to uploadHeartRateMaps once every reading is merged.
     */
    internal val mHeartRateChangeListener: OnHeartRateListener = object : OnHeartRateListener {
        override fun onHeartRateSyncSuccess(heartRateList: MutableList<HeartRateEntity?>?) {
            heartRateSyncJob?.cancel()
            heartRateList?.apply {
                LogUtil.logDebug("WatchUteConnection,onHeartRateSyncSuccess ${this.size}")
                val map = LinkedHashMap<Long, WatchHeartRateListEntity>()

                val timeFormatter: DateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)

                for (info in this) {
                    val startTime = (timeFormatter.parse(info!!.calendar)?.time ?: 0L)
                    LogUtil.logDebug("WatchUteConnection,onHeartRateSyncSuccess info ${info.time},${info.heartRate},${info.minuteOfDay}, startTime: $startTime")
                    // Local midnight is rebuilt for each reading. It is compared with the day
                    // parsed in the same default time zone, so a reading from today sets isToday.
                    val todayTime = Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    val isToday = todayTime.timeInMillis == startTime
                    var watchHeartRateEntity = map[startTime]
                    // 24 * 60 / 10 = 144 slots per day.
                    val repairCount = (24 * 60) / heartRateInterval

                    // The day entity is looked up first in this batch, then in the database, and
                    // only then created with 144 zeros. complete is set only on a newly
                    // created entity.
                    if (watchHeartRateEntity == null) {
                        watchHeartRateEntity = HealthDataBase.getInstance().getWatchHeartRateListDao().findByStartTime(startTime)
                            ?: WatchHeartRateListEntity(
                                startTime,
                                ArrayList<Int>().apply { repeat(repairCount) { add(0) } },
                                getMac(),
                                complete = !isToday,
                                interval = heartRateInterval
                            )
                    }

                    // Entries past index 143 are removed from the end, so an entity with a longer
                    // list is trimmed to exactly 144 slots before indexing.
                    if (watchHeartRateEntity.heartRateList.size > repairCount) {
                        for (index in (watchHeartRateEntity.heartRateList.size - 1) downTo repairCount) {
                            (watchHeartRateEntity.heartRateList as MutableList<Int>).removeAt(index)
                        }
                    }
                    // MAC and interval are overwritten on every reading, including entities loaded
                    // from the database.
                    watchHeartRateEntity.mac = getMac()
                    watchHeartRateEntity.interval = heartRateInterval
                    val heartRateList = ArrayList(watchHeartRateEntity.heartRateList)
                    // Slot is minuteOfDay / 10 - 1. For example, minute 130 gives 13 - 1 = 12, and
                    // minute 1440 gives the last slot, 143. Minutes 0 to 9 give -1, fail the range
                    // check and are dropped.
                    val slot = (info.minuteOfDay / heartRateInterval) - 1
                    if (slot in heartRateList.indices) {
                        heartRateList[slot] = info.heartRate
                    }

                    watchHeartRateEntity.heartRateList = heartRateList
                    // The entity goes back into the map, so later readings for the same day in
                    // this batch update it instead of reloading it from the database.
                    map[startTime] = watchHeartRateEntity
                }

                CoroutineScope(Dispatchers.IO).launch {
                    uploadHeartRateMaps(map)
                }
            }
        }

        override fun onHeartRateSyncing() {
        }

        override fun onHeartRateRealTime(data: HeartRateEntity?) {
            LogUtil.logDebug("WatchUteConnection,onHeartRateRealTime")
            // A real-time reading is treated as a one-element batch. It goes through the same slot
            // merge and upload, and it also cancels heartRateSyncJob.
            onHeartRateSyncSuccess(mutableListOf(data))
        }

        override fun onHeartRateBestValue(value: HeartRateBestValue?) {
            LogUtil.logDebug("WatchUteConnection,onHeartRateBestValue")
        }

        override fun onHeartRateRest(hr: HeartRateInfo?) {

        }

        override fun onHeartRateRestSyncSuccess(hr: MutableList<HeartRateInfo?>?) {

            TODO("Not yet implemented")
        }

        override fun onHeartRateRestSyncFail() {
            TODO("Not yet implemented")
        }

        override fun onHeartRateSyncFail() {
            heartRateSyncJob?.cancel()
            LogUtil.logDebug("WatchUteConnection,onHeartRateSyncFail")
        }

        override fun onHeartRateHourRestBestValue(value: HeartRateHourRestBestValue?) {

        }

        override fun onHeartRateStatus(isSuccess: Boolean, heartRate: Int) {
            LogUtil.logDebug("WatchUteConnection,onHeartRateStatus isSuccess: $isSuccess, heartRate: $heartRate")
        }

    }
    internal val multiSportsListener: UteDataListener2 = object : UteDataListener2 {
        // Start time of the current workout in millis, with 0 meaning none recorded. Only
        // onMultiSportsStatus reads or writes it.
        private var startTime: Long = 0

        override fun onQuerySportsModeList(
            isSuccess: Boolean,
            mode: Int,
            count: Int,
            modeList: MutableList<SportModeItem?>?
        ) {
        }

        override fun onSetSportsModeList(isSuccess: Boolean) {
            LogUtil.logDebug("WatchUteConnection,onSetSportsModeList")
        }

        override fun onSportsLocation(isSuccess: Boolean, status: Int) {

        }

        override fun onMultiSportsRealData(data: RealtimeSport?) {
            LogUtil.logDebug("WatchUteConnection,onMultiSportsRealData")
        }

        override fun onSportStatusChange(status: Int, sportsType: Int) {
        }

        override fun onMultiSportsStatus(isSuccess: Boolean, status: Int, sportsType: Int) {
            LogUtil.logDebug("WatchUteConnection,onMultiSportsStatus $isSuccess,$status,$sportsType")
            if (isSuccess) {
                // Status 4 records a start only when none is set, while status 1 always resets it
                // to now. Status 0 requests sport data from the recorded start and then clears it.
                if (status == 4) {
                    if (startTime == 0L) {
                        startTime = System.currentTimeMillis()
                    }
                } else if (status == 0) {
                    getDeviceApi()?.syncSportsData(formatTimestamp(startTime))
                    startTime = 0
                } else if (status == 1) {
                    startTime = System.currentTimeMillis()
                }
            }
        }

        // Each known sport becomes one WatchSportListEntity saved in its own IO coroutine.
        // Distance and calories are truncated to Int. The device name comes from the client, or
        // from the SPI's connected device when the client has none.
        override fun onMultiSportsSyncSuccess(sportItems: MutableList<SportItem>?) {
            sportSyncJob?.cancel()
            LogUtil.logDebug("WatchUteConnection,onMultiSportsSyncSuccess $sportItems")
            sportItems?.apply {
                for (item in this) {
                    // Map the watch's sport type to the app's sport type; unknown types are skipped
                    val type = when (item.sportsType) {
                        1 -> 1
                        2 -> 2
                        3 -> 3
                        4 -> 7
                        5 -> 4
                        8 -> 8
                        9 -> 0
                        10 -> 5
                        11 -> 6
                        17 -> 14
                        19 -> 12
                        else -> -1
                    }
                    // Types outside the mapping are skipped. For example, watch type 4 is stored
                    // as 7, 9 as 0, and 6 is dropped.
                    if (type == -1) {
                        continue
                    }
                    val startDate = TimeUtils.parseDateTime(item.startDateTime)
                    val endDate = TimeUtils.parseDateTime(item.endDateTime)
                    val entity = WatchSportListEntity(
                        startDate,
                        endDate,
                        item.duration,
                        type,
                        item.steps,
                        item.distance.toInt(),
                        item.calories.toInt(),
                        item.heartRateInfoList.map { it.heartRate },
                        getMac(),
                        BleConnectionHolder.getInstance()?.getDeviceName()
                            ?: getDeviceSpi()?.getConnectedDevice()?.deviceName,
                        5
                    )
                    CoroutineScope(Dispatchers.IO).launch {
                        saveSportData(entity)
                    }
                }
            }
        }

        override fun onMultiSportsSyncing() {
            LogUtil.logDebug("WatchUteConnection,onMultiSportsSyncing")
        }

        override fun onMultiSportsSyncFail() {
            LogUtil.logDebug("WatchUteConnection,onMultiSportsSyncFail")
            sportSyncJob?.cancel()
        }

        override fun onQuerySportsMode(isSuccess: Boolean, mode: Int, status: Int) {
            LogUtil.logDebug("WatchUteConnection,onQuerySportsMode")
        }
    }

    /**
     * Produces minute-precision local time in "yyyyMMddHHmm". The US locale keeps ASCII digits,
     * which saveOxygen relies on when it parses the same pattern back.
     */
    internal fun formatTimestamp(timestamp: Long): String = SimpleDateFormat("yyyyMMddHHmm", Locale.US).format(timestamp)


    internal val stepChangeListener = object : OnFirmwareListener {
        override fun onStepChange(data: StepDay?) {
            LogUtil.logDebug("WatchUteConnection,mStepChangeListener, onStepChange() step: ${data?.steps}, calendar: ${data?.calendar}, calories: ${data?.calories}")
        }

        override fun onStepSyncFail() {
            LogUtil.logError("WatchUteConnection,mStepChangeListener onStepSyncFail() sync steps failed!!!")
            stepSyncJob?.cancel()
        }

        // Each day becomes 24 hourly buckets written directly with insertOrUpdate on the
        // callback's thread. Steps are pushed out after the loop, even when days is null, and
        // stepSyncJob is cancelled only after all inserts.
        override fun onStepSyncSuccess(days: MutableList<StepDay>?) {
            LogUtil.logDebug("WatchUteConnection,mStepChangeListener, onStepSyncSuccess() steps: ${days?.size}")
            val today = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

            days?.apply {
                for (day in days) {
                    // A missing or unparsable calendar gives 0, which never matches today, so such
                    // a day is stored with complete set.
                    val theDay = try {
                        SimpleDateFormat("yyyyMMdd", Locale.US).parse(
                            day.calendar ?: ""
                        )?.time ?: 0L
                    } catch (e: Throwable) {
                        0L
                    }
                    // Only today's entity is stored with complete false. Every earlier day is
                    // marked complete.
                    val isToday = today.timeInMillis == theDay
                    val theDaySteps = IntArray(24)
                    day.stepItems?.apply {
                        for (index in this) {
                            // An item's time is treated as minutes into the day: 615 falls in hour
                            // 10. Values of 1440 or more give an hour past 23 and are dropped. A
                            // later item in the same hour overwrites an earlier one instead of
                            // adding to it.
                            val hour = index.time / 60
                            if (hour in theDaySteps.indices) {
                                theDaySteps[hour] = index.steps
                            }
                        }
                    }

                    val theDayStepsString = theDaySteps.contentToString()

                    LogUtil.logDebug("WatchUteConnection, onStepSyncSuccess(), today: ${today.timeInMillis}, theDay: $theDay, theDaySteps: $theDayStepsString")

                    HealthDataBase.getInstance().getWatchStepListDao().insertOrUpdate(
                        WatchStepListEntity(
                            time = theDay,
                            mac = getMac(),
                            stepList = theDaySteps.toList(),
                            complete = !isToday,
                            deviceName = BleConnectionHolder.getInstance()?.getDeviceName() ?: "",
                        )
                    )


                }
            }
            KolunDataChanelUtil.pushDeviceSteps("WatchUteConnection#onStepSyncSuccess()")

            stepSyncJob?.cancel()
        }

        override fun onStepSyncing() {
        }
    }


    /**
     * Read from AppHolder on every access instead of being cached here.
     */
    private val mApplication: Application
        get() = AppHolder.sApplication

    internal val batteryListener: OnSleepListener = object : OnSleepListener {
        override fun queryDeviceBatterySuccess(battery: Int) {
            batteryEntity.apply {
                this.battery = battery
                mac = getMac()
                // The threshold is strict: 19 is flagged low power and 20 is not.
                this.isLowPower = battery < 20
            }
            LogUtil.logDebug("WatchUteConnection,queryDeviceBatterySuccess batery=$battery")
            getDeviceSpi()?.sendBattery(batteryEntity)
        }

        override fun queryDeviceBatteryFail() {
            LogUtil.logDebug("WatchUteConnection,queryDeviceBatteryFail")
        }

        override fun onBatteryChange(batteryStatus: Int, batteryValue: Int) {
        }
    }

    internal val deviceHelper = DeviceMusicListener()
    internal val callRemindListener: OnMusicListener = object : OnMusicListener {
        override fun onCallRemindStatus(isSuccess: Boolean, type: Int) {
            LogUtil.logDebug("WatchUteConnection, onCallRemindStatus() isSuccess: $isSuccess, type: $type")
            if (isSuccess) {
                // Only a successful status with type 1004 triggers handleMediaAction with action
                // 7. Every other status is just logged.
                if (type == 1004) {
                    WatchMediaControlUtil.handleMediaAction(mApplication, 7)
                }
            }
        }

        override fun onSmsAppRemindStatus(isSuccess: Boolean, type: Int) {
            LogUtil.logDebug("WatchUteConnection, onSmsAppRemindStatus() isSuccess: $isSuccess, type: $type")
        }

        override fun onQueryRemindDisplay(isDisplay: Boolean) {
            LogUtil.logDebug("WatchUteConnection, onQueryRemindDisplay() isDisplay: $isDisplay")
        }
    }

    private suspend fun syncBattery() {
        // The listener is set before the query, so the reply reaches batteryListener.
        getDeviceApi()?.setSleepListener(batteryListener)
        getDeviceApi()?.queryBattery()
    }

    private suspend fun syncTime() {
        getDeviceApi()?.syncDeviceTime()
    }

    private suspend fun syncStep() {
        LogUtil.logDebug("WatchUteConnection, syncStep()")
        // The job is stored before join, so onStepSyncSuccess and onStepSyncFail can cancel the
        // coroutine this call waits on.
        stepSyncJob =
            getCoroutineScope().launch { getDeviceApi()?.syncStepData(stepChangeListener) }
        stepSyncJob?.join()
    }

    private suspend fun syncTimeFormat() {
        // When nothing is stored, the default follows the system setting: 1 for 24-hour, otherwise
        // 0.
        timeFormat = DataStoreUtil.output(
            mApplication,
            "time_format",
            if (android.text.format.DateFormat.is24HourFormat(mApplication)) 1 else 0
        ) as Int
        UnitHourFormat().apply {
            hourFormat = if (timeFormat == 1) 1 else 0
        }.let { getDeviceApi()?.setUnitHourFormat(it) }
    }

    private suspend fun syncTemperatureFormat() {
        temperatureFormat = DataStoreUtil.output(
            mApplication,
            "temperature_format",
            0
        ) as Int
    }

    private suspend fun syncDrinkWaterInfo(): DrinkWaterRemindInfo {
        // The default is the current drinkWaterInfo as JSON, so with nothing stored the result
        // carries the in-memory values. A new object is returned, and the caller copies its
        // fields.
        val data = DataStoreUtil.output(
            mApplication,
            "drink_water_entity",
            Gson().toJson(drinkWaterInfo)
        ) as String
        val syncDrinkWaterInfo: DrinkWaterRemindInfo = Gson().fromJson(data, DrinkWaterRemindInfo::class.java)
        return syncDrinkWaterInfo
    }

    /**
     * Despite the name, this also sends the schedule to the watch. Stored -1 fields are widened to
     * the full day. For example, start -1:-1 and end 22:0 become 0:00 to 22:00.
     */
    public suspend fun queryNoDisturbTime(): DisturbEntity {
        val disturbEntity = DisturbEntity()
        val data = DataStoreUtil.output(
            mApplication,
            "no_disturb_entity",
            Gson().toJson(disturbEntity)
        ) as String
        val latestDisturbEntity: DisturbEntity = Gson().fromJson(data, DisturbEntity::class.java)
        if (latestDisturbEntity.getStartHour() == -1) {
            latestDisturbEntity.setStartHour(0)
        }
        if (latestDisturbEntity.getStartMinute() == -1) {
            latestDisturbEntity.setStartMinute(0)
        }

        if (latestDisturbEntity.getEndHour() == -1) {
            latestDisturbEntity.setEndHour(23)
        }
        if (latestDisturbEntity.getEndMinute() == -1) {
            latestDisturbEntity.setEndMinute(59)
        }
        disturbEntity.setStartHour(latestDisturbEntity.getStartHour())
        disturbEntity.setStartMinute(latestDisturbEntity.getStartMinute())
        disturbEntity.setEndHour(latestDisturbEntity.getEndHour())
        disturbEntity.setEndMinute(latestDisturbEntity.getEndMinute())
        getDeviceApi()?.setDoNotDisturb(disturbEntity)
        return disturbEntity
    }

    suspend fun sendContact(contactList: List<Contact>): Int {
        LogUtil.logInfo("sendContact:contactList:" + contactList.size)
        // When FeatureSupport reports 8192 unsupported, the SPI is told the upload state is -1 and
        // nothing is sent.
        if (!FeatureSupport.isFunctionSupported(8192)) {
            LogUtil.logInfo("sendContact:failed:not support")
            getDeviceSpi()?.sendContactUploadState(DeviceUploadContactProcessEntity(getMac(), -1))
            return -1
        }
        val job =
            getCoroutineScope().launch { getDeviceApi()?.syncContacts(contactList) }
        // WatchSyncListener is given the job so it can act on the contact sync's coroutine. This
        // call returns 0 once that job finishes or is cancelled.
        getDeviceApi()?.setNotificationListener(WatchSyncListener(job))

        job.join()
        return 0
    }

    /**
     * Not wrapped in a job here. scheduledQueryWatchData stores the coroutine running this in
     * sportSyncJob, which multiSportsListener cancels.
     */
    private suspend fun syncSport(startTime: Long) {
        getDeviceApi()?.setRealtimeListener(multiSportsListener)
        getDeviceApi()?.syncSportsData(formatTimestamp(startTime))
    }

    private suspend fun syncBloodOxy(startTime: Long) {
        // The listener is registered inside the job, before the sync request, so the oxygen
        // callbacks can cancel this job.
        oxygenSyncJob = getCoroutineScope().launch {
            getDeviceApi()?.setInfoListener(mOxygenChangeListener)
            getDeviceApi()?.syncOxygenData(formatTimestamp(startTime))
        }
        oxygenSyncJob?.join()
    }

    private suspend fun syncHeartRate(startTime: Long) {
        heartRateSyncJob = getCoroutineScope().launch {
            getDeviceApi()?.setHeartRateListener(mHeartRateChangeListener)
            getDeviceApi()?.syncHeartData(formatTimestamp(startTime))
        }
        heartRateSyncJob?.join()
    }

    private suspend fun syncSleep(startTime: Long) {
        sleepSyncJob = getCoroutineScope().launch {
            getDeviceApi()?.setGpsListener(mSleepChangeListener)
            getDeviceApi()?.syncSleepData(formatTimestamp(startTime))
        }
        sleepSyncJob?.join()
    }


    internal val mDeviceShortcutSwitchListener = object : OnStateListener {
        override fun onDeviceShortcutSwitch(isSuccess: Boolean, data: ByteArray) {

        }

        override fun onDeviceShortcutSwitchStatus(isSuccess: Boolean, data: ByteArray) {
            if (isSuccess) {
                CoroutineScope(Dispatchers.IO).launch {
                }
            }
        }

    }
    private suspend fun syncDisplayTime() {
        displayTime = DataStoreUtil.output(
            mApplication,
            "display_time",
            5
        ) as Int
    }

    /**
     * Order matters: the stored settings are loaded and pushed before any data sync starts, and
     * the data syncs begin only after the call MAC and remind-display queries are issued.
     */
    suspend fun syncData(localLastTime: Long) {
        syncDisplayTime()
        syncTemperatureFormat()
        syncTimeFormat()
        syncDrinkWaterInfo().let { info ->
            drinkWaterInfo.apply {
                setStartHour(info.getStartHour())
                setStartMinute(info.getStartMinute())
                setEndHour(info.getEndHour())
                setEndMinute(info.getEndMinute())
                setRemindInterval(info.getRemindInterval())
                setRemindSwitch(info.getRemindSwitch())
            }
        }
        queryNoDisturbTime()
        LogUtil.logDebug("WatchUteConnection, getCallMac()")
        getDeviceApi()?.getCallMac(CallMacListener())
        getDeviceApi()?.queryRemindDisplay()
        scheduledQueryWatchData(localLastTime)
    }
    /**
     * Battery and time are launched without waiting, so they can overlap the rest. Sport is
     * awaited first, then oxygen, sleep, heart rate and steps run one after another, each waiting
     * on its own job.
     */
    private suspend fun scheduledQueryWatchData(
        startTime: Long
    ) {
        batteryEntity.apply {
            battery = 0
        }

        getCoroutineScope().launch { syncBattery() }
        getCoroutineScope().launch { syncTime() }
        sportSyncJob = getCoroutineScope().launch {
            syncSport(startTime)
        }
        sportSyncJob?.join()
        syncBloodOxy(startTime)
        syncSleep(startTime)
        syncHeartRate(startTime)
        syncStep()
    }

    /**
     * Requests the watch-face configuration. When the "watch_face_configuration_success" flag is
     * set, faces are configured on the caller's thread; otherwise this waits for them to be
     * configured on IO. The size comes from the stored dial width and height, and
     * backgroundPictureMd5 is always empty.
     */
    public suspend fun getCustomDialLayout(): WatchDialLayoutBean {
        LogUtil.logInfo("WatchUteConnection,getCustomDialLayout")
        getDeviceApi()?.readWatchFaceConfig()
        val configurationSuccess = PreferenceHelper.getInstance()
                .readValue(false, "watch_face_configuration_success") as Boolean
        if (configurationSuccess) {
            LogUtil.logInfo("WatchUteConnection,face config exist")
            configureWatchFaces()
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                configureWatchFaces()
            }.join()
        }
        val width = PreferenceHelper.getInstance().getDialWidth()
        val height = PreferenceHelper.getInstance().getDialHeight()
        return WatchDialLayoutBean(
            textColor = textColor, backgroundPictureMd5 = "", width = width, height = height
        )
    }

    /**
     * Returns (1, "", "") unless checkOtaVersionLog sets result.element. The check runs on IO
     * inside the object's scope, and this waits for it to finish.
     */
    suspend fun checkOta(): Triple<Int, String, String> {
        var ota = Triple<Int, String, String>(1, "", "")
        val job = getCoroutineScope().launch(context = Dispatchers.IO) {
            val result = Ref.ObjectRef<Triple<Int, String, String>?>()
            checkOtaVersionLog(result)
            result.element?.let { ota = it }
        }
        job.join()
        return ota
    }
}
