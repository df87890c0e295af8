/*
 * Holds the current watch settings and health readings in memory, and keeps most settings in
 * DataStore so they survive a restart. Each input method sets its field at once. It then either
 * saves the value on a new IO coroutine or passes it to QueryState.inputState. Each output method
 * returns the field if it is already set; otherwise it reads DataStore, stores the result in the
 * field, and falls back to a default if the read fails. readConfig fills the fields from storage,
 * and syncConfigToWatch then sends the cached values to the watch through the BLE client's
 * listener, used as a DeviceCommandSender. clearCache nulls fields so that later output calls read
 * storage again.
 */
package com.transsion.healthlife.watch_ute_adapter.core.cache

import android.text.format.DateFormat
import app.ble.command.DeviceCommandSender
import models.DeviceParams
import models.DisturbEntity
import models.DrinkWaterRemind
import models.HeartRateEntity
import models.SedentaryRemind
import models.StepDay as StepEntity
import models.UnitHourFormat
import ble.client.BleClient
import com.google.gson.Gson
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.healthlife.watch_ute_adapter.UteWatchAdapter
import com.transsion.healthlife.watch_ute_adapter.core.data.log
import com.transsion.elrador.watch.plugin.connect.model.TcConnect
import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import com.transsion.elrador.watch.plugin.model.TCTemperatureFormat
import com.transsion.elrador.watch.plugin.model.TCTemperatureType
import com.transsion.elrador.watch.plugin.model.TCTimeFormat
import com.transsion.elrador.watch.plugin.model.TCTimeFormatType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object WatchDataCache {
    /**
     * These are the values stored under "temperature_format". The watch protocol in
     * syncConfigToWatch uses the opposite numbers, so stored Celsius 0 is sent as 1.
     */
    const val TEMPERATURE_CELSIUS = 0
    const val TEMPERATURE_FAHRENHEIT = 1

    /**
     * These are the values stored under "time_format". syncConfigToWatch also sends them unchanged
     * as the watch's hourFormat.
     */
    const val TIME_FORMAT_12 = 0
    const val TIME_FORMAT_24 = 1

    // 当前手表信息
    var connectedDeviceInfo: TcConnect.TCDeviceInfo? = null

    // 当前手表温度格式
    var currentTemperatureFormat: TCTemperatureFormat? = null
        private set

    // 当前手表时间格式
    var currentTimeFormat: TCTimeFormat? = null
        private set

    // 当前手表喝水计划
    var currentDrinkWaterRemindTime: DrinkWaterRemind? = null
        private set

    // 当前手表免打扰模式
    var currentDisturbEntity: DisturbEntity? = null
        private set

    // 当前手表免打扰开关
    var currentDisturbEnable: Boolean? = null
        private set

    // 当前手表喝水开关
    var currentDrinkWaterSwitchState: Boolean? = null
        private set


    // 当前手表久坐提醒
    var currentSedentarySwitchState: Boolean? = null
        private set

    /**
     * Only inputSedentaryRemindInfo sets this field, and it stays in memory. readConfig does not
     * restore it, and syncConfigToWatch sends a fixed schedule instead of this value.
     */
    var mSedentaryRemindInfo: SedentaryRemind? = null
        private set

    // 当前手表心率开关
    var currentHeartRateSwitchState: Boolean? = null
        private set

    // 今天步数
    var todayStep: StepEntity? = null

    // 历史步数
    var historyStep: List<StepEntity>? = null

    // 今天心率
    var todayHeartRate: List<HeartRateEntity>? = null

    // 历史心率
    var historyHeartRate: List<List<HeartRateEntity>>? = null

    // 当前手表抬腕亮屏开关
    var currentBrightScreenSwitchState: Boolean? = null
        private set

    // 当前手表亮屏时间
    var currentBrightScreenTime: Int? = null
        private set

    // 最近一次需要写入的亮屏时间
    @Volatile
    private var latestBrightScreenTime: Int? = null
    /**
     * Lets only one "display_time" write run at a time, so two queued coroutines from
     * inputBrightScreenTime never write together.
     */
    private val brightScreenTimeMutex = Mutex()

    /**
     * After this call, each output method finds its field null and reads DataStore again.
     * currentTimeFormat and connectedDeviceInfo are not reset here.
     */
    fun clearCache() {
        currentTemperatureFormat = null
        currentDrinkWaterRemindTime = null
        currentDisturbEntity = null
        currentDisturbEnable = null
        currentDrinkWaterSwitchState = null
        currentSedentarySwitchState = null
        mSedentaryRemindInfo = null
        currentHeartRateSwitchState = null
        todayStep = null
        historyStep = null
        todayHeartRate = null
        historyHeartRate = null
        currentBrightScreenSwitchState = null
        currentBrightScreenTime = null
    }

    /**
     * The value is stored under "lifting_bright_state", the same key that
     * outputBrightScreenSwitchState reads when its field is null.
     */
    fun inputBrightScreenSwitchState(tCCommonBoolean: TCCommonBoolean) {
        currentBrightScreenSwitchState = tCCommonBoolean.enable
        QueryState.inputState("lifting_bright_state", tCCommonBoolean.enable)
    }

    // 当前亮屏时间缓存
    fun inputBrightScreenTime(tCCommonNumber: TCCommonNumber) {
        currentBrightScreenTime = tCCommonNumber.number
        // Each queued coroutine writes latestBrightScreenTime, not the value it was launched with.
        // For example, calls with 5 and then 10 can both end up writing 10. The captured number is
        // used only if latestBrightScreenTime is null.
        latestBrightScreenTime = tCCommonNumber.number
        // The field is set first, so readers see the new value at once. The DataStore write runs
        // later in its own coroutine; writes are serialised and each stores the latest value, so
        // the last call's value is what remains.
        CoroutineScope(Dispatchers.IO).launch {
            brightScreenTimeMutex.withLock {
                DataStoreUtil.input(
                    UteWatchAdapter.sApplication,
                    "display_time",
                    latestBrightScreenTime ?: tCCommonNumber.number
                )
            }
        }
    }

    //  设置当前心率开关
    fun inputHeartRateSwitchState(state: Boolean) {
        // The value is stored under "heart_rate_state". readConfig does not load this switch, so
        // it is read only when outputHeartRateSwitchState is called.
        currentHeartRateSwitchState = state
        QueryState.inputState("heart_rate_state", state)
    }

    // 当前温度缓存
    fun inputTemperatureFormat(tCTemperatureFormat: TCTemperatureFormat) {
        currentTemperatureFormat = tCTemperatureFormat
        // Any format other than Celsius is stored as TEMPERATURE_FAHRENHEIT (1). The write is
        // launched and not awaited, so the caller returns before it finishes.
        CoroutineScope(Dispatchers.IO).launch {
            DataStoreUtil.input(
                UteWatchAdapter.sApplication,
                "temperature_format", if (tCTemperatureFormat.format == TCTemperatureType.TYPE_TEMPERATURE_CELSIUS) TEMPERATURE_CELSIUS else TEMPERATURE_FAHRENHEIT
            )
        }
    }

    // 久坐提醒信息缓存
    fun inputSedentaryRemindInfo(tCSedentaryRemindInfo: SedentaryRemind) {
        // The caller's object is kept as it is, with no DataStore copy.
        this.mSedentaryRemindInfo = tCSedentaryRemindInfo
    }

    // 当前久坐开关缓存
    fun inputSedentarySwitchState(tCCommonBoolean: TCCommonBoolean) {
        currentSedentarySwitchState = tCCommonBoolean.enable
        QueryState.inputState("sedentary_reminder_state", tCCommonBoolean.enable)
    }

    // 当前时间缓存
    fun inputTimeFormat(tCTimeFormat: TCTimeFormat) {
        // Only TYPE_TIME_FORMAT_24 is stored as 1; every other type is stored as 0.
        // outputTimeFormat reads the value back through the same mapping.
        currentTimeFormat = tCTimeFormat
        CoroutineScope(Dispatchers.IO).launch {
            DataStoreUtil.input(
                UteWatchAdapter.sApplication,
                "time_format",
                if (tCTimeFormat.formatType == TCTimeFormatType.TYPE_TIME_FORMAT_24) TIME_FORMAT_24 else TIME_FORMAT_12
            )
        }
    }

    // 当前喝水计划缓存
    fun inputDrinkWaterRemindTime(drinkWaterRemindTime: DrinkWaterRemind) {
        // The field holds the caller's object itself. syncConfigToWatch later sets enable on this
        // same instance before sending it.
        currentDrinkWaterRemindTime = drinkWaterRemindTime
        CoroutineScope(Dispatchers.IO).launch {
            // The JSON is built inside the IO coroutine. Changes made to the object before the
            // coroutine runs are therefore included in the saved string.
            val string = Gson().toJson(drinkWaterRemindTime)
            DataStoreUtil.input(UteWatchAdapter.sApplication, "drink_water_entity", string)
        }
    }


    // 当前喝水开关缓存
    fun inputDrinkWaterSwitchState(tCCommonBoolean: TCCommonBoolean) {
        currentDrinkWaterSwitchState = tCCommonBoolean.enable
        QueryState.inputState("drink_water_reminder", tCCommonBoolean.enable)
    }

    // 当前手表免打扰开关缓存
    fun inputDisturbEnable(enable: Boolean) {
        // The value is stored under "no_disturb_state", the key that outputDisturbEnable reads.
        currentDisturbEnable = enable
        CoroutineScope(Dispatchers.IO).launch {
            DataStoreUtil.input(UteWatchAdapter.sApplication, "no_disturb_state", enable)
        }
    }

    // 当前手表勿扰缓存
    fun inputDisturbEntity(disturbEntity: DisturbEntity) {
        // As with the drink-water plan, the caller's object is cached, and syncConfigToWatch
        // changes its status field in place.
        currentDisturbEntity = disturbEntity
        CoroutineScope(Dispatchers.IO).launch {
            val string = Gson().toJson(disturbEntity)
            DataStoreUtil.input(UteWatchAdapter.sApplication, "no_disturb_entity", string)
        }
    }

    // 当前手表亮屏开关缓存
    suspend fun outputBrightScreenSwitchState(): Boolean {
        // Every boolean output method follows this pattern. A set field returns at once. Otherwise
        // the stored value is loaded into the field. If the read throws, the field stays null,
        // false is returned, and the next call tries storage again.
        currentBrightScreenSwitchState?.let {
            return it
        }

        try {
            val state = DataStoreUtil.output(UteWatchAdapter.sApplication, "lifting_bright_state", false)
            currentBrightScreenSwitchState = state
        } catch (e: Throwable) {
            log("outputBrightScreenSwitchState error: ${e.message}")
        }
        return currentBrightScreenSwitchState ?: false
    }


    // 当前手表亮屏时间缓存
    suspend fun outputBrightScreenTime(): Int {
        currentBrightScreenTime?.let {
            return it
        }

        try {
            // The default of 5 is used when "display_time" has never been written. If the read
            // throws, the return below also falls back to 5.
            val time = DataStoreUtil.output(UteWatchAdapter.sApplication, "display_time", 5)
            currentBrightScreenTime = time
        } catch (e: Throwable) {
            log("outputBrightScreenTime error: ${e.message}")
        }

        return currentBrightScreenTime ?: 5
    }

    // 当前手表免打扰开关缓存
    suspend fun outputDisturbEnable(): Boolean {
        currentDisturbEnable?.let {
            return it
        }

        try {
            val enable = DataStoreUtil.output(UteWatchAdapter.sApplication, "no_disturb_state", false)
            currentDisturbEnable = enable
        } catch (e: Throwable) {
            log("outputDisturbEnable error: ${e.message}")
        }

        return currentDisturbEnable ?: false
    }

    // 当前手表免打扰缓存
    suspend fun outputDisturbEntity(): DisturbEntity {
        currentDisturbEntity?.let {
            return it
        }

        try {
            val string = DataStoreUtil.output(UteWatchAdapter.sApplication, "no_disturb_entity", "")
            // If parsing throws or gives null, the field stays unset and a new DisturbEntity() is
            // returned. The next call then tries storage again.
            val disturbEntity = Gson().fromJson(string, DisturbEntity::class.java)
            currentDisturbEntity = disturbEntity
        } catch (e: Throwable) {
            log("outputDisturbEntity error: ${e.message}")
        }

        return currentDisturbEntity ?: DisturbEntity()
    }

    // 当前手表心率缓存
    suspend fun outputHeartRateSwitchState(): Boolean {
        currentHeartRateSwitchState?.let {
            return it
        }

        try {
            val state = DataStoreUtil.output(UteWatchAdapter.sApplication, "heart_rate_state", false)
            currentHeartRateSwitchState = state
        } catch (e: Throwable) {
            log("outputHeartRateSwitchState error: ${e.message}")
        }
        return currentHeartRateSwitchState ?: false
    }

    // 当前手表久坐开关缓存
    suspend fun outputSedentarySwitchState(): Boolean {
        currentSedentarySwitchState?.let {
            return it
        }

        try {
            // The default passed here is null. Whether the read gives null or throws, the method
            // returns false and leaves the field unset.
            val state = DataStoreUtil.output(UteWatchAdapter.sApplication, "sedentary_reminder_state", null)
            currentSedentarySwitchState = state
        } catch (e: Throwable) {
            log("outputSedentarySwitchState error: ${e.message}")
        }
        return currentSedentarySwitchState ?: false
    }

    // 当前手表喝水开关缓存
    suspend fun outputDrinkWaterSwitchState(): Boolean {
        currentDrinkWaterSwitchState?.let {
            return it
        }

        try {
            val state = DataStoreUtil.output(UteWatchAdapter.sApplication, "drink_water_reminder", false)
            currentDrinkWaterSwitchState = state
        } catch (e: Throwable) {
            log("outputDrinkWaterSwitchState error: ${e.message}")
        }
        return currentDrinkWaterSwitchState ?: false
    }

    // 当前手表喝水计划缓存
    suspend fun outputDrinkWaterRemindTime(): DrinkWaterRemind {
        currentDrinkWaterRemindTime?.let {
            return it
        }

        // Unlike the other output methods, this one does not store the parsed plan in
        // currentDrinkWaterRemindTime. Only readConfig keeps the result.
        return try {
            val string = DataStoreUtil.output(UteWatchAdapter.sApplication, "drink_water_entity", "")
            Gson().fromJson(string, DrinkWaterRemind::class.java)
        } catch (e: Throwable) {
            log("outputDrinkWaterRemindTime error: ${e.message}")
            return DrinkWaterRemind()
        }
    }

    // 当前手表温度缓存
    suspend fun outputTemperatureFormat(): TCTemperatureFormat {
        // This method never checks or sets currentTemperatureFormat, so every call reads storage.
        // A stored 0 maps to Celsius, and any other number maps to Fahrenheit.
        val temperature =
            DataStoreUtil.output(UteWatchAdapter.sApplication, "temperature_format", TEMPERATURE_CELSIUS)
        return TCTemperatureFormat.newBuilder()
            .setFormat(if (temperature == TEMPERATURE_CELSIUS) TCTemperatureType.TYPE_TEMPERATURE_CELSIUS else TCTemperatureType.TYPE_TEMPERATURE_FAHRENHEIT)
            .build()
    }

    // 当前手表时间缓存
    suspend fun outputTimeFormat(): TCTimeFormat {
        // If nothing is stored yet, the phone's own 12/24-hour setting decides the result. On a
        // 24-hour phone the default 1 becomes TYPE_TIME_FORMAT_24.
        val localIs24Hour = DateFormat.is24HourFormat(UteWatchAdapter.sApplication)

        val timeFormat =
            DataStoreUtil.output(
                UteWatchAdapter.sApplication,
                "time_format",
                if (localIs24Hour) 1 else 0
            )
        return TCTimeFormat.newBuilder()
            .setFormatType(if (timeFormat == TIME_FORMAT_24) TCTimeFormatType.TYPE_TIME_FORMAT_24 else TCTimeFormatType.TYPE_TIME_FORMAT_12)
            .build()
    }

    /**
     * The calls run one after another. Each output method returns an already-set field, so only
     * fields that are still null are loaded from storage. The two format fields are the exception,
     * because their output methods always read storage.
     */
    suspend fun readConfig() {
        currentTemperatureFormat = outputTemperatureFormat()
        currentTimeFormat = outputTimeFormat()
        currentDrinkWaterRemindTime = outputDrinkWaterRemindTime()
        currentDisturbEntity = outputDisturbEntity()
        currentDisturbEnable = outputDisturbEnable()
        currentDrinkWaterSwitchState = outputDrinkWaterSwitchState()
        currentSedentarySwitchState = outputSedentarySwitchState()
        currentBrightScreenSwitchState = outputBrightScreenSwitchState()
        currentBrightScreenTime = outputBrightScreenTime()
    }

    // 同步缓存配置到手表
    fun syncConfigToWatch() {
        // The values are copied into locals first. The checks and sends below then use one
        // consistent set of values, even if input methods change the fields during the sync.
        val tempFormat = currentTemperatureFormat
        val timeFormat = currentTimeFormat
        val drinkWaterEntity = currentDrinkWaterRemindTime
        val disturbEntity = currentDisturbEntity
        val disturbEnable = currentDisturbEnable
        val drinkWaterSwitchState = currentDrinkWaterSwitchState
        val sedentarySwitchState = currentSedentarySwitchState
        log(
            "syncConfigToWatch " +
                    "config ,currentTemperatureFormat $tempFormat, currentTimeFormat $timeFormat" +
                    " , currentDrinkWaterRemindTime $drinkWaterEntity, currentDisturbEntity $disturbEntity, " +
                    "currentDisturbEnable $disturbEnable, currentDrinkWaterSwitchState $drinkWaterSwitchState," +
                    " currentSedentarySwitchState $sedentarySwitchState"
        )

        // The watch expects 1 for Celsius and 0 for Fahrenheit, the reverse of the stored
        // constants. If no temperature format is cached, this step is skipped.
        tempFormat?.let { format ->
            val entity = DeviceParams().apply {
                // 手表协议：摄氏度为 1
                this.temperatureUnit =
                    if (format.format == TCTemperatureType.TYPE_TEMPERATURE_CELSIUS) 1 else 0
            }
            (BleClient.instance.listener as DeviceCommandSender).syncDeviceParameters(entity)
        }

        timeFormat?.let { format ->
            val entity = UnitHourFormat().apply {
                // A 24-hour format is sent as TIME_FORMAT_24 (1), and anything else as
                // TIME_FORMAT_12 (0).
                this.hourFormat =
                    if (format.formatType == TCTimeFormatType.TYPE_TIME_FORMAT_24) TIME_FORMAT_24 else TIME_FORMAT_12
            }
            (BleClient.instance.listener as DeviceCommandSender).setUnitHourFormat(entity)
        }

        // The plan is sent only if one is cached. A null switch state counts as off, so enable
        // becomes 0. This changes the cached object itself.
        drinkWaterEntity?.apply {
            this.enable = if (drinkWaterSwitchState == true) 1 else 0
            (BleClient.instance.listener as DeviceCommandSender).drinkWaterRemind(this)
        }

        disturbEntity?.apply {
            // As with the drink-water plan, a null enable flag sends status 0, and the cached
            // DisturbEntity is changed in place.
            this.status = if (disturbEnable == true) 1 else 0
            (BleClient.instance.listener as DeviceCommandSender).setDoNotDisturb(this)
        }

        // This step runs only when the switch state is known, and either true or false is sent as
        // enable 1 or 0. The 10:00–22:00 window and 60-minute interval are always used, whatever
        // mSedentaryRemindInfo holds.
        sedentarySwitchState?.apply {
            // 久坐提醒：10:00 - 22:00，间隔 60 分钟
            val entity = SedentaryRemind().apply {
                this.startHour = 10
                this.startMinute = 0
                this.endHour = 22
                this.endMinute = 0
                this.interval = 60
                this.enable = if (sedentarySwitchState == true) 1 else 0
            }
            (BleClient.instance.listener as DeviceCommandSender).sendSedentaryRemind(entity)
        }
    }

}
