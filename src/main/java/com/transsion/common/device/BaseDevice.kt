/*
 * Validates a watch address, starts a connection and reacts to each connection-state change,
 * shared by every health-watch device subclass. connect() takes the connecting flag on
 * deviceManager and feeds the result into onConnectChange, which routes to commonOnConnected,
 * commonOnDisconnected or handleUntying. A 30 s job turns a connection that stays in
 * STATE_CONNECTING into STATE_CONNECT_FAIL. Once connected, a data sync repeats on ten-minute
 * wall-clock boundaries; its job and callback live on DfuPreparer, so they are shared rather than
 * held per instance. lastSyncTime is set by each tick and cleared on cancel, which lets
 * checkSyncDataTimeout restart a schedule that has been silent for 20 minutes.
 */
package com.transsion.common.device

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import androidx.core.content.ContextCompat
import delegate.ApplicationDelegate
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.common.step.HealthNotifyManager
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.WatchMediaControlUtil
import com.transsion.devices.watchcrp.ISWO21CrpDevice
import com.transsion.module.device.view.share.WeatherDataManager
import com.transsion.spi.device.IDeviceCameraListener
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.DeviceQuickViewEntity
import com.transsion.spi.devicemanager.device.AbsHealthDevice
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.wearablelinksdk.bean.WatchDialBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.ServiceLoader
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern

abstract class BaseDevice : AbsHealthDevice() {
    /**
     * Last address given to connect or onConnectChange; the timeout job, history updates and the
     * users event all read it.
     */
    internal var mac: String? = null
    /**
     * elapsedRealtime of the last scheduled tick, or 0 when no schedule runs; the monotonic clock
     * keeps the 20-minute check immune to wall-clock changes.
     */
    private val lastSyncTime: AtomicLong = AtomicLong(0)
    private val connectTimeout = 30000L

    private var volumeReceiver: VolumeBroadcastReceiver? = null
    /**
     * The same constant builds the IntentFilter and checks incoming intents, so the two cannot
     * drift apart.
     */
    private val volumeChangedAction = "android.media.VOLUME_CHANGED_ACTION"
    private val volumeStreamTypeExtra = "android.media.EXTRA_VOLUME_STREAM_TYPE"

    final override fun checkSyncDataTimeout() {
        // Whole seconds by integer division: a tick at 1,000,000 ms checked at 2,200,000 ms gives
        // 1200 s, which equals 20*60 and reschedules; 1199.9 s does not.
        if (lastSyncTime.get() > 0 && (SystemClock.elapsedRealtime() - lastSyncTime.get()) / 1000 >= 20 * 60) {
            LogUtil.logInfo("BaseDevice#checkSyncDataTimeout")
            scheduleQueryWatchData()
        }
    }

    open fun onDebugLog(msg: String) {

    }

    /**
     * Callback run by the loop in startCoroutineTask. It stamps lastSyncTime before querying, so
     * checkSyncDataTimeout measures from the start of the latest tick.
     */
    inner class TenMinScheduleTask : ScheduledTaskCallback {
        override suspend fun executeTenMinScheduledTask() {
            lastSyncTime.set(SystemClock.elapsedRealtime())
            log("trigger scheduledQueryWatchData")
            // Anything queryWatchData launches into this fresh scope is not a child of
            // DfuPreparer.job, so cancelling the schedule does not stop it.
            queryWatchData(CoroutineScope(Dispatchers.Default))
            uploadAthenaBuriedActive()
        }
    }

    /**
     * Sends "mh_device_active" at most once per calendar day as judged by DateUtil.isSameDay,
     * keeping the last send time under "device_active_time".
     */
    private suspend fun uploadAthenaBuriedActive() {
        val lastUploadTime = DataStoreUtil.output(mContext, "device_active_time", 0L)
        val today = System.currentTimeMillis()
        log("uploadAthenaBuriedActive() lastUploadTime: $lastUploadTime, today: $today")
        // A stored time ahead of now is kept and nothing is sent. Stored tomorrow 09:00 with now
        // today 10:00 returns here until the clock passes it.
        if (lastUploadTime > today) {
            DataStoreUtil.input(mContext, "device_active_time", lastUploadTime)
            return
        }
        val isSameDay = DateUtil.isSameDay(lastUploadTime, today)
        log("uploadAthenaBuriedActive() isSameDay: $isSameDay")
        // With the default 0, the stored day is the epoch day, so the first run always sends.
        if (!isSameDay) {
            val bundle = Bundle()
            bundle.putString("type", deviceName)
            AthenaUtil.sendAthenaData(bundle, "mh_device_active")
            DataStoreUtil.input(mContext, "device_active_time", today)
        }
    }

