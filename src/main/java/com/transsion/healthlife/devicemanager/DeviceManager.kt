/*
 * Keeps app-wide Bluetooth device state in one singleton: the connected and pending device
 * references, the auto-connect switches and counters, and many shared flows that device callbacks
 * emit into and screens collect from. Auto-connect starts at autoConnect. It checks upgrade,
 * login, Bluetooth, permissions and any current connection, then rebuilds the client list through
 * loadDeviceCache from stored device history and the repository's supported-device table. It hands
 * the first cached client to autoConnectTo, which launches the connect on the shared scope.
 * triggerAutoConnectTimer repeats that attempt up to a cap, and realConnect connects one given
 * client after checking it against stored history. The send and emit helpers launch the emit, so
 * their callers never suspend.
 */
package com.transsion.healthlife.devicemanager

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.AppHolder
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.hasAllPermissions
import com.transsion.healthlife.devicemanager.device.SupportDevice
import com.transsion.healthlife.devicemanager.repository.DeviceRepository
import com.transsion.healthlife.devicemanager.scan.ScanProcessor
import com.transsion.healthlife.devicemanager.worker.AddDeviceWorker
import com.transsion.spi.devicemanager.bean.DeviceAlarmEntity
import com.transsion.spi.devicemanager.bean.DeviceBatteryEntity
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity
import com.transsion.spi.devicemanager.bean.DeviceNoDisturbEntity
import com.transsion.spi.devicemanager.bean.DeviceQuickViewEntity
import com.transsion.spi.devicemanager.bean.DeviceUploadContactProcessEntity
import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity
import com.transsion.spi.devicemanager.bean.SalesStatisticsBean
import com.transsion.spi.devicemanager.device.AbsHealthDevice
import com.transsion.spi.devicemanager.device.AsyncDataState
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.ConnectStateWithMac
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import com.transsion.spi.devicemanager.device.IHealthDeviceOperateProxy
import com.transsion.spi.devicemanager.device.ScanOperateState
import com.transsion.spi.devicemanager.device.ScanctState
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Every member is reached through this single object, so the flows and flags below are shared by
 * all callers in the process.
 */
object DeviceManager {

    /**
     * Read from AppHolder on each access rather than stored, so it reflects whatever application
     * instance is set at call time.
     */
    val mContext: Application
        get() = AppHolder.sApplication

    /**
     * Built when the object is first used, so AppHolder.sApplication must already be set
     * by then.
     */
    val repository = DeviceRepository(mContext)
    /**
     * Read once when the object is initialised; the enabled state seeded below comes from this
     * same adapter.
     */
    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

    /**
     * Seeded with the adapter state at object creation and later updated only through
     * refreshBluetoothEnable.
     */
    val bluetoothEnabledState = MutableLiveData(bluetoothAdapter.isEnabled)
    /**
     * Like most flows here, this one has no replay and no buffer: emit suspends until every
     * current collector has taken the value, and a value emitted while nobody collects is lost.
     */
    val bluetoothEnabledFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val deviceUnbindFlow: MutableSharedFlow<String> = MutableSharedFlow()
    val connectFailFlow: MutableSharedFlow<String> = MutableSharedFlow()
    val refreshPageFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val tCircleConnectFlow: MutableSharedFlow<String?> = MutableSharedFlow()
    val tCircleBundleFlow: MutableSharedFlow<android.os.Bundle> = MutableSharedFlow()

    val deviceEventFlow: MutableSharedFlow<Any> = MutableSharedFlow()

    //电池信息
    val batteryFlow: MutableSharedFlow<DeviceBatteryEntity> = MutableSharedFlow()

    //联系人上传状态
    val contactUploadFlow: MutableSharedFlow<DeviceUploadContactProcessEntity> = MutableSharedFlow()

    //表盘上传进度
    val dialProgressFlow: MutableSharedFlow<DeviceUploadDialEntity> = MutableSharedFlow()


