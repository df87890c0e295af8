/*
 * Implements a watch device on top of the VPOperateManager SDK. It answers the app's generic
 * device calls (queries, settings, notifications, dial and firmware operations) by turning them
 * into SDK commands and by reading state cached in WatchVpConnection. Device id, cached settings,
 * battery and OAD data live in WatchVpConnection, while this class keeps the mac, the person info,
 * the language map and the receivers it registers. Connecting goes through resolveConnectState,
 * which registers the status listener and starts the SDK connection; once authentication completes
 * it reports CONNECTED and runs a full sync, and disconnect and unbind undo this. Some queries
 * suspend until an SDK listener resumes them, and other work is launched without waiting, on the
 * class scope or on short-lived IO scopes.
 */
package com.transsion.devices.watchvp

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.device.BaseDevice
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.VolumeWatcher
import com.transsion.common.utils.WatchMediaControlUtil
import com.transsion.common.utils.getStringByName
import com.transsion.hubsdk.api.bluetooth.TranBluetoothDeviceManager
import com.transsion.spi.device.IDeviceCameraListener
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.DeviceBatteryEntity
import com.transsion.spi.devicemanager.bean.DeviceCallEntity
import com.transsion.spi.devicemanager.bean.DeviceContactEntity
import com.transsion.spi.devicemanager.bean.DeviceMessageEntity
import com.transsion.spi.devicemanager.bean.DeviceNoDisturbEntity
import com.transsion.spi.devicemanager.device.AsyncDataState
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.OperateFeature
import com.transsion.spi.devicemanager.device.watch.WatchDialBackgroundBean
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.spi.devicemanager.device.watch.WatchDialLayoutBean
import com.transsion.spi.devicemanager.device.watch.WatchDrinkWaterBean
import com.transsion.spi.devicemanager.device.watch.WatchFutureWeatherBean
import com.transsion.spi.devicemanager.device.watch.WatchTodayWeatherBean
import com.transsion.wearablelinksdk.bean.WatchDialBean
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.base.IABleConnectStatusListener
import com.veepoo.protocol.model.datas.Contact
import com.veepoo.protocol.model.datas.PersonInfoData
import com.veepoo.protocol.model.datas.UICustomSetData
import com.veepoo.protocol.model.enums.EFunctionStatus
import com.veepoo.protocol.model.enums.ELanguage
import com.veepoo.protocol.model.enums.ESex
import com.veepoo.protocol.model.enums.ESocailMsg
import com.veepoo.protocol.model.enums.ETimeMode
import com.veepoo.protocol.model.enums.EWatchUIElementPosition
import com.veepoo.protocol.model.enums.EWatchUIType
import com.veepoo.protocol.model.enums.EWeatherType
import com.veepoo.protocol.model.settings.ContentPhoneSetting
import com.veepoo.protocol.model.settings.ContentSetting
import com.veepoo.protocol.model.settings.ContentSmsSetting
import com.veepoo.protocol.model.settings.ContentSocailSetting
import com.veepoo.protocol.model.settings.DeviceTimeSetting
import com.veepoo.protocol.model.settings.OadSetting
import com.veepoo.protocol.model.settings.WeatherStatusSetting
import com.veepoo.protocol.shareprence.VpSpGetUtil
import com.veepoo.protocol.util.UiUpdateUtil
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.ServiceLoader
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.LogUtil2
import logging.LogManager

abstract class VpWatchDevice : BaseDevice() {

    /**
     * Resolved once per instance through ServiceLoader. first() throws when no IDeviceManagerSpi
     * provider is registered, so construction fails in that case. Here it is used only to push
     * battery results from queryWatchData.
     */
    val deviceManager4: IDeviceManagerSpi = ServiceLoader.load(
        IDeviceManagerSpi::class.java, javaClass.classLoader
    ).first()
    /**
     * Created by the first sendUserInfo call and changed in place after that. sendStepGoal does
     * nothing while it is still null.
     */
    var personInfo: PersonInfoData? = null
    /**
     * Set by resolveConnectState and read later by the status listener and by the battery
     * entities, so they report the mac of the latest connect call.
     */
    var mac2 = ""
    /**
     * Registered in resolveConnectState; disconnect unregisters it and clears it.
     */
    var statusReceiver: ConnectStateReceiver? = null
    /**
     * Kept so the next resolveConnectState can unregister the previous volume receiver before it
     * registers a new one.
     */
    private var lastVolumeWatcher: VolumeWatcher? = null
    /**
     * Shared scope for the post-connect sync, blood-oxygen start and stop, person-info sync and
     * layout queries. It uses Dispatchers.Default and is not tied to any lifecycle shown here.
     */
    val scope = CoroutineScope(Dispatchers.Default)