    abstract suspend fun queryWatchData(coroutineScope: CoroutineScope)

    override fun onConnectChange(mac: String, newConectState: ConnectState) {
        log(
            "onConnectChange: mac=" + (if (mac.length > 5) mac.substring(mac.length - 5) else mac) + ", newConectState=" + newConectState
        )
        // The base class is told first, then mac is updated and the state-specific work runs.
        super.onConnectChange(mac, newConectState)
        this.mac = mac
        try {
            when (newConectState) {
                ConnectState.STATE_CONNECTED -> {
                    commonOnConnected()
                }

                ConnectState.STATE_CONNECTING -> {
                    // Only one 30 s timer may exist; a repeated CONNECTING restarts the count
                    // rather than adding a second timer.
                    timeoutJob?.cancel("timeoutJob cancel before connect")
                    timeoutJob = CoroutineScope(Dispatchers.IO).launch {
                        delay(connectTimeout)
                        log("timeout disconnect")
                        // The address is read when the timer fires, not the one passed in. Feeding
                        // STATE_CONNECT_FAIL back through onConnectChange releases the connecting
                        // flag.
                        this@BaseDevice.mac?.let {
                            disconnect(it, "30s timeout disconnect")
                            onConnectChange(it, ConnectState.STATE_CONNECT_FAIL)
                        }
                    }
                }


                ConnectState.STATE_CONNECT_FAIL -> {
                    // Releases the flag so a later connect can win compareAndSet(false, true)
                    // again.
                    deviceManager.isDeviceConnecting().compareAndSet(true, false)
                }

                ConnectState.STATE_DISCONNECTED -> {
                    commonOnDisconnected()
                }

                ConnectState.STATE_UNTYING -> {
                    handleUntying()
                }

                else -> {
                    LogUtil.logInfo("BaseDevice, onConnectChange() other")
                }
            }
        } catch (e: Exception) {
            // Exceptions from every branch are logged and swallowed, so callers of onConnectChange
            // see no throw.
            LogUtil.logError("BaseDevice#onConnectChange() error: ${e.message}")
        }
    }

    /**
     * Clears the connecting flag and the timeout, records the connect time, then starts background
     * work, the volume receiver and a music-state report.
     */
    fun commonOnConnected() {
        deviceManager.isDeviceConnecting().compareAndSet(true, false)

        timeoutJob?.cancel("disconnected")
        timeoutJob = null
        calibrateMediaVolume()
        updateHistoryDeviceConnect(true)

        // Order: persist connected state, reset and disable auto-connect, send the per-address
        // users event, then start the sync after 1 s.
        CoroutineScope(Dispatchers.IO).launch {
            deviceManager.saveHasConnectedDeviceState()
            deviceManager.resetAutoConnectWatchTimes()
            deviceManager.disableAutoConnectWatch()
            uploadAthenaBuriedUsers()
            delay(1000L)
            scheduleQueryWatchData()
        }

        // Registered once per connection; the null check pairs with the unregister in
        // commonOnDisconnected. Exported so the system's volume broadcast can reach it.
        if (volumeReceiver == null) {
            val receiver = VolumeBroadcastReceiver()
            volumeReceiver = receiver
            ContextCompat.registerReceiver(mContext, receiver, IntentFilter().apply {
                addAction(volumeChangedAction)
            }, ContextCompat.RECEIVER_EXPORTED)
        }

        // The current playback state is reported once at connect, so the subclass starts from the
        // real state.
        val audioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        audioManager?.let {
            log("isMusicActive = ${it.isMusicActive}")
            onMusicActiveChanged(it.isMusicActive)
        }
    }

    fun commonOnDisconnected() {
        timeoutJob?.cancel()
        deviceManager.isDeviceConnecting().compareAndSet(true, false)
        SystemClock.elapsedRealtime()
        cancelCoroutineTask()
        updateHistoryDeviceConnect(false)
        deviceManager.enableAutoConnectWatch()

        // Unregisters only when registered, since unregisterReceiver throws
        // IllegalArgumentException for an unknown receiver.
        volumeReceiver?.let {
            mContext.unregisterReceiver(it)
            volumeReceiver = null
        }

        val context: Context = mContext
        // Locking the WatchMediaControlUtil object makes the check-and-clear of remoteController
        // atomic with other blocks holding the same lock.
        synchronized(WatchMediaControlUtil) {
            if (WatchMediaControlUtil.remoteController != null) {
                LogUtil.logInfo("WatchMediaControlUtil,unRegisterRemoteController")
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                audioManager.unregisterRemoteController(WatchMediaControlUtil.remoteController)
                WatchMediaControlUtil.remoteController = null
            }
        }
    }