    val firmwareUpdateFlow: MutableSharedFlow<DeviceFirmwareUpdateEntity> = MutableSharedFlow()


    val syncStateFlow: MutableSharedFlow<ScanctState> = MutableSharedFlow()

    val notificationFlow: MutableSharedFlow<HealthDeviceClient> = MutableSharedFlow()

    /**
     * The one-slot extra buffer lets a single value be buffered for a slow collector without
     * suspending the emitter, and lets tryEmit succeed while that slot is free.
     */
    val ackFlow: MutableSharedFlow<Int> = MutableSharedFlow(extraBufferCapacity = 1)

    val alarmAckFlow: MutableSharedFlow<Int> = MutableSharedFlow()

    val deviceStateFlow: MutableSharedFlow<Int> = MutableSharedFlow()

    val workoutFlow: MutableSharedFlow<Int> = MutableSharedFlow()

    val connectEventFlow: MutableSharedFlow<ConnectStateWithMac> = MutableSharedFlow()

    val syncFlow: MutableSharedFlow<HealthDeviceClient> = MutableSharedFlow()

    //免打扰
    val noDisturbFlow: MutableSharedFlow<DeviceNoDisturbEntity> = MutableSharedFlow()

    //闹钟
    val alarmFlow: MutableSharedFlow<List<DeviceAlarmEntity>> = MutableSharedFlow()


    @JvmField
    internal val pendingDevice = AtomicReference<HealthDeviceClient?>(null)
    /**
     * Read through getConnectedDevice; autoConnect, loadDeviceCache, sendBattery and asyncData all
     * use it to decide whether a device is already present.
     */
    internal val connectedDevice = AtomicReference<HealthDeviceClient?>(null)
    /**
     * Default-dispatcher scope used by the send helpers and autoConnectTo; nothing here cancels
     * it, so launched work lives as long as the process.
     */
    internal val scope = CoroutineScope(Dispatchers.Default)
    val brightScreenFlow = MutableSharedFlow<DeviceQuickViewEntity>()
    var broadcastReceiver: BroadcastReceiver? = null

    /**
     * Passes the new device's MAC, name and pid to AddDeviceWorker as WorkManager input, with the
     * connect time set to now and the disconnect time to 0, so the record is written off the
     * caller's thread.
     */
    fun addConnectedDevice(healthDevice: HealthDeviceClient) {
        val mac = healthDevice.mac
        var mac1 = mac
        // Only the last five characters go to the log, e.g. "AA:BB:CC:DD:EE:FF" is logged as
        // "EE:FF"; the full MAC still goes into the work data.
        mac1 = if (mac1.length > 5) mac1.substring(mac1.length - 5) else mac1
        LogUtil.logDebug("DeviceManager, addConnectedDevices() mac: \$$mac1")
        val builder: Data.Builder = Data.Builder()
        builder.putString("ADD_DEVICE_MAC", healthDevice.mac)
        builder.putLong("ADD_DEVICE_CONNECT_TIME", System.currentTimeMillis())
        builder.putLong("ADD_DEVICE_DISCONNECT_TIME", 0L)
        builder.putString("ADD_DEVICE_NAME", healthDevice.deviceName)
        builder.putString("ADD_DEVICE_PID", healthDevice.pid)
        val data = builder.build()
        val request: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(AddDeviceWorker::class.java).setInputData(data).build()
        WorkManager.getInstance(mContext).beginWith(mutableListOf(request)).enqueue()
    }

    var deviceListener: CoordinateConverter? = null

    /**
     * Attempt counter for triggerAutoConnectTimer; reset to 0 only when the cap is reached.
     */
    var autoConnectTimes = 0

    /**
     * Set true just before a connect is started in autoConnectTo and false if that connect throws.
     */
    var isConnectPending = false

    /**
     * Keyed by MAC; autoConnect records the client it is about to connect here, and
     * refreshBluetoothEnable empties it on every Bluetooth change.
     */
    val connectClientMap =ConcurrentHashMap<String, HealthDeviceClient>()
    /**
     * When false, autoConnect passes all its checks and then returns without connecting and
     * without touching mAutoConnectEnable.
     */
    var needConnect = true