    /**
     * 查询设备操作状态
     */
    override suspend fun queryOperateState(operateCode: Int, value: Pair<Any, Any>): Any? {
        // Chooses the branch by operate code alone. Several codes just return Unit, and any
        // unknown code returns a new Any(). Code 1 hands off to the dial handler with the round
        // flag fixed to true. Code 4 reports false while no custom settings are cached.
        when (operateCode) {
            1 -> {
                return getWatchDialOperateResult(true, value)
            }

            2 -> return Unit

            4 -> {
                return WatchVpConnection.customSettingData?.isOpenAutoHeartDetect() ?: false
            }

            16, 32, 256, 32768 -> return Unit

            512 -> {
                // 检查固件版本
                if (WatchVpConnection.oadSetting == null) {
                    // Without cached OAD settings the check is skipped and Triple(2, "", "") is
                    // returned at once.
                    return Triple(2, "", "")
                }
                val oadSetting = WatchVpConnection.oadSetting!!
                // Auto download is switched off on the shared setting before the version check.
                // The caller then suspends until OadCheckListener resumes the continuation.
                oadSetting.setAutoDownload(false)
                return suspendCancellableCoroutine<Any> { continuation ->
                    LogUtil.d(
                        "checkVersionAndFile ${oadSetting.deviceTestVersion}, ${oadSetting.deviceVersion},${oadSetting.deviceNumber}"
                    )
                    VPOperateManager.getMangerInstance(WatchVpConnection.mContext)
                        .checkVersionAndFile(oadSetting, OadCheckListener(continuation, oadSetting))
                }
            }

            1024 -> {
                CoroutineScope(Dispatchers.IO)
                val data = WatchVpConnection.oadSetting
                // Returns -1 while no OAD settings have been read. Otherwise the result of
                // UpdateUtil.startOTA is passed straight back.
                if (data != null) {
                    // The copy uses the current WatchVpConnection.deviceId together with the version
                    // fields last read from the device.
                    val setting = OadSetting(
                        WatchVpConnection.deviceId,
                        data.deviceVersion,
                        data.deviceTestVersion,
                        data.deviceNumber,
                        data.isOadModel
                    )
                    return UpdateUtil.startOTA(setting, WatchVpConnection.deviceManager)
                }
                return -1
            }

            131072 -> return Unit

            524288 -> {
                return 10
            }

            1048576 -> {
                // 读取手表通讯录后与APP通讯录同步
                val operateList = value.second as List<DeviceContactEntity>
                // Suspends until ContactReadListener resumes with the contacts read from the watch.
                // Those are then merged with the app list below.
                val deviceContacts = suspendCancellableCoroutine<List<Contact>> { continuation ->
                    VPOperateManager.getInstance()
                        .readContact(-1, ContactReadListener(continuation), NoOpBleWriteResponse.NO_OP)
                }
                // The watch contacts and the app list both go to WatchVpConnection.deleteContacts,
                // which does the comparison; this branch itself returns Unit.
                WatchVpConnection.deleteContacts(deviceContacts, operateList)
                return Unit
            }

            2097152 -> return Unit

            else -> {
                return Any()
            }
        }
    }

    /**
     * Returns STATE_ASYNC_COMPLETE at once. syncData runs on a new IO scope that nothing awaits,
     * so the result does not say whether the sync finished or worked.
     */
    override suspend fun asyncData(): AsyncDataState {
        CoroutineScope(Dispatchers.IO).launch {
            WatchVpConnection.syncData()
        }
        return AsyncDataState.STATE_ASYNC_COMPLETE
    }

    override suspend fun asyncTypeData(asyncData: Int): AsyncDataState {
        // asyncData is a bit mask. Bits 1 and 8 both start the 5-minute data read, and bit 2
        // starts the sleep read. For example, 10 (binary 1010) has bits 8 and 2 set, so both reads
        // start; 1 starts only the 5-minute read. Neither read is awaited.
        if (asyncData and 1 > 0 || asyncData and 8 > 0) {
            WatchVpConnection.get5MinuteOriginalData()
        }
        if (asyncData and 2 > 0) {
            VPOperateManager.getInstance().readSleepData(
                WatchVpConnection.WriteResponse("readSleepData"),
                SleepDataListener(), 3
            )
        }
        return AsyncDataState.STATE_ASYNC_COMPLETE
    }

    override fun getBattery(): DeviceBatteryEntity {
        // Built from the cached battery data, not from a fresh read. The third argument is true
        // only when powerModel equals 1.
        val battery = WatchVpConnection.batteryData
        return DeviceBatteryEntity(
            mac2, battery.batteryPercent, battery.powerModel == 1,
            battery.isLowBattery
        )
    }

    override fun queryTemperatureFormat(): Int? {
        // Returns the value last stored by sendTemperatureFormat, so it reflects what the app
        // sent, not a value read from the watch.
        return WatchVpConnection.pendingCount
    }

    override fun queryDrinkWaterPeriod(): Int {
        return 0
    }

    override suspend fun queryDrinkWaterReminder(): WatchDrinkWaterBean? {
        return null
    }

    /**
     * 定时同步任务调用
     */
    override suspend fun queryWatchData(scope: CoroutineScope) {
        // Work is launched through the class scope, not through the scope parameter. Time is
        // synced first; then battery, device status, 5-minute data and sleep data are requested in
        // turn. Each call only starts its read, and the battery entity reaches the device manager
        // through sendBattery when the callback fires.
        LogUtil.d("VpWatchDevice#scheduledQueryWatchData")
        syncTime()
        WatchVpConnection.queryBattery(this.scope) {
            DeviceBatteryEntity(
                mac2, it.batteryPercent, it.powerModel == 1
            ).apply {
                LogUtil.d("VpWatchDevice#queryBattery, batteryEntity: $this")
                deviceManager4.sendBattery(this)
            }
        }
        WatchVpConnection.readDeviceStatus()
        WatchVpConnection.get5MinuteOriginalData()
        VPOperateManager.getInstance().readSleepData(
            WatchVpConnection.WriteResponse("readSleepData"),
            SleepDataListener(), 3
        )
    }

    /**
     * 显示时间
     */
    override fun getDisplayTime(): Int? {
        return WatchVpConnection.maxRetry
    }

    override fun queryTimeFormat(): Int? {
        // Missing custom settings also give 0, the same as a real 12-hour setting.
        val is24H = WatchVpConnection.customSettingData?.is24Hour() == true
        return if (is24H) 1 else 0
    }