    /**
     * Called from the STATE_UNTYPING branch of onConnectChange, where any exception it throws is
     * caught and logged.
     */
    @Throws(IOException::class)
    abstract fun handleUntying()

    /** Closes the device's GATT link; devices without one of their own have nothing to close. */
    open fun closeGatt(reason: String) {}

    /**
     * Runs when the watch's link has gone down, beside the connection's teardown: today's step
     * notification is posted again, since the watch's steps no longer come in.
     */
    open suspend fun preDisconnection(mac: String) {
        log("preDisconnection: mac=" + (if (mac.length > 5) mac.substring(mac.length - 5) else mac))
        HealthNotifyManager.refreshNotification(mContext)
    }

    override fun musicPlayState(isPlaying: Boolean) {
        LogUtil.logInfo("BaseDevice#musicPlayState, isPlaying: $isPlaying")
    }

    open fun onMusicActiveChanged(isMusicActive: Boolean) {

    }

    private var timeoutJob: Job? = null

    final override fun connect(mac: String, reason: ConnectReason): ConnectState {
        // A valid address such as "AA:BB:CC:DD:EE:FF" is exactly 17 characters; the length test
        // rejects other sizes before the regex runs.
        if (TextUtils.isEmpty(mac) || mac.length != 17) {
            LogUtil.logError("BaseDevice, error mac address: mac")
            return ConnectState.STATE_CONNECT_FAIL
        }
        // Six hex pairs joined by colons; ${'$'} puts a literal end anchor into the Kotlin string.
        val regex = "^[a-fA-F0-9]{2}(:[a-fA-F0-9]{2}){5}${'$'}"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(mac)
        if (!matcher.find()) {
            LogUtil.logError("BaseDevice, error mac address: mac")
            return ConnectState.STATE_CONNECT_FAIL
        }

        val manager = deviceManager

        // For QR-code connects, the supported device for this.pid becomes a proxy client
        // registered with the manager; without a match, nothing is proxied.
        if (reason == ConnectReason.SCAN_QRCODE) {
            log("connect() proxy is empty!!!")
            val proxyDevice: AbsHealthDevice? = manager.getSupportDeviceMap()[this.pid]
            if (proxyDevice != null) {
                log("connect() proxyDevice is not empty!!!")
                val client = HealthDeviceClient(proxyDevice, mac)
                setProxy(mac, manager.getProxyDeviceOperateCallback(client))
                manager.addQrScanClient(client)
            }
        }

        this.mac = mac
        val deviceConnecting = manager.isDeviceConnecting()
        log("connect mac $mac,reason=$reason,$deviceConnecting")
        // The flag comes from the shared deviceManager, so only one connect proceeds at a time. A
        // losing call still returns STATE_CONNECTING without launching anything.
        if (manager.isDeviceConnecting().compareAndSet(false, true)) {
            // On Main: init(), then the state from resolveConnectState. Its default,
            // STATE_CONNECTING, starts the 30 s timeout.
            CoroutineScope(Dispatchers.Main).launch {
                onDebugLog("connect()")
                init()
                onConnectChange(mac, resolveConnectState(mac, reason))

            }
        }
        return ConnectState.STATE_CONNECTING
    }

    /**
     * A subclass returning STATE_CONNECTED here reaches commonOnConnected directly through
     * onConnectChange.
     */
    open fun resolveConnectState(mac: String, reason: ConnectReason): ConnectState =
        ConnectState.STATE_CONNECTING

    final override fun getMacAddress(): String {
        // An empty string until an address has been stored.
        return mac.orEmpty()
    }

    override suspend fun getInvalidPhoneNumberCharRegular(): String {
        return ""
    }

    final override fun timeChangedReClocking() {
        // Restarting the schedule realigns its ticks to the new wall clock.
        scheduleQueryWatchData()
    }

    open fun calibrateMediaVolume() {

    }

    open fun toWatchDialBean(model: WatchDialEntity): WatchDialBean {
        // Copies the three fields one-to-one; toWatchDialEntity below is the reverse mapping.
        return WatchDialBean(model.dialType, model.dialIndex, model.isCirCle)
    }