    /**
     * Cleared when Bluetooth is turned on in refreshBluetoothEnable.
     */
    val mScanRestartPendingState = AtomicBoolean(false)

    /**
     * Must be assigned before refreshBluetoothEnable runs, since that method calls into it
     * unconditionally; an unassigned lateinit throws on access.
     */
    lateinit var mScanProcessor: ScanProcessor

    val mScanCallback = DeviceManagerScanCallback()

    var mScheduler: ScheduledExecutorService? = null

    /**
     * Main dispatcher that realConnect switches to before handing off to autoConnectTo.
     */
    private val dispatcher = Dispatchers.Main

    /**
     * Does nothing while mAutoConnectEnable is false; once enabled, each call makes one
     * autoConnect attempt until the cap disables auto-connect.
     */
    fun triggerAutoConnectTimer(reason: ConnectReason) {
        Log.d("DeviceManager", "mAutoConnectEnable=$mAutoConnectEnable, reason=$reason")
        try {
            if (mAutoConnectEnable) {
                LogUtil.logDebug("mAutoConnectTimes: $autoConnectTimes")
                // Compares before incrementing: calls seeing 0..119 connect, 120 attempts in all;
                // the next call sees 120, turns auto-connect off and resets the counter.
                if (autoConnectTimes++ < 120) {
                    LogUtil.logDebug("30s timer trriger autoConnect")
                    autoConnect(ConnectReason.THRITY_SECONDS_TIMER_TRRIGER_CONNECT)
                } else {
                    LogUtil.logDebug("connect times > 120, 30s timer no trriger autoConnect, mAutoConnectEnable set false, mAutoConnectTimes set 0")
                    mAutoConnectEnable = false
                    autoConnectTimes = 0
                }
            }
        } catch (e: java.lang.Exception) {
            LogUtil.logError("DeviceManager#triggerAutoConnectTimer() cause: " + e.message)
        }
    }

    /**
     * Connects one given client only if its MAC is in stored device history and it is neither
     * connecting nor connected; an empty history turns auto-connect off, and a MAC missing from
     * history is purged through removeDevices.
     */
    suspend fun realConnect(
        healthDeviceClient: HealthDeviceClient,
        reason: ConnectReason
    ) {
        // 判断是否存在这个设备
        val allDeviceHistories =
            HealthDataBase.getInstance().getDeviceHistoryDao().all
        if (allDeviceHistories.isEmpty()) {
            mAutoConnectEnable = false
            LogUtil.logVerbose("No device can connect")
            return
        }
        var ishas = false
        //如果当前设备存在于设备库，则连接这个设备
        for (item in allDeviceHistories) {
            if (item.mac == healthDeviceClient.mac) {
                ishas = true
            }
        }
        if (!ishas) {
            val mac = healthDeviceClient.mac
            LogUtil.logVerbose(
                "The device[${if (mac.length > 5) mac.substring(mac.length - 5) else mac}] is not exist"
            )
            removeDevices(arrayListOf(healthDeviceClient.mac))
            return
        }

        if (healthDeviceClient.mConnectState == ConnectState.STATE_CONNECTING ||
            healthDeviceClient.mConnectState == ConnectState.STATE_CONNECTED
        ) {
            LogUtil.logVerbose(
                "connecting or connected state cann't auto to connect"
            )
            return
        }

        LogUtil.logVerbose("auto to connect")
        // autoConnectTo only launches a coroutine on the Default scope, so this block returns once
        // the launch is queued and the connect itself runs off the main thread and is not awaited.
        withContext(dispatcher) {
            autoConnectTo(healthDeviceClient, reason)
        }

    }