    override fun init() {
    }

    override val supportVersion: String get() {
        return "4.0.1.15"
    }

    override val operateList: ArrayList<Int> get() {
        return OperateFeature.INSTANCE.vpTotalOperate
    }

    override fun setDeviceName(name: String) {
    }

    override val isCameraWithLifecycle: Boolean get() {
        return true
    }

    override fun isShowPreviewDials(): Boolean {
        return false
    }

    override fun abortSendWatchDial() {
    }

    override fun abortFirmwareUpdateProgressState() {
    }

    override fun abortSendWatchDialBackgroundInfo() {
    }

    override fun startMeasureBloodOxygen() {
        // A measurement already running is only logged. The method still cancels the stored
        // observer job, replaces it with a new one and starts the measurement again, so only one
        // observer job is kept in oxygenCall.
        val oxygenCall = WatchVpConnection.oxygenCall
        if (oxygenCall != null && oxygenCall.isActive) {
            LogUtil.d("startMeasureBloodOxygen already in measure")
        }
        WatchVpConnection.oxygenCall?.cancel()
        WatchVpConnection.oxygenCall = CoroutineScope(Dispatchers.IO).launch {
            WatchVpConnection.observeBloodOxygen(scope)
        }
        scope.launch {
            WatchVpConnection.startBloodOxygenMeasure()
        }
    }

    override fun stopMeasureBloodOxygen() {
        // The observer job is cancelled before the stop command is launched on the class scope.
        WatchVpConnection.oxygenCall?.cancel()
        scope.launch {
            WatchVpConnection.stopBloodOxygenMeasure()
        }
    }

    override val deviceType: Int get() {
        return 0
    }