    open fun toWatchDialEntity(dialEntity: WatchDialBean): WatchDialEntity {
        return WatchDialEntity(dialEntity.dialType, dialEntity.dialIndex, dialEntity.isCirCle)
    }

    override fun isMediaControlPlayPauseMerge(): Boolean {
        // True only for instances of ISWO21CrpDevice.
        return this is ISWO21CrpDevice
    }

    override fun queryBrightScreenTime(): DeviceQuickViewEntity? {
        return null
    }

    override fun sendBrightScreenTime(deviceQuickViewEntity: DeviceQuickViewEntity) {

    }

    override suspend fun queryBrightScreenEntity(): DeviceQuickViewEntity? {
        return null
    }

    override fun shareLogFiles(activity: Activity) {

    }

    override fun unbind(mac: String) {
        // mac is not used; the stored unpaired count is reset to an empty string on a background
        // coroutine.
        CoroutineScope(Dispatchers.Default).launch {
            DataStoreUtil.input(ClassicUnpairedStore.getAppContext(), "classic_bluetooth_unpaired_count", "")
        }
    }

    override fun unRegisterCameraOperationListener(iDeviceCameraListener: IDeviceCameraListener) {
        // The listener argument is ignored; registering null replaces whatever listener was set.
        registerCameraOperationListener(null)
    }

    // 存储已连接设备
    private suspend fun uploadAthenaBuriedUsers() {
        // A comma-separated list of addresses. "mh_device_users" is sent once per address; the
        // match is substring containment on the whole string.
        val content = DataStoreUtil.output(mContext, "device_users_devices", "")
        LogUtil.logInfo("BaseDevice#uploadAthenaBuriedUsers, mac: $mac, devices: $content")

        // 存储已连接设备
        if (content.isNotEmpty() && content.contains(mac!!)) {
            return
        }
        // 上传设备类型
        val bundle = Bundle()
        bundle.putString("type", deviceName)
        AthenaUtil.sendAthenaData(bundle, "mh_device_users")

        // With stored "AA:BB:CC:DD:EE:01" and mac "AA:BB:CC:DD:EE:02", the new value is
        // "AA:BB:CC:DD:EE:01,AA:BB:CC:DD:EE:02".
        val newValue = if (content.isEmpty()) {
            mac
        } else {
            "$content,$mac"
        }
        DataStoreUtil.input(mContext, "device_users_devices", newValue)
    }

    fun updateHistoryDeviceConnect(isConnected: Boolean) {
        log("updateHistoryDeviceConnect($isConnected)")
        // Without an address, nothing is recorded.
        val currentMac = mac ?: return
        // The lookup runs on the calling thread; only the update is moved to IO. An address with
        // no history row is left alone.
        val deviceByMac = HealthDataBase.getInstance().getDeviceHistoryDao().getByMac(currentMac)
        if (isConnected) {
            deviceByMac?.connectedTime = System.currentTimeMillis()
        } else {
            deviceByMac?.disconnectedTime = System.currentTimeMillis()
        }
        if (deviceByMac != null) {
            CoroutineScope(Dispatchers.IO).launch {
                HealthDataBase.getInstance().getDeviceHistoryDao().update(deviceByMac)
            }
        }
    }

    /**
     * 重新周期性下发
     */
    fun scheduleQueryWatchData() {
        // Runs one query and the daily-active check now, refreshes the weather, then starts the
        // ten-minute loop.
        log("scheduledQueryWatchData()")
        cancelCoroutineTask()

        // queryWatchData receives this launch's own scope, not the periodic one.
        CoroutineScope(Dispatchers.IO).launch {
            queryWatchData(this)
            uploadAthenaBuriedActive()
        }

        CoroutineScope(Dispatchers.IO).launch {
            WeatherDataManager.updateWeather()
        }

        log("scheduledQueryWatchData() set 10 minutes timer, now = ${System.currentTimeMillis()}")
        val task = TenMinScheduleTask()
        // 10 * 60 * 1000 = 600,000 ms per period.
        startCoroutineTask(10 * 60 * 1000L, task)
    }