    /**
     * Marks the client CONNECTING before calling connect, so a second launch that reaches the
     * state check afterwards returns instead of starting another connect for the same client.
     */
    private fun autoConnectTo(
        healthDeviceClient: HealthDeviceClient,
        reason: ConnectReason
    ) {
        scope.launch {
            LogUtil.logInfo("healthDeviceClient state: " + healthDeviceClient.mConnectState)
            if (healthDeviceClient.mConnectState == ConnectState.STATE_CONNECTING) {
                LogUtil.logError("realConnect() already connecting")
                return@launch
            }
            healthDeviceClient.mConnectState = ConnectState.STATE_CONNECTING
            try {
                isConnectPending = true
                healthDeviceClient.connect(healthDeviceClient.mac, reason)
            } catch (e: Exception) {
                LogUtil.logError("realConnect() exception: $e")
                isConnectPending = false
                mAutoConnectEnable = false
            }
        }
    }

    /**
     * While set, autoConnect refuses to start a connection.
     */
    val isUpgrading = AtomicBoolean()

    val isSyncing = AtomicBoolean()

    /**
     * Returns a dynamic proxy that implements only IHealthDeviceOperateProxy and routes every
     * interface call through DeviceOperateProxyHandler built around realObj. The proxy is a
     * different object from realObj and cannot be cast back to its concrete class.
     */
    fun wrapWithProxy(realObj: IHealthDeviceOperateProxy): IHealthDeviceOperateProxy {
        return Proxy.newProxyInstance(
            realObj.javaClass.classLoader,
            arrayOf<Class<*>>(IHealthDeviceOperateProxy::class.java),
            DeviceOperateProxyHandler(realObj)
        ) as IHealthDeviceOperateProxy
    }

    val dialSyncFlow: MutableSharedFlow<SalesStatisticsBean> = MutableSharedFlow()

    /**
     * Starts true; every assignment in this object sets it false, and autoConnect and
     * triggerAutoConnectTimer check it.
     */
    var mAutoConnectEnable: Boolean = true

    /**
     * Replay of 1 hands the latest value to each new collector as soon as it subscribes.
     */
    val replayFlow = MutableSharedFlow<Boolean>(replay = 1)

    val weatherFlow = MutableSharedFlow<Long>()

    val sleepFlow = MutableSharedFlow<Boolean>()

    //扫描前置条件检查结果
    val scanResultFlow = MutableSharedFlow<ScanOperateState>()

    //二维码扫描状态
    val pushFlow = MutableSharedFlow<Boolean>()

    //免打扰开关状态
    val alertFlow = MutableSharedFlow<Boolean>()

    //月经数据卡片刷新
    val updateCardMenstrualDataFlow = MutableSharedFlow<Boolean>()

    //固件升级状态
    val noticeFlow = MutableSharedFlow<Triple<Int, String, String>>()