    override fun resolveConnectState(mac: String, reason: ConnectReason): ConnectState {
        // mac2 is updated on every call. The listener below reads the field when it fires, so a
        // reused listener reports the latest mac.
        mac2 = mac
        // The listener is created once per instance and reused. On status 32 it reports
        // DISCONNECTED, closes GATT, cancels the blood-oxygen observer and unregisters itself for
        // that mac, so every later call here registers it again.
        if (vpListener == null) {
            vpListener = object : IABleConnectStatusListener() {
                override fun onConnectStatusChanged(mac: String, status: Int) {
                    LogUtil.d("onConnectStatusChanged, mac: $mac, status: $status")
                    // 32：连接已断开
                    if (status == 32) {
                        onConnectChange(mac2, ConnectState.STATE_DISCONNECTED)
                        WatchVpConnection.closeGatt("WatchVpConnection#onDisconnect")
                        WatchVpConnection.oxygenCall?.cancel()
                        VPOperateManager.getInstance()
                            .unregisterConnectStatusListener(mac, this)
                    }
                }
            }
        }
        val listener = vpListener!!
        // Runs once the watch has answered the password confirm (ConnectNotifyResponse and its
        // listeners, through checkAuthFinished). It reports CONNECTED first and then starts a full
        // sync on the class scope.
        val action: () -> Unit = {
            LogUtil.d("VpWatchDevice#realConnect#action")
            onConnectChange(mac2, ConnectState.STATE_CONNECTED)
            scope.launch { asyncData() }
        }
        LogUtil.d("WatchVpConnection#connect, mac: $mac, thread: ${Thread.currentThread()}")
        // The mac is stored before connectDevice, which reads WatchVpConnection.deviceId instead of the
        // parameter.
        WatchVpConnection.deviceId = mac
        // compareAndSet runs SDK init only once while the flag stays true, however many times
        // connect is called.
        if (WatchVpConnection.logInitialized.compareAndSet(false, true)) {
            VPOperateManager.getInstance().init(WatchVpConnection.mContext)
        }
        VPOperateManager.getInstance().setAutoConnectBTBySdk(true)
        VPOperateManager.getInstance().registerConnectStatusListener(mac, listener)
        VPOperateManager.getInstance().settingFindPhoneListener(WatchVpFindPhoneListener())
        // The first callback ignores its arguments. The result that counts comes through
        // ConnectNotifyResponse, which in the end runs action.
        VPOperateManager.getInstance().connectDevice(
            WatchVpConnection.deviceId,
            { _, _, _ -> },
            ConnectNotifyResponse(action)
        )

        // 监听系统音量变化
        val context = WatchVpConnection.mContext
        // The previous watcher's receiver is unregistered first, so repeated connects don't leave
        // an older volume receiver registered.
        lastVolumeWatcher?.volumeReceiver?.let { context.unregisterReceiver(it) }
        val volumeObserver = VolumeWatcher()
        lastVolumeWatcher = volumeObserver
        volumeObserver.audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        volumeObserver.watchVpConnection = EmptyConnectionListener()
        volumeObserver.volumeReceiver = volumeObserver.VolumeChangeReceiver()
        val volumeFilter = IntentFilter()
        volumeFilter.addAction("android.media.VOLUME_CHANGED_ACTION")
        volumeObserver.volumeReceiver?.let {
            ContextCompat.registerReceiver(context, it, volumeFilter, ContextCompat.RECEIVER_EXPORTED)
        }

        // A new receiver listens on the application context for the connect-status broadcast;
        // RECEIVER_NOT_EXPORTED keeps out broadcasts from other apps.
        val receiver = ConnectStateReceiver(this)
        statusReceiver = receiver
        val statusFilter = IntentFilter()
        statusFilter.addAction("action.connect_status_changed")
        ContextCompat.registerReceiver(
            BaseDevice.getApplication(), receiver, statusFilter, ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // The BaseDevice result is returned at once; the real connection outcome arrives later
        // through onConnectChange.
        return super.resolveConnectState(mac, reason)
    }

    override fun handleUntying() {
        LogUtil.d("WatchVpConnection, removeBond() mClassicMac: ${WatchVpConnection.deviceId}")
        // An empty device id skips unbonding. getRemoteDevice rejects a malformed address with
        // IllegalArgumentException, and the catch turns that, like any removeBond failure, into a
        // log line.
        if (!TextUtils.isEmpty(WatchVpConnection.deviceId)) {
            val callMac = WatchVpConnection.deviceId
            try {
                val remoteDevice: BluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(callMac)
                TranBluetoothDeviceManager().removeBond(remoteDevice)
            } catch (e: Exception) {
                LogUtil.e("call#removeBond An exception occurred while removing bond:$e")
            }
        }
    }

    override fun disconnect(mac: String, reason: String) {
        LogUtil.i("VpWatchDevice#disconnect(), reason: $reason")
        // The SDK connection is dropped before the receiver is removed and the state is reported,
        // so DISCONNECTED is the last step.
        WatchVpConnection.disconnect()
        statusReceiver?.let {
            LogUtil.i("VpWatchDevice#disconnect(), unregisterReceiver")
            BaseDevice.getApplication().unregisterReceiver(it)
            statusReceiver = null
        }
        onConnectChange(mac, ConnectState.STATE_DISCONNECTED)
    }

    override fun disconnectCurDevice(reason: String) {
        // mac comes from BaseDevice; when it is null nothing happens.
        mac?.let {
            disconnect(it, "disconnectCurDevice:$reason")
        }
    }

    override fun closeGatt(reason: String) {
        LogUtil.i("VpWatchDevice#closeGatt, reason: " + "connect()")
        WatchVpConnection.closeGatt("connect()")
    }

    override fun log(str: String) {
        LogUtil.i("VpWatchDevice, $str")
    }

    override val imageRes: Int get() {
        return R.drawable.bg_item_view_drawable
    }

    override fun musicPlayState(isPlay: Boolean) {
        // The phone's volume is read at call time and sent as a percentage together with the play
        // state.
        val volume = WatchMediaControlUtil.getVolumePercent(BaseDevice.getApplication())
        WatchVpConnection.sendMusicData(volume, isPlay)
    }

    override fun sendTemperatureFormat(value: Int) {
        // 0 selects Celsius and any other value Fahrenheit. The raw value is cached in
        // pendingCount before the write, so queryTemperatureFormat returns it even if the write
        // fails.
        WatchVpConnection.pendingCount = value
        val setting = WeatherStatusSetting(
            WeatherConfig.crc, true,
            if (value == 0) EWeatherType.C else EWeatherType.F
        )
        VPOperateManager.getInstance().settingWeatherStatusInfo(
            WatchVpConnection.WriteResponse("sendTemperatureFormat"),
            setting, WeatherNoopListener()
        )
    }

    override fun sendDrinkWaterReminder(watchDrinkWaterBean: WatchDrinkWaterBean) {
    }

    override fun syncLanguage(lan: String) {
        LogUtil.i("VpWatchDevice#syncLanguage, lan: $lan")
        // Keys are matched exactly. A tag missing from languageCodes, including a region variant
        // such as en-US, falls back to ELanguage.UNKONW.
        val language: ELanguage = languageCodes[lan] ?: ELanguage.UNKONW
        VPOperateManager.getInstance().settingDeviceLanguage(
            WatchVpConnection.WriteResponse("syncLanguage"),
            LanguageLogListener(), language
        )
    }

    override fun syncTime() {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, hence the +1: March gives 2 and is sent as 3. The time
        // mode comes from the cached custom settings and is 12-hour when they are missing.
        val setting = DeviceTimeSetting(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            calendar.get(Calendar.SECOND),
            if (WatchVpConnection.customSettingData?.is24Hour() == true) ETimeMode.MODE_24 else ETimeMode.MODE_12
        )
        VPOperateManager.getInstance().settingTime(
            WatchVpConnection.WriteResponse("syncTime"),
            SetTimeResponseListener(), setting
        )
    }

    override fun unbind(mac: String) {
        // BaseDevice does its own unbinding first. Then the SDK connection is dropped and UNTYING
        // is reported, not DISCONNECTED.
        super.unbind(mac)
        WatchVpConnection.disconnect()
        onConnectChange(mac, ConnectState.STATE_UNTYING)
    }

    override fun getDialRadius(): Float {
        return 0f
    }

    override fun shareLogFiles(activity: Activity) {
        // Deletes earlier zips in the log directory, zips whichever of the write, change and
        // connect logs exist, and offers the zip through the system share sheet. Nothing is zipped
        // or shared when none of the three files exists.
        val shareLogger = LogManager.Holder.INSTANCE
        val packageName = activity.packageName
        val rootPath = shareLogger.logDir
        val file = File(rootPath)
        if (file.exists()) {
            val files = file.listFiles()
            if (files != null && files.isNotEmpty()) {
                for (file1 in files) {
                    // Any file whose name contains .zip is removed, so old archives don't pile up
                    // in this directory.
                    if (file1.name.contains(".zip")) {
                        file1.delete()
                    }
                }
            }
        }
        val shareFiles: MutableList<String> = mutableListOf()
        var logFile = File(shareLogger.writePath)
        if (logFile.exists()) {
            shareFiles.add(shareLogger.writePath)
        }
        logFile = File(shareLogger.changePath)
        if (logFile.exists()) {
            shareFiles.add(shareLogger.changePath)
        }
        logFile = File(shareLogger.connectPath)
        if (logFile.exists()) {
            shareFiles.add(shareLogger.connectPath)
        }
        if (shareFiles.isNotEmpty()) {
            // Copies the list into an array of the same size. The iterator moves once per slot, so
            // the two always line up.
            val files = Array(shareFiles.size) { "" }
            val iterator: Iterator<String> = shareFiles.iterator()
            for (i in files.indices) {
                files[i] = iterator.next()
            }
            // The name is joined directly onto logDir, so that path must end with a separator.
            // Otherwise the zip lands outside the directory cleaned above.
            val zipName =
                shareLogger.logDir + "log_" + LogManager.FILE_NAME_FORMAT.format(Date()) + ".zip"
            LogUtil2.info("zipFileName：$zipName")
            try {
                val fileOutputStream = FileOutputStream(zipName)
                val zipOut = ZipOutputStream(BufferedOutputStream(fileOutputStream))
                val bufByte = ByteArray(1024)
                // use closes the zip stream, and with it the buffered and file output streams,
                // even when a copy fails.
                zipOut.use {
                    for (filePath in files) {
                        val fis = FileInputStream(filePath)
                        val `in` = BufferedInputStream(fis, 1024)
                        `in`.use {
                            // Each entry is named after the last path segment, so
                            // /x/logs/write.log becomes write.log. Two inputs with the same file
                            // name would make putNextEntry throw a duplicate-entry ZipException,
                            // which the catch below handles like any other failure.
                            val entry = ZipEntry(filePath.substring(filePath.lastIndexOf("/") + 1))
                            zipOut.putNextEntry(entry)
                            var len: Int
                            while (`in`.read(bufByte, 0, 1024).also { len = it } != -1) {
                                zipOut.write(bufByte, 0, len)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // On any failure the partial archive is deleted, so the existence check below
                // skips sharing.
                e.printStackTrace()
                File(zipName).delete()
            }
            if (File(zipName).exists()) {
                val file2 = File(zipName)
                // The package name serves as the FileProvider authority, so a provider with that
                // authority must be declared for the URI to be built.
                val uri = FileProvider.getUriForFile(activity, packageName, file2)
                val intent = Intent()
                /* 调用系统的共享功能 */intent.action = Intent.ACTION_SEND
                /* 设置分享数据类型为zip */intent.type = "application/zip"
                /* 添加分享的文件 */
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                activity.startActivity(Intent.createChooser(intent, "分享提醒日志"))
            }
        }
        LogUtil.i("VpWatchDevice#shareLogFiles()")
    }

    override fun isSupportSwitchDial(): Boolean {
        return false
    }

    override fun hasNoDisturbSwitch(): Boolean {
        return true
    }

    override fun toWatchDialEntity(dialEntity: WatchDialBean): WatchDialEntity {
        // Maps the app's dial bean to the watch index scheme that getWatchDialOperateResult also
        // uses. Built-in dials move from 1-based to 0-based, so bean 3 becomes index 2. Custom is
        // index 5, bin is 6, and any other type gets index 0.
        return when (dialEntity.dialType) {
            "dial_type_in_watch" -> {
                WatchDialEntity(dialEntity.dialType, dialEntity.dialIndex - 1, dialEntity.isCirCle)
            }

            "dial_type_custom" -> {
                WatchDialEntity("dial_type_custom", 5, dialEntity.isCirCle)
            }

            "dial_type_bin" -> {
                WatchDialEntity("dial_type_bin", 6, dialEntity.isCirCle)
            }

            else -> {
                WatchDialEntity(dialEntity.dialType, 0, dialEntity.isCirCle)
            }
        }
    }

    override fun toWatchDialBean(watchDialEntity: WatchDialEntity): WatchDialBean {
        // Reverses toWatchDialEntity for built-in dials (index 2 becomes 3 again). Custom always
        // maps to 0, and every other type, dial_type_other included, becomes the bin dial at 6.
        // The round flag comes from isCircleDial, not from the entity.
        return when (watchDialEntity.dialType) {
            "dial_type_custom" -> {
                WatchDialBean("dial_type_custom", 0, isCircleDial())
            }

            "dial_type_in_watch" -> {
                WatchDialBean("dial_type_in_watch", watchDialEntity.dialIndex + 1, isCircleDial())
            }

            else -> {
                WatchDialBean("dial_type_bin", 6, isCircleDial())
            }
        }
    }

    /**
     * Filled by the init block further down. That block comes after this declaration, so the map
     * already exists when it runs.
     */
    val languageCodes: MutableMap<String, ELanguage> = LinkedHashMap()

    override fun sendTimeFormat(value: Int) {
        // 1 means 24-hour. The whole custom settings object is written back, so any other cached
        // change goes out too. When the cache is null the flag is skipped, but the write still
        // happens.
        WatchVpConnection.customSettingData?.setIs24Hour(value == 1)
        VPOperateManager.getInstance().changeCustomSetting(
            WriteResponseNoopListener(), CustomSettingNoopListener(),
            WatchVpConnection.getCustomSetting()
        )
    }

    override fun sendNoDisturbTime(deviceNoDisturbEntity: DeviceNoDisturbEntity) {
    }

    override fun onOperate(
        bizCode: Int,
        value: Pair<Any, Any>
    ): OperateFeature.OperateResult {
        // Every branch, every unknown bizCode and every value of the wrong type ends with SUCCESS.
        // The SDK writes are only started, never awaited.
        when (bizCode) {
            2 -> {
                if (value.second is Boolean) {
                    val booleanValue = value.second as Boolean
                    LogUtil.d("setting screen light:$booleanValue")
                    // The cache is updated before the write is sent and keeps the new value even
                    // if the write fails.
                    WatchVpConnection.nightTurnWristeData?.setNightTureWirsteStatusOpen(booleanValue)
                    VPOperateManager.getInstance().settingNightTurnWriste(
                        WatchVpConnection.WriteResponse("sendQuickView"),
                        NightTurnWristListener(), booleanValue
                    )
                }
            }

            4 -> {
                if (value.second is Boolean) {
                    val booleanValue = value.second as Boolean
                    LogUtil.d("setting heart rate:$booleanValue")
                    // The toast shows only when the feature is switched on; the setting is written
                    // either way.
                    if (booleanValue) {
                        ToastUtil.showForce(
                            BaseDevice.getApplication(),
                            BaseDevice.getApplication().getStringByName("health_device_heart_24hour_checktip")
                        )
                    }
                    // The cached custom settings are changed in place and the whole object is
                    // written back. queryOperateState code 4 reads this same cache.
                    WatchVpConnection.customSettingData?.setOpenAutoHeartDetect(booleanValue)
                    val customSetting = WatchVpConnection.getCustomSetting()
                    VPOperateManager.getInstance().changeCustomSetting(
                        WatchVpConnection.WriteResponse("measureHeateRateEnable"),
                        CustomSettingLogListener(), customSetting
                    )
                }
            }

            8 -> {
                // A device whose stored capabilities lack find-by-phone only gets a warning log.
                if (!VpSpGetUtil.getVpSpVariInstance(WatchVpConnection.mContext).isSupportFindDeviceByPhone()) {
                    LogUtil.w("WatchVpConnection, this device is not support function")
                } else {
                    VPOperateManager.getInstance().startFindDeviceByPhone(
                        WatchVpConnection.WriteResponse("findDevice"),
                        WatchVpFindDeviceListener()
                    )
                }
            }

            64 -> {
                if (value.second is DeviceCallEntity) {
                    val callEntity = value.second as DeviceCallEntity
                    LogUtil.d("VpWatchDevice, action: ${callEntity.action}, content: ${callEntity.content}")
                    WatchVpConnection.setSocialMsgSwitch(callEntity.isOppen)
                    // Only actions 1 and 2 send anything. Any other action value just updates the
                    // social-message switch above.
                    when (callEntity.action) {
                        1 -> {
                            var last6 = callEntity.content
                            var first = ""
                            // Content is split on single spaces, so "Alice 5551234" gives first
                            // "Alice" and last6 "5551234". With three words only the first two are
                            // used. A single word leaves first empty and sends the whole content
                            // as last6.
                            if (callEntity.content.isNotEmpty() && callEntity.content.split(" ").size > 1) {
                                val list = callEntity.content.split(" ")
                                first = list[0]
                                last6 = list[1]
                            }
                            VPOperateManager.getInstance().sendSocialMsgContent(
                                WatchVpConnection.WriteResponse("sendSocialMsgContent"),
                                ContentPhoneSetting(ESocailMsg.PHONE, first, last6)
                            )
                        }

                        2 -> {
                            VPOperateManager.getInstance()
                                .offhookOrIdlePhone(
                                    WatchVpConnection.WriteResponse("offhookOrIdlePhone")
                                )
                        }
                    }
                }
            }

            128 -> {
                if (value.second is DeviceMessageEntity) {
                    LogUtil.d("VpWatchDevice, app reminder")
                    val deviceMessageEntity = value.second as DeviceMessageEntity
                    val msgType = when (deviceMessageEntity.type) {
                        1 -> ESocailMsg.SMS
                        // Types 2 and 5 both map to WECHAT, and unlisted types fall back to OTHER.
                        2, 5 -> ESocailMsg.WECHAT
                        3 -> ESocailMsg.QQ
                        4 -> ESocailMsg.WHATS
                        6 -> ESocailMsg.INSTAGRAM
                        7 -> ESocailMsg.SKYPE
                        8 -> ESocailMsg.KAKAO_TALK
                        9 -> ESocailMsg.LINE
                        10 -> ESocailMsg.FACEBOOK
                        11 -> ESocailMsg.TWITTER
                        else -> ESocailMsg.OTHER
                    }
                    // 内容格式为 "标题:正文"，只在第一个冒号处拆分
                    val list = deviceMessageEntity.content.split(":", limit = 2)
                        .let { if (it.size == 2) it else listOf("", it[0]) }
                    // Without a colon there is no title: the title is empty and the whole content
                    // is the body. For example, "Title:Body:More" splits into "Title" and "Body:More".
                    val setting: ContentSetting = when (msgType) {
                        // SMS uses its own setting class with a null middle field; every other app
                        // uses the generic social setting with title and body.
                        ESocailMsg.SMS -> ContentSmsSetting(list[0], null, list[1])
                        else -> ContentSocailSetting(msgType, list[0], list[1])
                    }
                    LogUtil.i("WatchVpConnection#sendMessage, msgContent: $setting")
                    VPOperateManager.getInstance().sendSocialMsgContent(
                        WatchVpConnection.WriteResponse("sendMessage"), setting
                    )
                }
            }
        }
        return OperateFeature.OperateResult.SUCCESS
    }

    /**
     * Created lazily in resolveConnectState and kept for later connects.
     */
    var vpListener: IABleConnectStatusListener? = null

    override fun registerCameraOperationListener(listener: IDeviceCameraListener?) {
        // When the stored capabilities show no camera support, the previous listener stays in
        // place.
        if (!VpSpGetUtil.getVpSpVariInstance(WatchVpConnection.mContext).isSupportCamera()) {
            LogUtil.i("WatchVpConnection, this feature is not support")
        } else {
            WatchVpConnection.cameraListener = listener
        }
    }

    override fun switchCameraView(isOpen: Boolean) {
        // A new status listener is made for each start; the stop call passes none.
        val cameraListener = CameraStatusListener()
        if (isOpen) {
            VPOperateManager.getInstance()
                .startCamera(WatchVpConnection.WriteResponse("switchCameraView-true"), cameraListener)
        } else {
            VPOperateManager.getInstance()
                .stopCamera(WatchVpConnection.WriteResponse("switchCameraView-false"), null)
        }
    }

    override suspend fun queryWatchDialLayout(): WatchDialLayoutBean? {
        // Returns null when the layout could not be read. Only CENTER_BOTTOM maps to the bottom
        // position; every other SDK position is reported as top. Width and height are 240 for
        // every UI type, and the background MD5 is always empty.
        val uiDataCustom = WatchVpConnection.queryWatchDialLayout(scope) ?: return null
        val position = WatchDialLayoutBean.WatchDialTimePosition
        val timePosition = if (uiDataCustom.timePosition == EWatchUIElementPosition.CENTER_BOTTOM) {
            position.WATCH_FACE_TIME_BOTTOM
        } else {
            position.WATCH_FACE_TIME_TOP
        }
        // 表盘是否为圆形以及宽高
        val dialSize = when (uiDataCustom.customUIType) {
            EWatchUIType.ROUND_240_240 -> Triple(true, 240, 240)
            else -> Triple(false, 240, 240)
        }
        return WatchDialLayoutBean(
            timePosition = timePosition,
            textColor = uiDataCustom.color888,
            backgroundPictureMd5 = "",
            height = dialSize.third,
            width = dialSize.second
        )
    }

    override suspend fun sendWatchDialLayout(watchDialLayoutBean: WatchDialLayoutBean) {
        LogUtil.d("VpWatchDevice#sendWatchDialLayout watchDialLayoutBean: $watchDialLayoutBean")
        // Reads the current layout, sets the time to CENTER_TOP and switches it to CENTER_BOTTOM
        // only for a bottom request, then copies the text colour. If the read returned null,
        // nothing is sent. The other UICustomSetData fields come from the read, so only position
        // and colour change.
        val uiDataCustom = WatchVpConnection.queryWatchDialLayout(scope)
        uiDataCustom?.timePosition = EWatchUIElementPosition.CENTER_TOP
        if (watchDialLayoutBean.timePosition == WatchDialLayoutBean.WatchDialTimePosition.WATCH_FACE_TIME_BOTTOM &&
            uiDataCustom != null
        ) {
            uiDataCustom.timePosition = EWatchUIElementPosition.CENTER_BOTTOM
        }
        uiDataCustom?.color888 = watchDialLayoutBean.textColor
        if (uiDataCustom != null) {
            val data = UICustomSetData(
                uiDataCustom.isDefalutUI,
                uiDataCustom.timePosition,
                uiDataCustom.upTimeType,
                uiDataCustom.downTimeType,
                uiDataCustom.color888
            )
            LogUtil.i("WatchVpConnection#sendWatchDialLayout")
            UiUpdateUtil.getInstance().setCustomWacthUi(data, UiLayoutListener())
        }
    }

    override suspend fun sendWatchDialBackgroundInfo(bean: WatchDialBackgroundBean) {
    }

    override fun sendUserInfo(weight: Float, height: Int, sex: Int, age: Int) {
        LogUtil.d("VpWatchDevice#syncPersonInfo weight: $weight, height: $height, gender: $sex, age: $age")
        // sex 2 means women and anything else man. Weight is truncated, so 65.9 becomes 65. 4000
        // is passed only when the object is first created; later calls update age, weight, height
        // and sex and keep the existing step aim.
        if (personInfo == null) {
            personInfo = PersonInfoData(
                if (sex == 2) ESex.WOMEN else ESex.MAN, height,
                weight.toInt(), age, 4000
            )
        } else {
            personInfo!!.apply {
                setAge(age)
                setWeight(weight.toInt())
                setHeight(height)
                setESex(if (sex == 2) ESex.WOMEN else ESex.MAN)
            }
        }
        WatchVpConnection.syncPersonInfo(WatchVpConnection.deviceId, personInfo!!, scope)
    }

    override fun sendStepGoal(value: Int) {
        // Does nothing until sendUserInfo has created personInfo. Otherwise the whole person info
        // is sent again with the new aim.
        personInfo?.let {
            it.setStepAim(value)
            WatchVpConnection.syncPersonInfo(
                WatchVpConnection.deviceId, personInfo!!, scope
            )
        }
    }

    override fun sendDisplayTime(value: Int) {
        LogUtil.v("WatchVpConnection, sendDisplayTime() time: $value")
        VPOperateManager.getInstance().setScreenLightTime(
            WatchVpConnection.WriteResponse("sendDisplayTime"),
            ScreenLightTimeListener(), value
        )
    }

    override fun sendTodayWeather(todayWeatherBean: WatchTodayWeatherBean) {
        // Only stored in WatchVpConnection; this call writes nothing to the watch.
        WatchVpConnection.todayWeather = todayWeatherBean
    }

    override fun sendFutureWeather(futureWeatherBeans: List<WatchFutureWeatherBean>) {
        // Sent only when the cached function data reports weather support; null data or any other
        // status drops the list. The send runs on the main dispatcher and starts at once if
        // already on the main thread.
        if (WatchVpConnection.functionDeviceSupportData?.weatherFunction == EFunctionStatus.SUPPORT) {
            CoroutineScope(Dispatchers.Main.immediate).launch {
                WatchVpConnection.sendFutureWeatherList(futureWeatherBeans)
            }
        }
    }

    /**
     * Keys are language tags: "in" and "iw" are the legacy codes Java uses for Indonesian and
     * Hebrew, and only zh-TW carries a region.
     */
    init {
        languageCodes["en"] = ELanguage.ENGLISH
        languageCodes["zh"] = ELanguage.CHINA
        languageCodes["ja"] = ELanguage.JAPAN
        languageCodes["ko"] = ELanguage.KOREA
        languageCodes["de"] = ELanguage.DEUTSCH
        languageCodes["fr"] = ELanguage.FRENCH
        languageCodes["es"] = ELanguage.SPANISH
        languageCodes["ar"] = ELanguage.ARABIC
        languageCodes["ru"] = ELanguage.RUSSIA
        languageCodes["zh-TW"] = ELanguage.CHINA_TRADITIONAL
        languageCodes["uk"] = ELanguage.UKRAINE
        languageCodes["it"] = ELanguage.ITALIA
        languageCodes["pt"] = ELanguage.PORTUGUESA
        languageCodes["nl"] = ELanguage.DUTCH
        languageCodes["pl"] = ELanguage.POLISH
        languageCodes["sv"] = ELanguage.SWEDISH
        languageCodes["fi"] = ELanguage.FINNISH
        languageCodes["da"] = ELanguage.DANISH
        languageCodes["hu"] = ELanguage.HUNGARY
        languageCodes["cs"] = ELanguage.CZECH
        languageCodes["ro"] = ELanguage.ROMANIAN
        languageCodes["sk"] = ELanguage.SLOVAK
        languageCodes["in"] = ELanguage.INDONESIAN
        languageCodes["th"] = ELanguage.THAI
        languageCodes["tr"] = ELanguage.TURKISH
        languageCodes["vi"] = ELanguage.VIETNAM
        languageCodes["hi"] = ELanguage.HINDI
        languageCodes["lt"] = ELanguage.LITHUANIAN
        languageCodes["hr"] = ELanguage.CROATIAN
        languageCodes["el"] = ELanguage.GREEK
        languageCodes["fa"] = ELanguage.PERSIAN
        languageCodes["my"] = ELanguage.MALAY
        languageCodes["iw"] = ELanguage.HEBREW
    }

    /**
     * 表盘相关操作：查询/设置表盘索引、设置或取消表盘bin文件
     */
    suspend fun getWatchDialOperateResult(isCircleWatch: Boolean, value: Pair<Any, Any?>): Any {
        // isCircleWatch is only logged. The screen style is read once at the start for every
        // operation type, the bin operations included.
        LogUtil.d("VpWatchDevice, getWatchDialOperateResult() isCircleWatch: $isCircleWatch")
        val screenStyle = WatchVpConnection.readScreenStyle(scope)
        when (value.first) {
            OperateFeature.OperateType.OPERATE_GET_DIAL_TYPE_INDEX ->
                return WatchDialEntity("dial_type_in_watch", 0).apply {
                    if (screenStyle != null) {
                        this.dialIndex = screenStyle.screenIndex
                        // The index ranges match toWatchDialEntity: 0 to 4 are built-in, 5 custom,
                        // 6 bin, anything else other. If the read returned null, the default
                        // built-in entity with index 0 is returned.
                        this.dialType = if (screenStyle.screenIndex in 0..4) {
                            "dial_type_in_watch"
                        } else if (screenStyle.screenIndex == 5) {
                            "dial_type_custom"
                        } else if (screenStyle.screenIndex == 6) {
                            "dial_type_bin"
                        } else {
                            "dial_type_other"
                        }
                    }
                }

            OperateFeature.OperateType.OPERATE_SET_DIAL_TYPE_INDEX -> {
                // With a null screen style nothing is cached and index 0 is sent.
                screenStyle?.screenIndex = (value.second as WatchDialEntity).dialIndex
                VPOperateManager.getInstance()
                    .settingScreenStyle(
                        WatchVpConnection.WriteResponse("settingScreenStyle"),
                        ScreenStyleLogListener(),
                        screenStyle?.screenIndex ?: 0
                    )
                return Unit
            }

            OperateFeature.OperateType.OPERATE_SET_DIAL_BIN -> {
                val filePath = value.second as String
                LogUtil.i("WatchVpConnection#setDialBin:$filePath")
                // The transfer is wrapped in a lambda so it can run right away or later from
                // WatchDialInfoCallback, after the watch list request has finished authorization.
                val action: () -> Unit = { WatchVpConnection.transferDialBin(filePath) }
                // otaLogInitialized acts as the authorization flag here. While it is false, the
                // watch list is requested and WatchDialInfoCallback runs the transfer afterwards;
                // otherwise the transfer starts at once. In both cases Unit is returned before the
                // transfer finishes.
                val isJlAuthorized = WatchVpConnection.otaLogInitialized
                // 未授权时先获取表盘列表完成授权，再传输表盘
                if (!isJlAuthorized.get()) {
                    LogUtil.i("WatchVpConnection#setDialBin, isJlAuthorized: ${isJlAuthorized.get()}")
                    VPOperateManager.getInstance().listJLWatchList(WatchDialInfoCallback(action))
                } else {
                    action()
                }
                return Unit
            }

            OperateFeature.OperateType.OPERATE_CANCEL_DIAL_BIN -> {
                return Unit
            }

            else -> return ""
        }
    }

    companion object {

        val DEV_FUNC_OFFSET_OF_QUICK_VIEW = 0
    }
}