    private fun startCoroutineTask(period: Long, task: TenMinScheduleTask) {
        // first run is aligned to the next period boundary
        val now = System.currentTimeMillis()
        // now = 1,000,300,000 gives now % 600,000 = 100,000, so the first delay is 500,000 ms.
        var delayTime = period - now % period
        LogUtil.logInfo("CoroutineScheduleTask#startCoroutineTask, delayTime: $delayTime")
        // The callback and job are held on DfuPreparer rather than on this instance, so
        // only the last started schedule is kept. cancelCoroutineTask must run first or the
        // previous job keeps looping.
        DfuPreparer.callback = task
        DfuPreparer.job = DfuPreparer.scope.launch {
            while (true) {
                delay(delayTime)
                // The callback is read at each tick, so one set to null by cancelCoroutineTask
                // does no work.
                DfuPreparer.callback?.executeTenMinScheduledTask()
                // The delay is recomputed from the clock after each run, so task time does not
                // drift the ticks; a run past a boundary waits for the next one.
                delayTime = period - System.currentTimeMillis() % period
            }
        }
    }

    /**
     * Zeroing lastSyncTime leaves checkSyncDataTimeout idle until a new tick runs. The job,
     * callback and state on DfuPreparer are reset together.
     */
    fun cancelCoroutineTask() {
        log("cancelScheduledQueryWatchData()")
        lastSyncTime.set(0L)
        LogUtil.logInfo("CoroutineScheduleTask#cancelCoroutineTask")
        DfuPreparer.job?.cancel()
        DfuPreparer.callback = null
        DfuPreparer.state = 0
    }

    /**
     * A no-op by default; every log() call here stays silent unless a subclass overrides it.
     */
    open fun log(str: String){}

    inner class VolumeBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == volumeChangedAction) {
                // A missing extra reads as -1, which never equals STREAM_MUSIC, so such intents
                // are ignored like other streams.
                val streamType = intent.getIntExtra(volumeStreamTypeExtra, -1)
                if (streamType == AudioManager.STREAM_MUSIC) {
                    LogUtil.logVerbose("VolumeBroadCastReceiver, invoke calibrateMediaVolume()")
                    calibrateMediaVolume()
                }
            }
        }
    }

    /**
     * Shared by all device instances.
     */
    companion object {
        // 获取APP application
        val mContext: Application by ApplicationDelegate

        fun getApplication(): Application = mContext

        /**
         * Loaded once when the companion initialises; first() throws NoSuchElementException if no
         * IDeviceManagerSpi implementation is registered.
         */
        val deviceManager: IDeviceManagerSpi = ServiceLoader.load(IDeviceManagerSpi::class.java,
            this::class.java.classLoader).first()

        // 获取用户性别
        suspend fun getGender(): Int {
            // Returns 0 when no gender is stored.
            return DataStoreUtil.output(mContext.applicationContext, "key_gender", 0)
        }

        // 获取用户体重
        suspend fun getWeight(): Float {
            // Uses the weight record nearest to now, falling back to the stored weight goal, or 60
            // if that is also unset.
            val weightEntity = HealthDataBase.getInstance().getWeightDao().findNearest(System.currentTimeMillis())
            return weightEntity?.weight
                ?: DataStoreUtil.output(mContext.applicationContext, "key_weight_goal", 60F)
        }

    }

    // 获取用户年龄
    suspend fun getLocalAge(): Int {
        val theDay = DataStoreUtil.output(mContext.applicationContext, "key_birthday", "")
        // No stored birthday gives a default age of 16.
        if (TextUtils.isEmpty(theDay)) {
            return 16
        }
        // Day-first for the four locales that DeviceMusicListener.isDefaultLocale matches here;
        // year-first otherwise.
        val format = if (DeviceMusicListener.isDefaultLocale("ru_RU") || DeviceMusicListener.isDefaultLocale("vi_VN") || DeviceMusicListener.isDefaultLocale("pt_BR") || DeviceMusicListener.isDefaultLocale("pt_PT")) {
            "dd-MM-yyyy"
        } else {
            "yyyy-MM-dd"
        }
        // Locale.US keeps digit and separator parsing fixed whatever the device language.
        val dateFormat = SimpleDateFormat(format, Locale.US)
        var time = 0L
        try {
            val date = dateFormat.parse(theDay)
            // If parsing fails, the same default as for a missing birthday is returned.
            time = date?.time ?: 0L
        } catch (ignored: Throwable) {
            // A thrown parse error returns the same default of 16.
            return 16
        }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // A difference of calendar years only: a birthday of 2000-12-31 yields 24 on 2024-01-01.
        return Calendar.getInstance()[Calendar.YEAR] - calendar[Calendar.YEAR]
    }

    // 获取用户身高
    suspend fun getLocalHeight(): Int {
        val height = DataStoreUtil.output(mContext.applicationContext, "key_height", 170)
        // A stored zero or negative height is replaced by 170.
        return if (height > 0) height else 170
    }
}