    /**
     * Registered once a device connects: a locale change sends the new language to the connected
     * device, and a location-provider change reports the GPS state for a running GPS sport.
     */
    fun initBroadcastReceiverReceiver(): BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent gives a null action, which matches no branch, so nothing happens;
            // other actions are ignored too.
            when (intent?.action) {
                // Sends the default locale's language code, e.g. "en", and does nothing when no
                // device is connected.
                Intent.ACTION_LOCALE_CHANGED ->
                    getConnectedDevice()?.syncLanguage(Locale.getDefault().language)

                LocationManager.PROVIDERS_CHANGED_ACTION -> {
                    val locationManager =
                        mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // The first argument is always true here; the second is the GPS provider's
                    // current state read from LocationManager.
                    refreshGpsEnableStatus(
                        true,
                        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    )
                }
            }
        }
    }
    /**
     * Checks run in a fixed order and the first failure returns: upgrading, not logged in,
     * Bluetooth off, then missing Bluetooth permissions, no cached history, or an existing
     * connecting/connected device. Most failures also turn auto-connect off. Only the first client
     * of the rebuilt cache is ever tried.
     */
    @SuppressLint("MissingPermission")
    fun autoConnect(reason: ConnectReason) {
        // 若设备正在升级，禁止搜索连接
        if (isUpgrading.get()) {
            LogUtil.logError("DeviceManager#autoConnect(), device is upgrading")
            return
        }
        if (!SeltaLioUtil.isLoggedIn()) {
            LogUtil.logError("autoConnect() Health not logged in!!!, set mAutoConnectEnable false")
            return
        }
        if (!bluetoothAdapter.isEnabled) {
            mAutoConnectEnable = false
            LogUtil.logError("Bluetooth is not turned on!!!, set mAutoConnectEnable false")
            return
        }
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions only from API 31 on; lower
        // levels skip this check.
        if (Build.VERSION.SDK_INT >= 31 && !mContext.hasAllPermissions(
                arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            )
        ) {
            LogUtil.logError("lack of permissions, set mAutoConnectEnable false")
            mAutoConnectEnable = false
        } else {
            val list = loadDeviceCache()
            if (list.isEmpty()) {
                LogUtil.logError("no cache history device, set mAutoConnectEnable false")
                mAutoConnectEnable = false
            } else {
                val healthDeviceClient = getConnectedDevice()
                if (healthDeviceClient?.mConnectState == ConnectState.STATE_CONNECTING ||
                    healthDeviceClient?.mConnectState == ConnectState.STATE_CONNECTED
                ) {
                    LogUtil.logError("has connected device:$healthDeviceClient, set mAutoConnectEnable false")
                    mAutoConnectEnable = false
                } else {
                    LogUtil.logError("DeviceManager, isNeedConnect: $needConnect, reason: $reason")
                    if (!needConnect) {
                        return
                    }
                    // Always true here, because the empty case was handled above.
                    if (list.isNotEmpty()) {
                        // Recorded under its MAC before the attempt, so the map holds the client
                        // even if the connect later fails.
                        connectClientMap[list[0].mac] =  list[0]
                        val healthDeviceClient1 = list[0]
                        try {
                            var mac = healthDeviceClient1.mac
                            mac = if (mac.length > 5) mac.substring(
                                mac.length - 5, mac.length
                            ) else mac
                            LogUtil.logError("healthDeviceClient: $mac, state=" + healthDeviceClient1.mConnectState)
                            autoConnectTo(healthDeviceClient1, reason)
                        } catch (e: java.lang.Exception) {
                            LogUtil.logError("exception = $e}")
                        }
                    }
                }
            }
        }
    }

    fun firmwareUpdateProgressState(deviceUpdateDialEntity: DeviceFirmwareUpdateEntity) {
        scope.launch {
            firmwareUpdateFlow.emit(deviceUpdateDialEntity)
        }
    }

    val heartRateFlow = MutableSharedFlow<Int>()
    val stepFlow = MutableSharedFlow<Boolean>()
    val transferFlow = MutableSharedFlow<Boolean>()
    val deviceInfoFlow = MutableSharedFlow<Any>()
    val deviceSettingFlow = MutableSharedFlow<Any>()
    val deviceMessageFlow = MutableSharedFlow<Any>()
    val deviceDataFlow = MutableSharedFlow<Any>()

    fun getConnectedDevice(): HealthDeviceClient? {
        return connectedDevice.get()
    }

    /**
     * Rebuilds the repository's client list from stored device history while holding the list's
     * lock, and returns that same list object rather than a copy. Clients already in
     * deviceClientMap are reused so their connection state survives. Histories whose pid is not in
     * the supported-device table are skipped.
     */
    fun loadDeviceCache(): CopyOnWriteArrayList<HealthDeviceClient> {
        repository.apply {
            synchronized(deviceClients) {
                val cache = HealthDataBase.getInstance().getDeviceHistoryDao().all
                LogUtil.logError("(cache == null) = " + false + ", cache.isEmpty()=" + cache.isEmpty())
                // The list is emptied before rebuilding; an empty history also empties the MAC
                // map, so both caches end empty together.
                deviceClients.clear()
                if (cache.isEmpty()) {
                    deviceClientMap.clear()
                    return deviceClients
                }
                for (deviceHistory in cache) {
                    val supportedDevice = repositoryLocal.supportDeviceMap[deviceHistory.pid]
                    LogUtil.logDebug("DeviceRepository,mConnectDeviceClientMap:$deviceClientMap")
                    // The type check also rejects a null lookup, so an unknown pid is skipped.
                    if (supportedDevice !is SupportDevice) {
                        continue
                    }
                    // Reusing the mapped client keeps its current state and proxy instead of
                    // building a fresh disconnected one.
                    if (deviceClientMap.containsKey(deviceHistory.mac)) {
                        deviceClientMap[deviceHistory.mac]?.let { deviceClients.add(it) }
                        continue
                    }
                    val supportAbsHealthDevice = supportedDevice.mLocalSupportAbsHealthDevice
                    // A name already set on the shared supported-device object is kept; the stored
                    // history name fills it only when empty.
                    if (TextUtils.isEmpty(supportAbsHealthDevice.deviceName)) {
                        supportAbsHealthDevice.setDeviceName(deviceHistory.name ?: "")
                    }
                    val healthDeviceClient = HealthDeviceClient(
                        supportAbsHealthDevice, deviceHistory.mac
                    )
                    supportAbsHealthDevice.mImageUrl = supportedDevice.mImageUrl
                    supportAbsHealthDevice.mBigImageUrl = supportedDevice.mBigImageUrl

                    //set values init state
                    if (getConnectedDevice() != null) {
                        if (getConnectedDevice()?.mac == deviceHistory.mac) {
                            healthDeviceClient.mConnectState = ConnectState.STATE_CONNECTED
                        } else {
                            healthDeviceClient.mConnectState = ConnectState.STATE_DISCONNECTED
                        }
                    } else {
                        healthDeviceClient.mConnectState = ConnectState.STATE_DISCONNECTED
                    }
                    // Each MAC gets a proxy over its client, so operations reach the client
                    // through DeviceOperateProxyHandler.
                    supportAbsHealthDevice.setProxy(
                        healthDeviceClient.mac, wrapWithProxy(
                            healthDeviceClient
                        )
                    )
                    deviceClientMap[deviceHistory.mac] = healthDeviceClient
                    // Skips a second client for a MAC that is already in the list.
                    if (!deviceClients.any { it.mac == healthDeviceClient.mac }) {
                        deviceClients.add(healthDeviceClient)
                    }
                }
                LogUtil.logError("DeviceRepository, cache.size: " + cache.size + ", list.size: " + deviceClients.size + ", map.size: " + deviceClientMap.size)
                // When counts differ, the list is rebuilt by walking the histories in order and
                // taking whatever the map holds for each MAC. For example, histories A, X, B where
                // X's pid is unsupported give list [A, B], size 2 versus 3, and the rebuild leaves
                // out X unless X's MAC is already in the map.
                if (cache.size != deviceClients.size) {
                    deviceClients.clear()
                    for (deviceHistory in cache) {
                        deviceClientMap[deviceHistory.mac]?.let { deviceClients.add(it) }
                    }
                }
                return deviceClients
            }
        }
    }


    /**
     * Prefers the online product-code map when it is loaded and non-empty. If the online map is
     * empty, it returns the local map and asks the local repository to refresh when that map is
     * empty, still returning the same map object. A non-empty online map that is not yet flagged
     * loaded is returned as well.
     */
    fun getInitialDeviceMap(): ConcurrentHashMap<String, AbsHealthDevice> {
        return with(repository) {
            LogUtil.logError("initOnlineData: initOnlineData=" + repositoryRemote.loaded)
            if (repositoryRemote.loaded && repositoryRemote.getOnlineSupportAbsDeviceProductCodeMap().isNotEmpty()) {
                repositoryRemote.getOnlineSupportAbsDeviceProductCodeMap()
            } else if (repositoryRemote.getOnlineSupportAbsDeviceProductCodeMap().isEmpty()) {
                val map =
                    repositoryLocal.mSupportDeviceProductCodeMap
                if (map.size == 0) {
                    repositoryLocal.refreshDevicesMap("getLocalSupportAbsDeviceProductCodeMap")
                }
                map
            } else {
                repositoryRemote.getOnlineSupportAbsDeviceProductCodeMap()
            }
        }
    }


    //更新蓝牙状态
    fun refreshBluetoothEnable(enable: Boolean) {
        Log.d("DeviceManager", "refreshBluetoothEnable = $enable")
        bluetoothEnabledState.setValue(enable)
        scope.launch { bluetoothEnabledFlow.emit(enable) }
        connectClientMap.clear()
        mScanProcessor.refreshBluetoothEnable(enable)
        if (enable) {
            mScanRestartPendingState.set(false)
            autoConnect(ConnectReason.BLUETOOTH_CHANGE_STATUS)
            return
        }
        mScanProcessor.stopScan(false)
    }


    //移除设备
    fun removeDevices(macs: List<String>) {
        repository.apply {
            LogUtil.logInfo("DeviceRepository, remove-device: macs.size = " + macs.size)
            for (mac in macs) {
                HealthDataBase.getInstance().getDeviceHistoryDao().deleteByMac(mac)
                deviceClientMap.remove(mac)
                deviceClients.removeAll { it.mac == mac }
            }
        }
    }

    fun sendAlarmFlow(alarmList: List<DeviceAlarmEntity>) {
        LogUtil.logInfo("sendAlarmFlow called with: $alarmList")
        scope.launch {
            LogUtil.logDebug("Emitting alarm list to flow: $alarmList")
            alarmFlow.emit(alarmList)
            LogUtil.logInfo("Alarm list emitted successfully")
        }
    }

    /**
     * The value is emitted only when it belongs to the connected device's MAC; with no connected
     * device it is dropped.
     */
    fun sendBattery(battery: DeviceBatteryEntity) {
        scope.launch {
            getConnectedDevice()?.let {
                if (battery.mac == it.mac) {
                    batteryFlow.emit(battery)
                }
            }
        }
    }

    fun sendBrightScreenFlow(deviceQuickViewEntity: DeviceQuickViewEntity) {
        scope.launch { brightScreenFlow.emit(deviceQuickViewEntity) }
    }

    //联系人状态
    fun sendContactUploadState(deviceUploadContactProcessEntity: DeviceUploadContactProcessEntity) {
        // Launches on a fresh IO scope for each call instead of the shared Default scope.
        CoroutineScope(Dispatchers.IO).launch { contactUploadFlow.emit(deviceUploadContactProcessEntity) }
    }

    fun sendDialSelectFlow(dialEntity: WatchDialEntity) {
        scope.launch { dialSelectFlow.emit(dialEntity) }
    }

    val dialSelectFlow = MutableSharedFlow<WatchDialEntity>()

    fun sendNoDisturbFlow(deviceNoDisturbEntity: DeviceNoDisturbEntity) {
        scope.launch { noDisturbFlow.emit(deviceNoDisturbEntity) }
    }

    //传输表盘进度
    fun transDialProgress(deviceUploadDialEntity: DeviceUploadDialEntity) {
        scope.launch { dialProgressFlow.emit(deviceUploadDialEntity) }
    }

    /**
     * Returns STATE_ASYNC_NO_CONNECTED_DEVICE when no device is connected; otherwise it suspends
     * on the device's own sync.
     */
    suspend fun asyncData(): AsyncDataState {
        return getConnectedDevice()?.asyncData() ?: AsyncDataState.STATE_ASYNC_NO_CONNECTED_DEVICE
    }

    /**
     * Same fallback as asyncData, with the type passed through unchanged to the connected device.
     */
    suspend fun asyncTypeData(type: Int): AsyncDataState {
        return getConnectedDevice()?.asyncTypeData(type)
            ?: AsyncDataState.STATE_ASYNC_NO_CONNECTED_DEVICE
    }
}
