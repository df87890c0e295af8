/*
 * Holds the state behind a list of connected and earlier devices: it builds the history cards,
 * starts connections, and for the connected device builds the function rows, reads their live
 * states, keeps their subtitles current and decides when to show a firmware update dialog. Card
 * data flows from the device manager through initData into historyListLiveData, and historyByMac
 * lets connectDevice find a card again. Rows flow from getFunctions through asyncData into
 * functionListLiveData, which holds a sub-list view of functionList; later helpers find a row with
 * findFunctionIndex, change it in place and post the same list again. connectedClientLiveData must
 * hold the connected client before the public asyncData, the subtitle helpers or sendWeather can
 * act, and most results go out with postValue because the loaders run on IO or Default threads.
 */
package com.transsion.module.device.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.os.Bundle
import android.text.format.DateFormat
import androidx.annotation.Keep
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.bean.WeatherDetail
import com.transsion.common.db.entity.City
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.module.device.R
import com.transsion.module.device.bean.FirmwareUpdateBean
import com.transsion.module.device.bean.HistoryConnectDeviceEntity
import com.transsion.module.device.utils.FirmwareUpdateManager
import com.transsion.module.device.view.share.firstCityName
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.DeviceNoDisturbEntity
import com.transsion.spi.devicemanager.bean.DeviceQuickViewEntity
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.ConnectStateWithMac
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.spi.devicemanager.device.watch.WatchDrinkWaterBean
import com.transsion.spi.devicemanager.device.watch.WatchFutureWeatherBean
import com.transsion.spi.devicemanager.device.watch.WatchHeartRateReminderBean
import com.transsion.spi.devicemanager.device.watch.WatchTodayWeatherBean
import com.transsion.module.device.flutter.AiExpirationResult
import java.util.ServiceLoader
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class DeviceConnectedListViewModel @JvmOverloads constructor(
    application: Application, deviceManager: IDeviceManagerSpi? = null
) : AndroidViewModel(application) {

    internal val tag = "DeviceConnectedListViewModel"

    private val mApplication = application

    /**
     * Starting state STATE_INIT, also the first value of connectStateLiveData; initData and
     * connectDevice post new ConnectStateWithMac objects instead of changing this one.
     */
    internal val connectStateWithMac =
        ConnectStateWithMac("", ConnectState.STATE_INIT)
    val connectStateLiveData = MutableLiveData(connectStateWithMac)

    /**
     * Turns true once initData has posted the card list.
     */
    val historyLoadedLiveData = MutableLiveData(false)

    /************************* 列表 *************************/
    val historyListLiveData = MutableLiveData<MutableList<HistoryConnectDeviceEntity>>(mutableListOf())
    /**
     * Filled by initData: false for cards when no device is connected or a connection is in
     * progress, and for the connected card true only when it is the single history card and
     * dataLoading is false; cards in the last branch, where another device is connected, get no
     * entry. Being a LinkedHashMap, it keeps insertion order.
     */
    val connectStatusMap = linkedMapOf<String, Boolean>()
    /**
     * Holds a sub-list view of functionList, not a copy, so a row changed through either one shows
     * in both; helpers change a row and then post the same list again so observers redraw.
     */
    val functionListLiveData = MutableLiveData<List<HistoryConnectDeviceEntity>>(mutableListOf())
    @SuppressLint("SuspiciousIndentation")
    var functionList = ArrayList<HistoryConnectDeviceEntity>()
    /**
     * Split point between the first part and the other-settings part of functionList; getFunctions
     * sets it to the index of operate type 512 plus one, and it stays 9 until the first run.
     */
    private var functionDisplayCount = 9
    /**
     * Set by the public asyncData from its auto argument; asyncDataDetail adds the pressure and
     * HRV queries only while it is true.
     */
    var refreshing = false
    /**
     * While true, asyncDataDetail skips the drink-water task.
     */
    var autoRefreshing = false
    /**
     * Uses the manager passed in, otherwise the first IDeviceManagerSpi that ServiceLoader finds
     * with this class's loader; first() throws NoSuchElementException when there is no provider,
     * so construction fails then.
     */
    val deviceManager: IDeviceManagerSpi = deviceManager ?: ServiceLoader.load(
        IDeviceManagerSpi::class.java, DeviceConnectedListViewModel::class.java.classLoader
    ).first()

    /**
     * Maps a MAC to the head entity built for it by initData; connectDevice uses it to find the
     * card that belongs to a client.
     */
    internal val historyByMac = hashMapOf<String, HistoryConnectDeviceEntity>()

    val initialFlagLiveData = MutableLiveData(true)

    /**
     * While true, the function rows' switches jump to their state without animating.
     */
    val jumpDrawables = MutableLiveData(false)

    /**
     * 初始化 卡片 数据
     */
    fun initData() {
        // Called directly, not in a coroutine, so the calling thread waits for the history;
        // results leave through postValue, so any thread can call initData.
        val historyList =
            deviceManager.getHistoryConnectDeviceAsync()

        val listTemp = arrayListOf<HistoryConnectDeviceEntity>()
        // Null entries are counted too, so cardCount can be larger than the number of cards built.
        val cardCount = historyList.size
        for (healthDeviceClient in historyList) {
            if(healthDeviceClient == null) {
                continue
            }
            val entity = HistoryConnectDeviceEntity.HistoryConnectDeviceHeadEntity(
                healthDeviceClient
            )
            val currentDevice = deviceManager.getConnectedDevice()
            val currentingDevice = deviceManager.connectingDevice
            LogUtil.logDebug("$tag,initData: currentDevice=$currentDevice, currentingDevice=$currentingDevice")

            // Branch order matters: no connected device is checked first, then a connection in
            // progress, and only then the MAC comparison, so the cast below runs only when
            // currentDevice is non-null.
            if (currentDevice == null) {
                // 没有设备连上
                listTemp.add(entity)
                connectStatusMap[entity.mHealthDeviceClient.mac] = false
            } else if (currentingDevice != null) {
                //当前正在连接的设备
                entity.mHealthDeviceClient.mConnectState = ConnectState.STATE_CONNECTING
                listTemp.add(entity)
                connectStatusMap[entity.mHealthDeviceClient.mac] = false
            } else if ((currentDevice as HealthDeviceClient).mac == entity.mHealthDeviceClient.mac) {
                //说明当前条目的设备是连上的,放到第一个
                entity.mHealthDeviceClient.mConnectState = ConnectState.STATE_CONNECTED
                // Inserting at 0 puts the connected card first, wherever it sits in the history.
                // Example: history [A, B, C] with B connected gives [B, A, C].
                listTemp.add(0, entity)
                connectStateLiveData.postValue(ConnectStateWithMac(entity.mHealthDeviceClient.mac, ConnectState.STATE_CONNECTED))

                connectedClientLiveData.postValue(entity.mHealthDeviceClient)
                connectStatusMap[entity.mHealthDeviceClient.mac] = (cardCount == 1 && !dataLoading.get())
            } else {
                //不是当前连上的设备
                entity.mHealthDeviceClient.mConnectState = ConnectState.STATE_DISCONNECTED
                listTemp.add(entity)
            }
            // A MAC seen twice keeps only the later entity.
            historyByMac[healthDeviceClient.mac] = entity
        }

        // The list is posted once, after the loop, so observers never receive a half-built list.
        historyListLiveData.postValue(listTemp)
        LogUtil.logDebug("DeviceConnectHistoryViewModel, data complete")

        historyLoadedLiveData.postValue(true)
    }

    /**
     * Set by initData when a card matches the connected device; getFunctions, getFunctionSubTitle,
     * checkShowDialog, ignoreUpdate, sendWeather and the public asyncData read the client from
     * here.
     */
    val connectedClientLiveData = MutableLiveData<HealthDeviceClient>()

    /**
     * Clients already connected or connecting are ignored, so a repeated request does not start a
     * second connection.
     */
    fun connectDevice(client: HealthDeviceClient, reason: ConnectReason) {

        if (client.mConnectState != ConnectState.STATE_CONNECTED && client.mConnectState != ConnectState.STATE_CONNECTING) {

            val entity = historyByMac[client.mac]

            // The index is looked up in the currently posted card list; it is null when the MAC
            // has no card and -1 when that card is not in the list.
            val index = entity?.let { historyListLiveData.value?.indexOf(it) }

            // connect is called even when no card is found; only the card state and the
            // connectStateLiveData post depend on the index.
            client.connect(client.mac, reason)

            if (index != null && index >= 0) {
                // Changes the client inside the posted list in place; historyListLiveData is not
                // posted again, only connectStateLiveData.
                historyListLiveData.value?.get(index)?.mHealthDeviceClient?.mConnectState =
                    ConnectState.STATE_CONNECTING
                connectStateLiveData.postValue(ConnectStateWithMac(client.mac, ConnectState.STATE_CONNECTING))

            }

        }
    }

    val drinkWaterLiveData = MutableLiveData<WatchDrinkWaterBean>()

    internal val drinkWaterEnableLiveData = MutableLiveData<Boolean>(false)

    //亮屏时长
    val lightScreenLiveData = MutableLiveData<Boolean>(false)

    //亮屏
    val brightScreenLiveData = MutableLiveData<Boolean>(false)

    //勿扰
    val noDisturbLiveData = MutableLiveData<DeviceNoDisturbEntity>()

    val option1LiveData = MutableLiveData(false)

    internal val drinkWaterSwitchLiveData = MutableLiveData<Boolean>(false)

    /**
     * option3LiveData and option4LiveData receive the Boolean states that asyncDataDetail reads
     * for operate types 33554432 and 33554433.
     */
    val option3LiveData = MutableLiveData<Boolean>(false)

    val option4LiveData = MutableLiveData<Boolean>(false)

    val option5LiveData = MutableLiveData<Boolean>(false)

    val option6LiveData = MutableLiveData<Boolean>(false)

    val option7LiveData = MutableLiveData<Boolean>(false)

    //副标题
    val subTitleLiveData = MutableLiveData<String?>()

    val showAiServiceExpirationTipsLiveData = MutableLiveData(false)

    val option9LiveData = MutableLiveData(false)

    val option10LiveData = MutableLiveData(false)

    val option11LiveData = MutableLiveData(false)

    val updateInfoLiveData = MutableLiveData<Triple<Int, String, String>?>()

    private val firmwareUpdateManager = FirmwareUpdateManager(application)
    /**
     * Last firmware state read by checkFirmwareUpgrade, whose third value is taken as the new
     * version name; checkShowDialog, ignoreUpdate and pageSwitchCheckFirmwareDialog stop early
     * while it is null.
     */
    var updateInfoTriple: Triple<Int, String, String>? = null

    val quickViewLiveData = MutableLiveData<DeviceQuickViewEntity>()

    /**
     * Pairs of value and label; getFunctionSubTitle maps a display time t to index t/5-1, so 5,
     * 10, 15 and 20 land on indexes 0 to 3.
     */
    val lightScreenTimeOptions = arrayListOf(
        5 to mApplication.getString(R.string.device_light_screen_time_5),
        10 to mApplication.getString(R.string.device_light_screen_time_10),
        15 to mApplication.getString(R.string.device_light_screen_time_15),
        20 to mApplication.getString(R.string.device_light_screen_time_20)
    )
    /**
     * The keys match the codes getFunctionSubTitle tests: a query result of 1 picks the 24-hour or
     * Fahrenheit label, any other value the other one.
     */
    val timeFormatOptions = arrayListOf(
        0 to mApplication.getString(R.string.device_time_format_12),
        1 to mApplication.getString(R.string.device_time_format_24)
    )
    val temperatureUnitOptions = arrayListOf(
        0 to mApplication.getString(R.string.device_function_temperature_celsius),
        1 to mApplication.getString(R.string.device_function_temperature_fahrenheit)
    )
    /**
     * Index i stands for a period of (i+1)*30, the formula getFunctionSubTitle and
     * handleDrinkWater both use to pick a label; the labels hold the number alone.
     */
    val drinkWaterPeriodOptions =
        arrayListOf(
            0 to StringFormatUtil.formatUs("%d", 30),
            1 to StringFormatUtil.formatUs("%d", 60),
            2 to StringFormatUtil.formatUs("%d", 90),
            3 to StringFormatUtil.formatUs("%d", 120),
            4 to StringFormatUtil.formatUs("%d", 150),
            5 to StringFormatUtil.formatUs("%d", 180)
        )
    /**
     * Starts at 1, the 60 entry; getFunctionSubTitle and handleDrinkWater overwrite it and clamp
     * it into 0..5.
     */
    var selectedDrinkWaterIndex = 1
    /**
     * Changed only by setCity; read for the city subtitle, and sendWeather sends nothing while it
     * is null.
     */
    var city: City? = null
        private set

    /**
     * Builds one row per operate type of the client, keeping the type order, and sets
     * functionDisplayCount from the position of type 512 as a side effect.
     */
    private suspend fun getFunctions(client: HealthDeviceClient, createDial:Boolean): ArrayList<HistoryConnectDeviceEntity> {
        val list = arrayListOf<HistoryConnectDeviceEntity>()
        // createDial picks the source list; an empty connected-page list falls back to
        // operateList.
        var operateList = if(createDial){
            client.operateList
        }else{
            client.connectedPageOperateList
        }
        if(operateList.isEmpty()){
            operateList= client.operateList
        }
        // With no connected client, ?: true treats the heart-rate reminder as supported, so
        // nothing is removed.
        if (!(connectedClientLiveData.value?.isSupportHeartRateReminder() ?: true)) {
            //气质不支持心率预警，删除心率预警相关按钮
            LogUtil.logDebug("$tag, getFunctions, remove heart rate reminder, pid=${connectedClientLiveData.value?.pid}")
            // remove on these Int values removes by value, not by position, and does nothing for a
            // type that is absent.
            operateList.remove(33554433)
            operateList.remove(33554432)
            operateList.remove(33554434)
        }
        // Example: operateList [2, 4, 512, 32] gives indexOf 2 and functionDisplayCount 3; without
        // 512, indexOf gives -1 and the count becomes 0, so every row goes to the other-settings
        // part.
        val operateIndex = operateList.indexOf(512)
        functionDisplayCount = operateIndex + 1
        // Checked after functionDisplayCount is set, so an empty list still resets the count to 0.
        if (operateList.isEmpty()) {
            return list
        }
        // OR of every option type; each deferredFunction call receives this mask together with its
        // own type. For types 2 and 4 the mask is 6.
        var switchOptions = 0
        operateList.forEach { optionType ->
            switchOptions = switchOptions or optionType
        }
        // Each type gets its own task on Dispatchers.Default in a new scope that is not a child of
        // viewModelScope; awaitAll returns results in operateList order, so rows keep that order
        // however the tasks finish.
        val deferredList = operateList.map { optionType ->
            CoroutineScope(Dispatchers.Default).async {
                deferredFunction(switchOptions, optionType, client,this@DeviceConnectedListViewModel,createDial)
            }
        }
        val result = deferredList.awaitAll()
        // Null results are dropped, so a type whose task yields null gets no row.
        result.filterNotNull().forEach {
            if (it is HistoryConnectDeviceEntity.HistoryConnectDeviceDialEntity) {
                list.add(it)
            } else {
                list.add(it as HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity)
            }
        }


        return list
    }


    /**
     * Builds the subtitle for one operate type from the connected client's current settings; types
     * it does not list give null.
     */
    internal fun getFunctionSubTitle(optionType: Int): String? {
        return when (optionType) {
            // 亮屏
            2 -> {
                val bean = connectedClientLiveData.value
                // A client that hides this subtitle gets null before any period is read; with no
                // client at all the last branch also gives null.
                if(bean != null && !bean.isDisplayBrightLightSubTitle){
                    null
                }else if (bean != null && bean.isCanSetBrightScreenPeriod()) {
                    // If queryBrightScreenTime returns null, run is skipped and the case yields
                    // null. In 12-hour mode a start hour of 22 is formatted as 10 and followed by
                    // the PM text.
                    val brightScreen = connectedClientLiveData.value?.queryBrightScreenTime()
                    brightScreen?.run {
                        var startTime = formatTime(startHour, startMinute)
                        var endTime = formatTime(endHour, endMinute)
                        if (!DateFormat.is24HourFormat(getApplication<Application>().applicationContext)) { // 12小时制
                            startTime += getAmPmText(startHour)
                            endTime += getAmPmText(endHour)
                        }
                        mApplication.getString(R.string.health_device_valid_times) + "：$startTime-$endTime"

                    }
                } else {
                    null
                }
            }

            4 -> {
                mApplication.resources.getString(R.string.health_device_auto_detect_heart_rate)
            }

            32 -> {
                mApplication.getString(R.string.device_function_sedentary_reminder_hint)
            }

            // 亮屏时长
            4096 -> {
                // Example: 15 gives index 2 and the 15 label; 3 gives 0; 25 gives 4, clamped to 3;
                // no client falls back to 5 and index 0.
                val screenTime = connectedClientLiveData.value?.getDisplayTime() ?: 5
                val index = if (screenTime < 5) {
                    0
                } else {
                    screenTime / 5 - 1
                }.coerceAtMost(lightScreenTimeOptions.size-1).coerceAtLeast(0)
                lightScreenTimeOptions[index].second
            }

            // 时间制式
            8192 -> {
                val seconds = connectedClientLiveData.value
                val timeType = seconds?.queryTimeFormat()
                // Only the value 1 counts as 24-hour; null or any other value shows the 12-hour
                // label.
                val is24Hour = timeType == 1
                if (is24Hour) {
                    mApplication.getString(R.string.device_time_format_24)
                } else {
                    mApplication.getString(R.string.device_time_format_12)
                }
            }

            // 温度单位
            16384 ->{
                val temperatureUnit = connectedClientLiveData.value?.queryTemperatureFormat()
                if(temperatureUnit ==1){
                    mApplication.getString(R.string.device_function_temperature_fahrenheit)
                }else{
                    mApplication.getString(R.string.device_function_temperature_celsius)
                }
            }

            // 城市
            65536 -> {
                city?.firstCityName()
            }

            // 饮水提醒周期
            131072 -> {
                // Example: 90 gives index 2; no client falls back to 60 and index 1; 20 gives -1
                // and is reset to 1; 240 gives 7 and is clamped to 5.
                var index = (connectedClientLiveData.value?.queryDrinkWaterPeriod() ?: 60) / 30 - 1
                if (index < 0) {
                    index = 1
                }
                // Storing the index here means that building rows also updates the selection used
                // elsewhere.
                selectedDrinkWaterIndex = index
                if (selectedDrinkWaterIndex >= drinkWaterPeriodOptions.size) {
                    selectedDrinkWaterIndex = drinkWaterPeriodOptions.size - 1
                }
                mApplication.getString(
                    R.string.device_drink_water_reminder_period_subtitle,
                    drinkWaterPeriodOptions[selectedDrinkWaterIndex].second
                )
            }
            67108864 -> {
                StringFormatUtil.formatUs(mApplication.resources.getString(R.string.device_pressure_monitor_period),30)
            }
            33554432 -> {
                val queryRemindConfig = connectedClientLiveData.value?.queryHeartHighReminderThreshold()
                LogUtil.logDebug("query high threshold is $queryRemindConfig")
                StringFormatUtil.formatUs(mApplication.resources.getString(R.string.device_heart_reminder_high_threshold),"$queryRemindConfig")
            }
            33554434 -> {
                val queryRemindConfig = connectedClientLiveData.value?.queryHeartSportReminderThreshold()
                LogUtil.logDebug("query sport threshold is $queryRemindConfig")
                StringFormatUtil.formatUs(mApplication.resources.getString(R.string.device_heart_reminder_high_threshold),"$queryRemindConfig")
            }
            33554433 -> {
                val queryRemindConfig = connectedClientLiveData.value?.queryHeartLowReminderThreshold()
                LogUtil.logDebug("query low threshold is $queryRemindConfig")
                StringFormatUtil.formatUs(mApplication.resources.getString(R.string.device_heart_reminder_low_threshold),"$queryRemindConfig")
            }
            else -> null
        }
    }
    /**
     * While true, initData records false for the connected card in connectStatusMap.
     */
    val dataLoading = AtomicBoolean(false)

    /**
     * Returns without calling completeCallback when no client is connected; otherwise the load
     * runs on IO, and completeCallback is invoked on that IO thread, so it must not touch views
     * directly.
     */
    fun asyncData(auto: Boolean, completeCallback: () -> Unit = {}) {
        // auto becomes both the refreshing flag and the isOtherSettings argument, so an auto run
        // also loads the detail states and publishes the other-settings rows.
        refreshing = auto
        val device = connectedClientLiveData.value
        LogUtil.logDebug("asyncData-> mConnectedClient = $device")
        if (device == null) return
        viewModelScope.launch(Dispatchers.IO) {
            asyncData(device, auto, completeCallback)
        }
    }

    /**
     * Loads rows for device, publishes one part of them, then checks for a firmware update.
     * coroutineScope returns only after every child, the firmware check included, is done, and a
     * failing child cancels the others and is rethrown to the caller.
     */
    @Throws(Exception::class)
    private suspend fun asyncData(
        device: HealthDeviceClient,
        isOtherSettings: Boolean,
        completeCallback: () -> Unit = {}
    ) {
        coroutineScope {
            if (isOtherSettings) {
                asyncDataDetail(device)
            }
            // getFunctions also resets functionDisplayCount, so the size check below uses the new
            // split point.
            functionList = getFunctions(device, isOtherSettings)
            // With fewer than functionDisplayCount entries, only the callback runs: no list is
            // published and no firmware check starts.
            if (functionList.size < functionDisplayCount) {
                completeCallback.invoke()
                return@coroutineScope
            }

            // The sub list is a view, so the added entries also land in functionList.
            val functions: MutableList<HistoryConnectDeviceEntity>
            if (!isOtherSettings) {
                // With, say, functionDisplayCount 3 and five entries, the untying entry lands at
                // index 3 and the title at index 1, so functionList grows to seven and the
                // first-part view shows [0, title, 1, 2, untying].
                functions = functionList.subList(0, functionDisplayCount)
                functions.add(HistoryConnectDeviceEntity.HistoryConnectDeviceUntyingEntity(device))
                functions.add(1, HistoryConnectDeviceEntity.HistoryConnectDeviceTitleEntity(device))
            } else {
                // The other-settings view holds every entry from index functionDisplayCount on, so
                // the order built in getFunctions decides which part each entry falls into.
                functions = functionList.subList(functionDisplayCount, functionList.size)
            }
            // The callback runs before the list is published and before the firmware check starts.
            completeCallback.invoke()
            LogUtil.logDebug("asyncData-> mConnectedDeviceControlAllList = $functions")
            // setValue needs the main thread; switching here also makes the list visible before
            // the firmware check searches it.
            withContext(Dispatchers.Main) {
                functionListLiveData.value = functions
            }
            // Started after publishing, because checkFirmwareUpgrade looks up the 512 row in
            // functionListLiveData.
            async {
                checkFirmwareUpgrade(device)
            }
        }
    }

    // Queries the device states in parallel; only the tasks put into the list are awaited.
    private suspend fun asyncDataDetail(device: HealthDeviceClient) {
        val asyncList: MutableList<Deferred<Any?>> = ArrayList()
        // subScope keeps the caller's Job, so tasks not added to asyncList are still children of
        // asyncData's coroutineScope: getFunctions can start before they finish, but asyncData
        // does not return until they do.
        val subScope = CoroutineScope(coroutineContext + Dispatchers.IO)
        LogUtil.logVerbose("XXXXXXX, 2.3.asyncData()")
        asyncList.add(
            subScope.async { queryLiftScreen(device) })
        asyncList.add(
            subScope.async { queryHeartRate(device) })
        asyncList.add(
            subScope.async { querySedentaryReminder(device) })
        asyncList.add(
            subScope.async { NoDisturbState(device, this@DeviceConnectedListViewModel).run() })
        // Pressure and HRV are queried only when the device supports them and refreshing is true.
        if (device.isSupportPressureMonitor() && refreshing) {
            asyncList.add(
                subScope.async { PressureMonitorState(device, this@DeviceConnectedListViewModel).run() })
        }
        if (device.isSupportAllDayHrv && refreshing) {
            asyncList.add(
                subScope.async { HrvState(device, this@DeviceConnectedListViewModel).run() })
        }
        // From here to runBrightScreenEntity only the heart-rate reminder task joins asyncList;
        // the others post their results whenever they finish.
        subScope.async { Option1State(device, this@DeviceConnectedListViewModel).run() }
        subScope.async { queryDrinkWaterEnable(device) }
        subScope.async {
            val highReminderEnable = device.queryOperateState(33554432)
            // Only a Boolean result is posted; any other value is only logged.
            if (highReminderEnable is Boolean) {
                (option3LiveData as MutableLiveData<Boolean>).postValue(highReminderEnable)
            }
            LogUtil.logDebug(
                "asyncData, highReminderEnable:" + highReminderEnable + ",thread:" + Thread
                    .currentThread().name
            )
        }
        subScope.async {
            val lowReminderEnable = device.queryOperateState(33554433)
            if (lowReminderEnable is Boolean) {
                (option4LiveData as MutableLiveData<Boolean>).postValue(lowReminderEnable)
            }
            LogUtil.logDebug(
                "asyncData, lowReminderEnable:" + lowReminderEnable + ",thread:" + Thread
                    .currentThread().name
            )
        }
        subScope.async { querySportReminderEnable(device) }
        if (device.isSupportHeartRateReminder()) {
            asyncList.add(subScope.async {
                runHeartRateReminder(device)
            })
        }
        if (!autoRefreshing) {
            subScope.async {
                runDrinkWater(device)
            }
        }
        subScope.async {
            runBrightScreenEntity(device)
        }

        // Waits for the listed tasks only; if one of them failed, its exception is thrown from
        // here.
        asyncList.awaitAll()
    }

    val heartRateReminderLiveData = MutableLiveData<WatchHeartRateReminderBean>()
    internal val firmwareDialogLiveData = MutableLiveData(false)

    val mHeartRateSportReminderRange by lazy { HeartRateSportReminderRange() }
    val mHeartRateHighReminderRange by lazy { HeartRateHighReminderRange() }
    val mHeartRateLowReminderRange by lazy { HeartRateLowReminderRange() }

    /**
     * Reads the firmware state of type 512 as a Triple whose first value picks the action: 2
     * removes the stored record for this MAC, 3 marks the update row and may show the dialog,
     * other values are only stored. A result that is not a Triple ends the method before
     * updateInfoTriple changes.
     */
    private suspend fun checkFirmwareUpgrade(device: HealthDeviceClient) {
        val updateInfoTriple =
            device.queryOperateState(512) as? Triple<Int, String, String> ?: return
        this.updateInfoTriple = updateInfoTriple
        if (this.updateInfoTriple == null) {
            LogUtil.logWarn("$tag#asyncDataDetail, mUpdateInfoTriple is null")
            return
        }
        LogUtil.logDebug("$tag, mUpdateInfoTriple = $updateInfoTriple")
        when (this.updateInfoTriple!!.first) {
            2 -> {
                firmwareUpdateManager.removeRecord(device.mac)
            }
            3 -> {//有新的固件版本
                // The index refers to the published list that asyncData set before starting this
                // check; if that part has no 512 row, nothing is marked.
                val updateIndex = findFunctionIndex(512)
                if (updateIndex < 0) {
                    LogUtil.logWarn("$tag#asyncDataDetail, updateIndex < 0")
                    return
                }
                updateViewState(updateIndex, true)
                val firmwareUpdateBean = firmwareUpdateManager.getFirmwareUpdateRecord(device.mac)
                // Without a record the dialog check always runs; with one, only when isFirstEnter
                // returns true.
                if (firmwareUpdateBean == null) {
                    checkShowDialog()
                } else {
                    if (firmwareUpdateManager.isFirstEnter()) {
                        checkShowDialog()
                    }
                }
            }
        }
    }

    /**
     * Decides whether to post true to firmwareDialogLiveData, using the stored record for the
     * connected MAC and the version in updateInfoTriple.third.
     */
    private suspend fun checkShowDialog() {
        val device = connectedClientLiveData.value ?: return
        val updateInfoTriple = updateInfoTriple ?: return
        val newVersion = updateInfoTriple.third
        val firmwareUpdateBean =
            firmwareUpdateManager.getFirmwareUpdateRecord(device.mac)
        // Same version: the outcome depends on days since checkedTime. Example: a record checked 9
        // days ago with isSevenDayIgnored false posts true; with it true nothing is posted; under
        // 7 days nothing is posted at all.
        if (firmwareUpdateBean != null && firmwareUpdateBean.versionName == newVersion) {
            val days = FirmwareUpdateManager.daysBetween(firmwareUpdateBean.checkedTime)
            LogUtil.logDebug("$tag, versionName = ${newVersion}")
            LogUtil.logDebug("$tag, firmwareUpdateBean = $firmwareUpdateBean")
            LogUtil.logDebug("$tag, days = $days")
            if (days in 7..13) {
                if (!firmwareUpdateBean.isSevenDayIgnored) {
                    firmwareDialogLiveData.postValue(true)
                }
            } else if (days >= 14) {
                if (!firmwareUpdateBean.isFifteenDaysIgnored) {
                    firmwareDialogLiveData.postValue(true)
                } else {
                    if (firmwareUpdateBean.versionName != newVersion) {
                        firmwareDialogLiveData.postValue(true)
                    } else {
                        firmwareDialogLiveData.postValue(false)
                    }
                }
            }
        } else {
            // No record, or a different version: a new record with both ignore flags false and the
            // current time replaces it, which restarts the day count, and the dialog is shown.
            LogUtil.logVerbose("$tag, firmwareUpdateBean is empty: ${firmwareUpdateBean == null}, newVersion: $newVersion")
            firmwareUpdateManager.saveRecord(
                FirmwareUpdateBean(
                    device.mac, newVersion, false, false, System.currentTimeMillis()
                )
            )
            // 显示弹窗
            firmwareDialogLiveData.postValue(true)
        }
    }

    /**
     * Reaches checkShowDialog only when a device is connected, a firmware state was read earlier,
     * a record exists for that device and isFirstEnter returns true; each missing piece ends the
     * coroutine.
     */
    fun pageSwitchCheckFirmwareDialog(){
        viewModelScope.launch{
            //设备已断开
            val connectedDevice = deviceManager.getConnectedDevice()?:return@launch
            val firmwareUpdateBean =
                firmwareUpdateManager.getFirmwareUpdateRecord((connectedDevice as HealthDeviceClient).mac)
            LogUtil.logDebug("$tag, mUpdateInfoTriple = ${updateInfoTriple}, firmwareUpdateBean = $firmwareUpdateBean")
            updateInfoTriple ?:return@launch
            firmwareUpdateBean ?:return@launch
            val fistEnter = firmwareUpdateManager.isFirstEnter()
            //不是第一次进入
            if(!fistEnter){
                return@launch
            }
            checkShowDialog()
        }

    }

    /**
     * Stores the city, writes its first name into the subtitle of the last entry of functionList
     * and posts the other-settings part again; with an empty functionList only the city is stored.
     */
    fun setCity(city: City) {
        this.city = city
        val lastIndex = functionList.lastIndex
        if (lastIndex >= 0) {
            val functionEntity =
                functionList[lastIndex] as HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity
            functionEntity.subTitle = this.city?.firstCityName()
            // Posts a fresh view of functionList from functionDisplayCount to its end.
            functionListLiveData.postValue(functionList.subList(functionDisplayCount, functionList.size))
        }
    }

    /**
     * Updates the stored record for the connected MAC so that later checkShowDialog calls take the
     * ignore into account.
     */
    fun ignoreUpdate() {
        viewModelScope.launch {
            if (connectedClientLiveData.value == null) {
                LogUtil.logWarn("$tag,#ignoreUpdate(), mConnectedClient is null")
                return@launch
            }
            if (updateInfoTriple == null) {
                LogUtil.logWarn("$tag,#ignoreUpdate(), mUpdateInfoTriple is null")
                return@launch
            }
            val versionName = updateInfoTriple!!.third
            val firmwareUpdateBean = firmwareUpdateManager.getFirmwareUpdateRecord(
                connectedClientLiveData.value!!.mac
            )
            // First ignore: a record stamped now starts the count, so checkShowDialog shows
            // nothing for this version until day 7.
            if (firmwareUpdateBean == null) {
                // 首次忽略，不提醒
                firmwareUpdateManager.saveRecord(
                    FirmwareUpdateBean(
                        connectedClientLiveData.value!!.mac,
                        versionName,
                        false,
                        false,
                        System.currentTimeMillis()
                    )
                )
            } else {
                // Example: ignoring on day 9 sets only the seven-day flag, so the dialog stays
                // hidden until day 14, when isFifteenDaysIgnored is still false and
                // checkShowDialog shows it again. Under 7 days the record is saved unchanged.
                val days = FirmwareUpdateManager.daysBetween(firmwareUpdateBean.checkedTime)
                if (days >= 14) {
                    firmwareUpdateBean.isSevenDayIgnored = true
                    firmwareUpdateBean.isFifteenDaysIgnored = true
                    // A new version at day 14 or later clears both flags and restarts the count
                    // from now.
                    if (firmwareUpdateBean.versionName != versionName) {
                        firmwareUpdateBean.versionName = versionName
                        firmwareUpdateBean.isSevenDayIgnored = false
                        firmwareUpdateBean.isFifteenDaysIgnored = false
                        firmwareUpdateBean.checkedTime = System.currentTimeMillis()
                    }
                } else if (days >= 7) {
                    firmwareUpdateBean.isSevenDayIgnored = true
                    firmwareUpdateBean.isFifteenDaysIgnored = false
                }
                firmwareUpdateManager.saveRecord(firmwareUpdateBean)
            }
        }
    }
    /**
     * Posts the bright-screen entity to quickViewLiveData first, so the quick view updates even
     * without a type 2 row; then, if the device shows this subtitle, rewrites that row's subtitle
     * and posts the same list again.
     */
    internal suspend fun queryBrightScreenEntity(device: HealthDeviceClient) {
        val brightScreenEntity = device.queryBrightScreenEntity()
        LogUtil.logDebug("$tag, device.queryBrightScreenEntity()=$brightScreenEntity")
        if (brightScreenEntity == null) return
        quickViewLiveData.postValue(brightScreenEntity)
        LogUtil.logDebug("$tag, brightScreenEntity=$brightScreenEntity")
        val subtitleIndex = findFunctionIndex(2)
        LogUtil.logDebug("$tag, subtitleIndex--queryBrightScreenEntity=$subtitleIndex")
        if (subtitleIndex < 0) return
        var startTime = brightScreenEntity.run{formatTime(startHour, startMinute)}
        var endTime = brightScreenEntity.run{formatTime(endHour, endMinute)}
        if (!DateFormat.is24HourFormat(getApplication<Application>().applicationContext)) { // 12小时制
            startTime += getAmPmText(brightScreenEntity.startHour)
            endTime += getAmPmText(brightScreenEntity.endHour)
        }
        if(device.isDisplayBrightLightSubTitle){
            val functionEntity =
                functionListLiveData.value?.get(subtitleIndex) as HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity
            functionEntity.subTitle = mApplication.getString(R.string.health_device_valid_times) + ("：$startTime-$endTime")
        }
        functionListLiveData.postValue(functionListLiveData.value)
    }

    fun getAmPmText(hour: Int): String {
        val calendar = Calendar.getInstance()
        // 取上午或下午中的一个时刻，只用于得到 AM/PM 文本
        calendar.set(Calendar.HOUR_OF_DAY, if (hour > 11) 14 else 10)
        val date = calendar.time
        // The pattern yields only the AM/PM marker, in the default locale's form.
        val dateFormat = SimpleDateFormat("aa")
        return dateFormat.format(date)
    }

    /**
     * Searches the published list, which is a view of one part, so the index fits
     * functionListLiveData.value but not functionList; returns the first function row of that
     * type, or -1 when none matches or nothing is published.
     */
    fun findFunctionIndex(operateType: Int): Int {
        if (functionListLiveData.value != null) {
            functionListLiveData.value!!.forEachIndexed { index, entity ->
                if (entity is HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity && entity.operateType == operateType) {
                    return index
                }
            }
        }
        return -1
    }

    fun formatTime(hour: Int, minute: Int): String {
        val context = getApplication<Application>().applicationContext
        var hour2 = hour
        // In 12-hour mode 0 becomes 12, 13 becomes 1 and 12 stays 12; in 24-hour mode the hour is
        // kept as given.
        if (!DateFormat.is24HourFormat(context)) { // 12小时制
            hour2 %= 12
            if (hour2 == 0) hour2 = 12
        }
        // Both parts are padded to two digits, e.g. 7 and 5 become 07 and 05, before going into
        // the format_hour_minute string.
        val hourStr = StringFormatUtil.formatUs("%02d", hour2)
        val minuteStr = StringFormatUtil.formatUs("%02d", minute)
        return context.getString(R.string.format_hour_minute, hourStr, minuteStr)
    }

    /**
     * index must come from findFunctionIndex on the same published list. viewState becomes 26 for
     * true and 10 for false, and the same list is posted again so observers redraw.
     */
    fun updateViewState(index: Int, updateState: Boolean) {
        val listChange = functionListLiveData.value
        if (listChange != null) {
            val functionEntity = listChange[index] as HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity
            functionEntity.viewState = if (updateState) 26 else 10
            functionListLiveData.postValue(functionListLiveData.value)
        }
    }

    //<editor-fold defaultstate="collapsed" desc="AI SERVICE">
    /**
     * 获取AI服务到期时间
     */
    suspend fun getAiServiceExpirationDate() {
        // Suspends until the AiExpirationResult that holds the continuation resumes it with a map;
        // cancelling the caller cancels the wait.
        val map = suspendCancellableCoroutine<Map<String, Any?>> {
            val mainChannel = FlutterUtil.getMainChannel(getApplication<Application>())
            mainChannel.invokeMethod(
                "get_ai_service_expiration_date", "",
                AiExpirationResult(it)
            )
        }
        LogUtil.logDebug("$tag, aiServiceExpirationDate=$map")
        // An empty map skips every tip. Missing keys or values of another type become null through
        // the as? casts, e.g. an expire_at sent as an Int gives null.
        if (map.isNotEmpty()) {
            val serviceState = map["service_state"] as? Int
            val expireAt = map["expire_at"] as? Long
            val pictureServiceState = map["picture_service_state"] as? Int
            val pictureExpireAt = map["picture_expire_at"] as? Long
            // The formatter is chosen by whether the default language is zh, then applied to both
            // expiry times.
            val formatDate = AiServiceExpirationFormatDate(Locale.getDefault().language.toString() == "zh")
            val exPireDate = formatDate(expireAt)
            val pictureExPireDate = formatDate(pictureExpireAt)
            LogUtil.logDebug("$tag, exPireDate=$exPireDate")
            LogUtil.logDebug("$tag, serviceState=$serviceState")
            LogUtil.logDebug("$tag, pictureExPireDate=$pictureExPireDate")
            LogUtil.logDebug("$tag, pictureServiceState=$pictureServiceState")
            val updateTips = updateTipsAction(this)
            // The tips run in their own coroutine on viewModelScope, so this method returns
            // without waiting for them.
            viewModelScope.launch {
                aiServiceExpirationDateTips(
                    pictureServiceState,
                    pictureExpireAt,
                    serviceState,
                    updateTips,
                    this@DeviceConnectedListViewModel,
                    exPireDate,
                    pictureExPireDate
                )
            }
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="WEATHER">
    fun sendWeather(list: List<WeatherDetail>?) {
        // Nothing is sent without a city, or with a null or empty list.
        if (city == null || list.isNullOrEmpty()) return
        // Locks on the view model, so two calls cannot interleave their today and future sends.
        synchronized(this) {
            val sortedList = list.sortedWith(WeatherDetailDateComparator())
            // After sorting with WeatherDetailDateComparator, the first entry becomes today's
            // weather.
            val detailBean = sortedList[0]
            val todayWeatherBean = WatchTodayWeatherBean(
                detailBean.cityName,
                "",
                "",
                0,
                detailBean.currentTemperature,
                detailBean.iconId,
                detailBean.lowTemperature,
                detailBean.highTemperature
            )
            connectedClientLiveData.value?.sendTodayWeather(todayWeatherBean)
            if (sortedList.size > 1) { // 发送未来天氣
                // Example: five entries and no 7-day support send entries 1 to 4 as four future
                // beans; with 7-day support all five go, today included.
                val start = if (connectedClientLiveData.value?.isSend7DayWeather() == true) {
                    0
                } else {
                    1
                }
                val futureWeatherList =
                    sortedList.subList(start, sortedList.size).map {
                        WatchFutureWeatherBean(
                            it.iconId, it.lowTemperature, it.highTemperature
                        )
                    }
                connectedClientLiveData.value?.sendFutureWeather(futureWeatherList)
            }
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="LOGIC">
    fun switchWatchDial(data: WatchDialEntity) {
        // Only a connected HealthDeviceClient gets the switch; the analytics event is sent as soon
        // as launch returns, without waiting for the switch to finish.
        val currentDevice = deviceManager.getConnectedDevice()
        if (currentDevice != null && currentDevice is HealthDeviceClient) {
            viewModelScope.launch {
                com.transsion.module.device.viewmodel.switchWatchDial(currentDevice, data)
            }
            val bundle = Bundle()
            bundle.putInt("status", 2)
            AthenaUtil.sendAthenaData(bundle, "dial_class_cl")
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Reminder">
    internal suspend fun handleDrinkWater(device: HealthDeviceClient) {
        // Posts the reminder, its switch state and the period subtitle; a null result changes
        // nothing.
        val drinkWaterBean = device.queryDrinkWaterReminder()
        LogUtil.logVerbose("$tag,drinkWaterBean = $drinkWaterBean")
        if (drinkWaterBean != null) {
            drinkWaterLiveData.postValue(drinkWaterBean)

            val drinkWaterEnable = drinkWaterBean.enable
            LogUtil.logVerbose("$tag, drinkWaterEnable drinkWaterBean.enable = $drinkWaterEnable")
            drinkWaterSwitchLiveData.postValue(drinkWaterBean.enable)
            // Example: a period of 120 gives index 3; 10 gives -1 and falls back to 1; 300 gives 9
            // and is clamped to 5.
            selectedDrinkWaterIndex = drinkWaterBean.period.toInt() / 30 - 1
            if (selectedDrinkWaterIndex < 0) {
                selectedDrinkWaterIndex = 1
            }
            if (selectedDrinkWaterIndex >= drinkWaterPeriodOptions.size) {
                selectedDrinkWaterIndex = drinkWaterPeriodOptions.size - 1
            }
            LogUtil.logDebug("$tag, mSelectDrinkWaterIndex=$selectedDrinkWaterIndex")
            val subtitleIndex = findFunctionIndex(131072)
            LogUtil.logDebug("$tag, subtitleIndex=$subtitleIndex")
            // Without a drink-water row in the published list, only the LiveData and the index are
            // updated.
            if (subtitleIndex < 0) return
            val functionEntity =
                functionListLiveData.value?.get(subtitleIndex) as HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity
            functionEntity.subTitle = mApplication.getString(
                R.string.device_drink_water_reminder_period_subtitle,
                drinkWaterPeriodOptions[selectedDrinkWaterIndex].second
            )
            functionListLiveData.postValue(functionListLiveData.value)
        }
    }

    internal suspend fun handleHeartRateReminder(device: HealthDeviceClient) {
        val heartReminder = device.queryHeartRateReminder()
        LogUtil.logVerbose("$tag,heartRateReminderBean = $heartReminder")
        // Only a non-null reminder is posted, so observers keep the last value when the query
        // returns null.
        if (heartReminder != null) {
            heartRateReminderLiveData.postValue(heartReminder)
        }
    }
    //</editor-fold>

    private suspend fun initialCheck() {
        // Loads the first part of rows for the connected device, if there is one; any Exception, a
        // CancellationException included, is logged and not rethrown, so a failed first load
        // leaves the earlier state in place.
        try {
            (deviceManager.getConnectedDevice() as? HealthDeviceClient)?.let { asyncData(it, false) }
        } catch (e: Exception) {
            LogUtil.logError("${DeviceConnectedListViewModel::class.java.name}, $e")
        }
    }

    @Keep
    fun initDataSuspend() {
        // The load runs on IO, so initialCheck must not touch LiveData values directly.
        viewModelScope.launch(Dispatchers.IO) {
            initialCheck()
        }
    }

    // Placed last, so every property above is set before the first load starts.
    init {
        // refreshing starts true; the public asyncData overwrites it with its auto argument before
        // asyncDataDetail reads it.
        refreshing = true
        // initDataSuspend starts the IO load itself, so this outer coroutine on viewModelScope
        // only triggers it and ends.
        viewModelScope.launch {
            initDataSuspend()
        }
    }
}
