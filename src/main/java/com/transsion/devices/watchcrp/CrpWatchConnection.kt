/*
 * Holds the state and operations for one watch reached through a BLE client library. It pulls
 * health records, settings and dial data from the watch, pushes settings, contacts and dial files
 * to it, and relays firmware upgrade progress to the device manager. Most queries launch a job
 * that sends a request with a one-shot listener and then delays for a fixed timeout. The reply
 * stores its result in a field and cancels the job, so join returns early; the method then returns
 * the field, or its default when no reply came. Results are cached in fields such as featureMap,
 * quickViewEntity, dialEntity and watchFaceLayoutInfo, which disconnect clears so the next
 * connection asks again. scheduledQueryWatchData sets the day boundaries the step, heart-rate and
 * sleep syncs compare against, and syncSport only sends requests, so its records arrive through
 * the listeners that registerListeners installs.
 */
package com.transsion.devices.watchcrp

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.util.Log
import app.AppHolder
import com.caltenex.ble.CRPBleClient
import com.caltenex.ble.conn.CRPBleConnection
import com.caltenex.ble.conn.CRPBleDevice
import com.caltenex.ble.conn.bean.CRPContactInfo
import com.caltenex.ble.conn.bean.CRPDrinkWaterPeriodInfo
import com.caltenex.ble.conn.bean.CRPElectronicCardCountInfo
import com.caltenex.ble.conn.bean.CRPFirmwareVersionInfo
import com.caltenex.ble.conn.bean.CRPHeartRateInfo
import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo
import com.caltenex.ble.conn.bean.CRPSleepInfo
import com.caltenex.ble.conn.bean.CRPWatchFaceBackgroundInfo
import com.caltenex.ble.conn.bean.CRPWatchFaceInfo
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo
import com.caltenex.ble.conn.listener.CRPCheckQuickContactListener
import com.caltenex.ble.conn.listener.CRPCheckSelectedWatchFaceDialIndexListener
import com.caltenex.ble.conn.listener.CRPContactListener
import com.caltenex.ble.conn.listener.CRPDoNotDisturbTimeListener
import com.caltenex.ble.conn.type.CRPHistoryDynamicRateType
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.UserRepository
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.SleepBean
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.common.device.BaseDevice
import com.transsion.common.device.ClassicUnpairedStore
import com.transsion.common.utils.DeviceUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.ToolsUtil
import com.transsion.common.utils.WatchMediaControlUtil
import com.transsion.module.device.view.share.WeatherDataManager
import com.transsion.spi.device.IDeviceCameraListener
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.DeviceAlarmEntity
import com.transsion.spi.devicemanager.bean.DeviceBatteryEntity
import com.transsion.spi.devicemanager.bean.DeviceContactEntity
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity
import com.transsion.spi.devicemanager.bean.DeviceNoDisturbEntity
import com.transsion.spi.devicemanager.bean.DeviceQuickViewEntity
import com.transsion.spi.devicemanager.bean.DeviceSedentaryReminderEntity
import com.transsion.spi.devicemanager.bean.DeviceUploadContactProcessEntity
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.spi.devicemanager.device.watch.WatchDialLayoutBean.WatchDialTimeContent
import com.transsion.spi.devicemanager.device.watch.WatchDialLayoutBean.WatchDialTimePosition
import com.transsion.wearablelinksdk.bean.WatchElectronCardBean
import com.transsion.wearablelinksdk.bean.WatchElectronCardInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import com.caltenex.ble.conn.bean.CRPAlarmInfo
import com.caltenex.ble.conn.listener.CRPAlarmListener
import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener
import java.util.ServiceLoader
import kotlinx.coroutines.Deferred
import com.transsion.common.api.IntLogger
import kotlin.jvm.internal.Ref

/**
 * One instance serves one watch address, and its fields cache what the watch last reported. The
 * mutable fields are read and written from several coroutines on different dispatchers; only
 * featureMap, cameraListeners and the atomic counters are concurrent types.
 */
class CrpWatchConnection(
    val mCrpWatchDevice: CrpWatchDevice,
    val isClassic: Boolean,
    var address: String,
    val mCrpClient: CRPBleClient,
    val scope: CoroutineScope
) {

    companion object {
        private const val TAG = "CrpWatchConnection"
        private const val VOL_MAX_VALUE = 60

        const val MAX_WIDTH: Int = 240
        const val MAX_HEIGHT: Int = 280
        const val MAX_THUM_WIDTH: Int = 140
        const val MAX_THUM_HEIGHT: Int = 163

        /**
         * Read from the application holder on each access rather than stored, so the companion
         * helpers work without an instance.
         */
        val mContext: Application
            get() = AppHolder.sApplication

        /**
         * Converts the library's sleep segments to database beans field by field, keeping their
         * order; a null list gives an empty list, never null.
         */
        @JvmStatic
        fun toSleepBeans(detailBeans: List<CRPSleepInfo.DetailBean>?): ArrayList<SleepBean> {
            val sleepBeans = ArrayList<SleepBean>()
            detailBeans?.forEach {
                sleepBeans.add(
                    SleepBean(
                        it.startTime,
                        it.endTime,
                        it.totalTime,
                        it.type
                    )
                )
            }
            return sleepBeans
        }

        /**
         * Deletes the direct children of filesDir/crp/firmware and leaves the folder itself; a
         * missing folder does nothing. File.delete does not remove a non-empty subfolder. The
         * upgrade listener calls this on error, abort and completion.
         */
        @JvmStatic
        fun removeFirmwareFiles() {
            val path = mContext.filesDir.path + File.separator + "crp" + File.separator + "firmware"
            val firmwareFile = File(path)
            LogUtil.e("UpdateViewModel, firmwareFile = ${firmwareFile.path}")
            if (firmwareFile.isDirectory) {
                firmwareFile.listFiles()?.forEach {
                    LogUtil.e("UpdateViewModel, child = ${it.path}")
                    it.delete()
                }
            }
        }
    }

    /**
     * Built once at construction from the last five characters of address, which for a
     * colon-separated MAC are its last two octets; an address of five characters or fewer is used
     * whole. Later changes to address do not update it.
     */
    val logTag: String =
        "$TAG, mac:${if (address.length > 5) address.substring(address.length - 5) else address}"

    var callMac: String = ""

    /**
     * Resolved on first use and then kept; every report to the app goes through a null-safe call
     * on it, so a missing manager drops reports instead of failing.
     */
    val mIDeviceManagerSpi: IDeviceManagerSpi? by lazy {
        BaseDevice.deviceManager
    }

    /**
     * Both start null, and every request goes through them with a null-safe call, so while the
     * link is unset or gone requests do nothing and timed queries wait out their timeouts and
     * return defaults.
     */
    var bleDevice: CRPBleDevice? = null
    var bleConnection: CRPBleConnection? = null

    val cacheList = ArrayList<Any>()
    /**
     * Created with the construction-time address, level 0 and false; queryBatteryAsync sends this
     * same object once its query block has run, so it carries whatever the block left in it.
     */
    val batteryEntity: DeviceBatteryEntity = DeviceBatteryEntity(address, 0, false)
    /**
     * Cached current dial: getDialLocation and queryCurrentDial return it, abortSendWatchDial may
     * replace it, and disconnect clears it.
     */
    var dialEntity: WatchDialEntity? = null

    // shared by queryDisplayTime() and queryTimeFormat()
    var displayTime: Int = 5
    var unitType: Int = 1
    var timeFormat: Int = 0
    var temperatureFormat: Int = 0
    /**
     * Cache of watch switches keyed by integer feature ids. Several queries ask the watch only
     * when their key is absent, and the send methods write the key they change. For example, after
     * sendQuickView(true) a later queryQuickView returns true without asking. disconnect empties
     * it.
     */
    val featureMap = ConcurrentHashMap<Int, Boolean>()
    /**
     * Cached dial layout; queryWatchDialLayout requests it only while this is null and caches a
     * fixed default when no reply arrives.
     */
    var watchFaceLayoutInfo: CRPWatchFaceLayoutInfo? = null

    /**
     * One shared instance that starts disabled: sendDrinkWaterReminder copies settings into it and
     * sends it, and queryDrinkWaterInfo returns it.
     */
    val drinkWaterInfo: CRPDrinkWaterPeriodInfo = CRPDrinkWaterPeriodInfo(
        false,
        8,
        0,
        12,
        60,
        0
    )

    /**
     * Copy-on-write set: listeners can be added or removed while callbacks iterate over it, and
     * the same listener is held only once.
     */
    val cameraListeners = CopyOnWriteArraySet<IDeviceCameraListener>()
    val stepList = ArrayList<Any>()

    /**
     * Alarms by id in insertion order; the values are DeviceAlarmEntity, which queryAlarm casts
     * them to. A later report with the same id replaces the entry, and only disconnect empties the
     * map.
     */
    val alarmMap = LinkedHashMap<Any, Any>()
    var firmwareVersionInfo: CRPFirmwareVersionInfo? = null
    var alarmRef: String? = ""
    /**
     * queryAlarm-style fallback does not apply here: checkFirmwareVersion returns Triple(1, "",
     * "") whenever this is still null after the check runner ends.
     */
    var firmwareInfoTriple: Triple<Int, String, String>? = null
    var queryJob: Job? = null

    /**
     * Fetched at construction, so a connection can only be created once the application object is
     * available.
     */
    val audioManager: AudioManager =
        mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    var volumeJob: Job? = null
    /**
     * Main-thread scope that adjustVolume posts its delayed volume report into; it is separate
     * from scope and is not cancelled with it.
     */
    val dispatchScope = CoroutineScope(Dispatchers.Main)

    /**
     * Ratio between the phone's music-volume steps and the steps reported to the watch, set by
     * getStreamVolume. 0 means raw steps are sent, and the initial 1 also leaves values unchanged.
     */
    var volumeUnit = 1f
    /**
     * Cached quick-view period: queryQuickViewAsync returns it without asking once it is set,
     * sendQuickViewPeriod replaces it and disconnect clears it.
     */
    var quickViewEntity: DeviceQuickViewEntity? = null
    /**
     * queryDeviceVersion reads this after its query block finishes and saves it together with the
     * address.
     */
    var firmwareVersionCode: Int = 0
    var versionJob: Job? = null
    /**
     * Local midnights of two days ago, yesterday and today, set by scheduledQueryWatchData. The
     * sync methods use them to skip days already stored, and they stay 0 until that method runs.
     */
    var dayBeforeYesterdayDate: Long = 0L
    var yesterdayDate: Long = 0L
    var todayDate: Long = 0L
    var stepJob: Job? = null
    var sleepJob: Job? = null
    var heartRateJob: Job? = null
    var bloodOxygenJob: Job? = null
    var sportJob: Job? = null

    // Heart-rate readings of sports, each waiting for the movement record it belongs to.
    val rateInfos = ArrayList<CRPHeartRateInfo>()

    // Start times of the sport records the last movement result created.
    val pendingStartTimes = ArrayList<Long>()

    val typeConvert: (Int) -> Int = { curVolume: Int -> curVolume }

    // 0: idle, 1: upgrading, greater than 1: finished
    val updateState = AtomicInteger(0)

    // 0: idle, 1: downloading, 2: installing
    val firmwareUpgradeState = AtomicInteger(0)
    // 4: completed, 5: error or aborted
    var upgradeStatus: Int = 0
    var upgradeJob: Job? = null
    var firmwareVersion: String? = ""

    // Round flag of the bin dial reported after an upload; the device sets it before connecting.
    var isCircleBinDial: Boolean = false

    // Reconnect attempts since the last successful connection.
    val reconnectCount = AtomicInteger(0)

    /**
     * Relays the library's upgrade callbacks to the device manager and keeps updateState,
     * firmwareUpgradeState and upgradeStatus in step with them. Reports are launched on scope so
     * the callbacks return at once. The error, abort and completion paths each cancel upgradeJob
     * and delete the downloaded firmware files.
     */
    val mFirmwareUpgradeListener = object : CRPBleFirmwareUpgradeListener {

        override fun onError(code: Int, message: String) {
            // Both state counters return to idle. The app gets the same complete entity as on
            // success; upgradeStatus 5 and firmwareProgress 5 are what record the failure, and
            // startUpgrade returns the latter.
            firmwareUpgradeState.set(0)
            LogUtil.logInfo("mFirmwareUpgradeListener, onError: $message")
            LogUtil.e("$logTag, mFirmwareUpdateListener onFail ---- code=$code")
            updateState.set(0)
            firmwareProgress = 5
            upgradeStatus = 5
            upgradeJob?.cancel()
            scope.launch {
                mIDeviceManagerSpi?.firmwareUpdateProgressState(
                    DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateCompleteEntity(address)
                )
            }
            CrpWatchConnection.removeFirmwareFiles()
        }

        override fun onFirmwareDownloadComplete() {
            LogUtil.logInfo("mFirmwareUpgradeListener, onFirmwareDownloadComplete")
            // The download is done, so the state moves to installing and the app gets a 0%
            // progress entity as the install phase begins.
            firmwareUpgradeState.set(2)
            scope.launch {
                mIDeviceManagerSpi?.firmwareUpdateProgressState(
                    DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateProgressEntity(address, 0)
                )
            }
        }

        // Download progress is only logged; the app sees progress through
        // onUpgradeProgressChanged.
        override fun onFirmwareDownloadProgressChanged(progress: Int) {
            LogUtil.logInfo("mFirmwareUpgradeListener, onFirmwareDownloadProgressChanged")
        }

        override fun onFirmwareDownloadStarting() {
            LogUtil.logInfo("mFirmwareUpgradeListener, onFirmwareDownloadStarting")
            LogUtil.e("$logTag, mFirmwareUpdateListener onStart")
            // This is the only place updateState becomes 1, which is the state analogProgress
            // needs in order to keep running.
            updateState.set(1)
            firmwareUpgradeState.set(1)
            scope.launch {
                mIDeviceManagerSpi?.firmwareUpdateProgressState(
                    DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateStartUpdateEntity(address)
                )
            }
        }

        override fun onUpgradeAborted() {
            firmwareUpgradeState.set(0)
            LogUtil.logInfo("mFirmwareUpgradeListener, onUpgradeAborted")
            updateState.set(0)
            upgradeStatus = 5
            upgradeJob?.cancel()
            scope.launch {
                mIDeviceManagerSpi?.firmwareUpdateProgressState(
                    DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateCompleteEntity(address)
                )
            }
            CrpWatchConnection.removeFirmwareFiles()
        }

        override fun onUpgradeCompleted() {
            LogUtil.logInfo("mFirmwareUpgradeListener, onUpgradeCompleted")
            LogUtil.e("$logTag, mFirmwareUpdateListener onFinish")
            // Unlike onError and onUpgradeAborted, this sets updateState to 2. A running
            // analogProgress that is in its 100 ms wait then reports 100 and stops.
            updateState.set(2)
            upgradeStatus = 4
            upgradeJob?.cancel()
            scope.launch {
                mIDeviceManagerSpi?.firmwareUpdateProgressState(
                    DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateCompleteEntity(address)
                )
            }
            firmwareUpgradeState.set(0)
            CrpWatchConnection.removeFirmwareFiles()
        }

        // Install progress is forwarded unchanged, and each call also marks the state as
        // installing again.
        override fun onUpgradeProgressChanged(progress: Int, fraction: Float) {
            firmwareUpgradeState.set(2)
            LogUtil.logInfo("mFirmwareUpgradeListener, onUpgradeProgressChanged: $progress")
            scope.launch {
                mIDeviceManagerSpi?.firmwareUpdateProgressState(
                    DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateProgressEntity(
                        address,
                        progress
                    )
                )
            }
        }

        // isRecovered is only logged; the app gets a start entity either way.
        override fun onUpgradeProgressStarting(isRecovered: Boolean) {
            LogUtil.logInfo("mFirmwareUpgradeListener, onUpgradeProgressStarting(), isRecovered: $isRecovered")
            firmwareUpgradeState.set(2)
            scope.launch {
                mIDeviceManagerSpi
                    ?.firmwareUpdateProgressState(DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateStartUpdateEntity(address))
            }
        }
    }
    var firmwareJob: Job? = null
    /**
     * Returned by startUpgrade; onError sets it to 5, which is also its starting value.
     */
    var firmwareProgress = 5
    var batteryJob: Job? = null

    // language code -> language index on the watch
    val contactCodeMap = LinkedHashMap<String, Int>().apply {
        put("en", 0)
        put("zh", 1)
        put("ja", 2)
        put("ko", 3)
        put("de", 4)
        put("fr", 5)
        put("es", 6)
        put("ar", 7)
        put("ru", 8)
        put("zh-TW", 9)
        put("uk", 10)
        put("it", 11)
        put("pt", 12)
        put("nl", 13)
        put("pl", 14)
        put("sv", 15)
        put("fi", 16)
        put("da", 17)
        put("nb", 18)
        put("hu", 19)
        put("cs", 20)
        put("bg", 21)
        put("ro", 22)
        put("sk", 23)
        put("lv", 24)
        put("in", 25)
        put("th", 26)
        put("tr", 27)
        put("vi", 28)
        put("hi", 29)
        put("ps", 30)
        put("lt", 31)
        put("et", 32)
        put("sl", 33)
        put("hr", 34)
        put("el", 35)
        put("fil", 36)
        put("he", 37)
        put("ms", 38)
        put("sr", 39)
        put("fa", 40)
    }
    var featureArray: IntArray? = null
    // the language indexes the watch reports it can show
    var supportedLanguages: IntArray? = null
    var unbinding: Boolean = false
    /**
     * Contact capacity of the watch. getContactNum overwrites it when the watch reports
     * quick-contact support and leaves it unchanged otherwise.
     */
    var maxContactCount = 8
    var contactId = 40
    var contactLength = 40

    /**
     * Asks the watch for its classic Bluetooth address, waiting at most 10 seconds, then starts a
     * classic connection to that address. It stops without connecting when the phone's Bluetooth
     * is off or no address came back. It also stops when the address is unpaired and
     * ClassicUnpairedStore says not to continue pairing.
     */
    private suspend fun getCallMac() {
        LogUtil.i("$logTag, call# getCallMac")
        // The refs let the overload and its listener hand back the address and cancel the wait
        // from inside the launched job.
        val mac = Ref.ObjectRef<String>()
        val job = Ref.ObjectRef<Job?>()
        job.element = scope.launch { getCallMac(mac, job) }
        job.element?.join()
        LogUtil.i("$logTag#getCallMac() done and connect bt")
        if (mIDeviceManagerSpi?.isBluetoothEnable() != true) return
        val resultMac = mac.element ?: return
        // callMac is set before the pairing check, so it holds the address even when the
        // connection is given up.
        callMac = resultMac
        if (!ToolsUtil.isBtPaired(resultMac)) {
            if (!ClassicUnpairedStore.isContinuePaired(resultMac)) {
                LogUtil.e("$logTag, give up binding!!!")
                return
            }
        }
        // The BluetoothDevice comes from the client's record for that address; a null there ends
        // at connectClassicBt's null check.
        connectClassicBt(mCrpClient.getBleDevice(resultMac)?.bluetoothDevice)
    }

    /**
     * Resets the shared ClassicBtConnector state for a new attempt, then starts bonding or
     * connecting. An unbonded device gets createBond, and a bonded one gets message 1 posted to
     * the connector's handler after 2 seconds. A device that is still bonding gets only the state
     * reset.
     */
    private fun connectClassicBt(device: BluetoothDevice?) {
        // The listener is replaced with a no-op before the null check, so even a null device
        // clears any earlier listener.
        ClassicBtConnector.connectListener = { }
        LogUtil.i("$logTag#connectClassicBt#start to connect classic bt, device:$device")
        if (device == null) return
        ClassicBtConnector.isConnecting = true
        ClassicBtConnector.isConnected = false
        ClassicBtConnector.retryCount = 0
        ClassicBtConnector.failCount = 0
        ClassicBtConnector.device = device
        val bondState = device.bondState
        LogUtil.d("bondState: $bondState")
        if (bondState == BluetoothDevice.BOND_NONE) {
            LogUtil.d("createBondOfClassic: ${device.address}")
            LogUtil.d("createBond: ${ToolsUtil.createBond(device.address)}")
        } else if (bondState == BluetoothDevice.BOND_BONDED) {
            ClassicBtConnector.isBonding = false
            ClassicBtConnector.handler.sendEmptyMessageDelayed(1, 2000L)
        }
    }

    /**
     * Runs the battery query block to completion on Default, then sends batteryEntity as the block
     * left it and returns it.
     */
    private suspend fun queryBatteryAsync(): DeviceBatteryEntity {
        LogUtil.d("$logTag, queryBatteryAsync()")
        batteryJob = scope.launch(Dispatchers.Default) { QueryBatteryAsyncBlock(this@CrpWatchConnection)() }
        batteryJob?.join()
        mIDeviceManagerSpi?.sendBattery(batteryEntity)
        return batteryEntity
    }

    /**
     * Waits for the version block on IO, then saves "address-code" under firmware_version_code,
     * for example "<address>-57". The value is saved even when the block did not change
     * firmwareVersionCode.
     */
    suspend fun queryDeviceVersion(scope: CoroutineScope): Int {
        versionJob = scope.launch(Dispatchers.IO) { DeviceVersionQueryBlock(this@CrpWatchConnection)() }
        versionJob?.join()
        DataStoreUtil.input(mContext, "firmware_version_code", "$address-$firmwareVersionCode")
        return firmwareVersionCode
    }

    /**
     * The block receives the job ref so its reply can end the wait. The method returns
     * displayTime, which keeps its previous value when no reply comes (5 after a disconnect).
     */
    private suspend fun queryDisplayTime(): Int {
        LogUtil.i("$logTag, queryDisplayTime()")
        val job = Ref.ObjectRef<Job?>()
        job.element = scope.launch(Dispatchers.IO) { QueryDisplayTimeBlock(this@CrpWatchConnection, job)() }
        job.element?.join()
        return displayTime
    }

    /**
     * Returns whatever the block put into the ref, or null when it set nothing.
     */
    private suspend fun querySedentaryReminderAsync(): Any? {
        LogUtil.i("$logTag, querySedentaryReminderAsync()")
        val result = Ref.ObjectRef<DeviceSedentaryReminderEntity?>()
        scope.launch(Dispatchers.Default) { SedentaryReminderQueryCoroutine(this@CrpWatchConnection, result)() }.join()
        return result.element
    }

    /**
     * Follows the same pattern as queryDisplayTime, but runs on scope's own dispatcher and returns
     * timeFormat.
     */
    private suspend fun queryTimeFormat(): Int {
        LogUtil.i("$logTag, queryTimeFormat()")
        val job = Ref.ObjectRef<Job?>()
        job.element = scope.launch { TimeFormatQueryCoroutine(this@CrpWatchConnection, job)() }
        job.element?.join()
        return timeFormat
    }

    private suspend fun queryTimingBloodOxygenMeasureState(scope: CoroutineScope): Boolean {
        LogUtil.d("$logTag, queryTimingBloodOxygenMeasureState")
        var interval = 0
        scope.launch(Dispatchers.IO) { }.join()
        val open = interval != 0
        LogUtil.i("$logTag,query blood oxygen result:$open,interval:$interval")
        return open
    }

    /**
     * Uploads a sport record, preferring one that carries heart rates. A record without heart
     * rates waits 5 seconds, then the stored record with the same start time is looked up. If that
     * record's heart-rate list is non-null it is uploaded instead; otherwise the given entity goes
     * up as is. Each call makes exactly one upload.
     */
    suspend fun uploadSportData(entity: WatchSportListEntity) {
        if (!entity.heartRateList.isNullOrEmpty()) {
            UserRepository.uploadSportRecord(entity)
            return
        }
        // The pause lets the lookup below find a stored copy of the record that gained heart rates
        // in the meantime, if one was written.
        delay(5000L)
        val dbEntity = HealthDataBase.getInstance().getWatchSportDao().findByTime(entity.startTime)
        dbEntity?.heartRateList?.let {
            UserRepository.uploadSportRecord(dbEntity)
            return
        }
        UserRepository.uploadSportRecord(entity)
    }

    /**
     * The watch contact list is cleared first, then contacts are sent one at a time. Each send
     * suspends until onResponse or onFailed fires, and a failure also resumes, so one bad contact
     * doesn't stop the rest. An empty list sends no progress at all. Once the link is gone (its
     * drop clears bleConnection), no reply can come, so the upload ends there.
     */
    suspend fun sendContact(contactList: List<DeviceContactEntity>) {
        bleConnection?.clearContact()
        val total = contactList.size

        contactList.forEachIndexed { index, item ->
            val connection = bleConnection ?: return
            // Each contact is one suspension. The listener is set before the send so that the
            // reply to this contact resumes this continuation; the listener set for the next
            // contact replaces it.
            suspendCancellableCoroutine<Unit> { cont ->
                connection.setContactListener(object : CRPContactListener {
                    override fun onResponse(p0: Boolean) {
                        LogUtil.e("$logTag, @@ onSuccess: $p0")
                        cont.resume(Unit)
                    }

                    override fun onFailed() {
                        LogUtil.e("$logTag, @@ onFailed")
                        cont.resume(Unit)
                    }
                })
                connection.sendContact(
                    CRPContactInfo(
                        item.id, contactId,
                        contactLength, 0, item.name, item.number
                    )
                )
            }
            // Progress is truncated: with 3 contacts the reports are 33, 66 and 100, and the last
            // contact always gives exactly 100.
            val process: Int = ((index + 1).toFloat() / total * 100).toInt()
            LogUtil.i("contact# process:$process")
            mIDeviceManagerSpi?.sendContactUploadState(
                DeviceUploadContactProcessEntity(
                    address,
                    process
                )
            )
        }

    }

    /**
     * Registers the listeners the watch reports its records and requests through. Called once the
     * connection is up; a later call replaces the earlier listeners.
     */
    fun registerListeners() {
        // With no bleConnection nothing is registered, and the watch's reports are not received.
        bleConnection?.apply {
            setDeviceBatteryListener(app.watch.sync.BatteryListener(this@CrpWatchConnection))
            setHeartRateChangeListener(HeartRateChangeListener(this@CrpWatchConnection))
            setSleepChangeListener(SleepChangeListener(this@CrpWatchConnection))
            setStepsCategoryListener(StepsCategoryListener(this@CrpWatchConnection))
            setBloodOxygenChangeListener(BloodOxygenChangeListener(this@CrpWatchConnection))
            setCameraOperationListener(CameraOperationCallback(this@CrpWatchConnection))
            setPhoneOperationListener(PhoneOperationHandler(this@CrpWatchConnection, 0))
            // The history lists the training ids; each finished detail asks for the next one.
            val trainingIds = ArrayList<Int>()
            // One SportQueryDetail and one id list are shared by the history listener and the
            // training listener, so both work through the same queue of ids.
            val queryDetail = SportQueryDetail(trainingIds, this@CrpWatchConnection)
            setTrainingListener(SportTrainingListener(SportHistoryTrainingChange(trainingIds, queryDetail), queryDetail, this@CrpWatchConnection))
        }
    }

    /**
     * Asks the watch for its languages; the reply sends it the index of [language], or 0 when the
     * watch lacks it.
     */
    fun syncLanguage(language: String) {
        bleConnection?.queryDeviceLanguage(LanguageSyncCallback(this, LanguageToCmd(this), language))
    }

    /**
     * Drops the BLE link and clears the cached query results so the next connection asks the watch
     * again. drinkWaterInfo, batteryEntity, reconnectCount and the firmware state are left as they
     * are.
     */
    fun disconnect() {
        LogUtil.d("CrpWatchConnection#disconnect")
        bleDevice?.disconnect()
        LogUtil.d("$logTag, clearData()")
        // Clearing featureMap makes queryQuickView, querySedentaryReminder,
        // queryTimingMeasureHeartRateState and queryDrinkWaterInfo ask the watch again. It also
        // makes syncHeartRate skip until the heart-rate state has been read again.
        featureMap.clear()
        alarmMap.clear()
        stepList.clear()
        watchFaceLayoutInfo = null
        firmwareVersionInfo = null
        alarmRef = ""
        displayTime = 5
        dialEntity = null
        quickViewEntity = null
    }

    /**
     * Only an enabled waterInfo copies its start time, count and period into the shared
     * drinkWaterInfo. A null or disabled one sends the stored settings with isEnable false, so the
     * previous times are kept for the next enable. currentCups is never copied.
     */
    fun sendDrinkWaterReminder(waterInfo: CRPDrinkWaterPeriodInfo?) {
        if (waterInfo?.isEnable == true) {
            drinkWaterInfo.startHour = waterInfo.startHour
            drinkWaterInfo.startMinute = waterInfo.startMinute
            drinkWaterInfo.count = waterInfo.count
            drinkWaterInfo.period = waterInfo.period
            drinkWaterInfo.isEnable = true
            bleConnection?.sendDrinkWaterReminder(drinkWaterInfo)
            Log.d(logTag, "sendDrinkWaterReminder: enable, ${drinkWaterInfo.isEnable}, ${drinkWaterInfo.startHour}, " +
                    "${drinkWaterInfo.startMinute}, ${drinkWaterInfo.count}, ${drinkWaterInfo.period}, " +
                    "${drinkWaterInfo.currentCups}")
        } else {
            drinkWaterInfo.isEnable = false
            bleConnection?.sendDrinkWaterReminder(drinkWaterInfo)
            Log.d(logTag, "sendDrinkWaterReminder: disable")
        }
        // Records the switch under the drink-water key so queryDrinkWaterInfo returns the cached
        // info without asking the watch.
        featureMap[131072] = drinkWaterInfo.isEnable
    }

    /**
     * The send runs on IO inside the caller's scope, so cancelling that scope cancels a send that
     * has not finished.
     */
    fun sendMessage(scope: CoroutineScope, content: String, alertType: Int) {
        LogUtil.d("$logTag, sendMessage: $content, type: $alertType")
        scope.launch(Dispatchers.IO) { sendMessageCoroutine(scope, this@CrpWatchConnection, content, alertType) }
    }

    /**
     * Turning quick view on also resends the cached period, if one is cached; turning it off sends
     * only the switch.
     */
    fun sendQuickView(flag: Boolean) {
        LogUtil.e("$logTag, sendQuickView() enable: $flag")
        bleConnection?.sendQuickView(flag)
        // Caches the switch so queryQuickView returns it without asking.
        featureMap[2] = flag
        if (flag) {
            quickViewEntity?.let { sendQuickViewPeriod(it) }
        }
    }

    /**
     * A watch that cannot set the bright-screen period always gets 8:00 to 22:00, whatever item
     * says. The item itself is cached and rewritten with the values sent, so the caller's object
     * holds them too.
     */
    fun sendQuickViewPeriod(item: DeviceQuickViewEntity) {
        val crpPeriodTimeInfo = CRPPeriodTimeInfo()
        crpPeriodTimeInfo.startHour =
            if (mCrpWatchDevice.isCanSetBrightScreenPeriod()) item.startHour else 8
        crpPeriodTimeInfo.startMinute =
            if (mCrpWatchDevice.isCanSetBrightScreenPeriod()) item.startMinute else 0
        crpPeriodTimeInfo.endHour =
            if (mCrpWatchDevice.isCanSetBrightScreenPeriod()) item.endHour else 22
        crpPeriodTimeInfo.endMinute =
            if (mCrpWatchDevice.isCanSetBrightScreenPeriod()) item.endMinute else 0
        LogUtil.i("$logTag, sendQuickViewPeriod=$crpPeriodTimeInfo")

        // After these lines quickViewEntity matches exactly what goes to the watch.
        quickViewEntity = item
        quickViewEntity?.startHour = crpPeriodTimeInfo.startHour
        quickViewEntity?.startMinute = crpPeriodTimeInfo.startMinute
        quickViewEntity?.endHour = crpPeriodTimeInfo.endHour
        quickViewEntity?.endMinute = crpPeriodTimeInfo.endMinute
        bleConnection?.sendQuickViewTime(crpPeriodTimeInfo)
    }

    /**
     * Runs the upgrade flow on IO, waits for it, then returns firmwareProgress as it was left;
     * onError sets that value to 5.
     */
    suspend fun startUpgrade(scope: CoroutineScope): Int {
        firmwareJob = scope.launch(Dispatchers.IO) {
            startUpgradeFlow()
        }
        firmwareJob?.join()
        return firmwareProgress
    }

    /**
     * Timed measurements are queried before continuous ones, each in its own IO job that is joined
     * before the next one starts.
     */
    suspend fun syncBloodOxygen(scope: CoroutineScope) {
        LogUtil.d("$logTag, syncBloodOxygen")
        bloodOxygenJob = scope.launch(Dispatchers.IO) { queryBloodOxygenTiming() }
        bloodOxygenJob?.join()
        bloodOxygenJob = scope.launch(Dispatchers.IO) { queryBloodOxygenContinue() }
        bloodOxygenJob?.join()
    }

    /**
     * The scheduled sync runs to its end before queryWatchData starts. queryWatchData only
     * launches its queries, so this method returns before they finish.
     */
    suspend fun syncData(scope: CoroutineScope) {
        WeatherDataManager.updateWeather()
        scheduledQueryWatchData(scope)
        queryWatchData()
    }

    /**
     * Nothing is synced unless featureMap records timed heart-rate measurement as on (key 4,
     * written by queryTimingMeasureHeartRateState); an absent key counts as off. An earlier day is
     * fetched only when the database has no row for this address on that day, while today is
     * fetched every time.
     */
    suspend fun syncHeartRate(scope: CoroutineScope) {
        LogUtil.d("$logTag, syncHeartRate")

        if (featureMap[4] != true) {
            LogUtil.i("$logTag, syncHeartRate, feature not open")
            return
        }

        // Comparing with != true also treats a null result from the DAO as missing data.
        if (HealthDataBase.getInstance().getWatchHeartRateListDao().existsByTimeAndOpenId(dayBeforeYesterdayDate, address) != true) {
            heartRateJob = scope.launch(Dispatchers.IO) { syncHeartRateBeforeYesterday(this@CrpWatchConnection) }
            heartRateJob?.join()
        }
        if (HealthDataBase.getInstance().getWatchHeartRateListDao().existsByTimeAndOpenId(yesterdayDate, address) != true) {
            heartRateJob = scope.launch(Dispatchers.IO) { syncHeartRateYesterday(this@CrpWatchConnection) }
            heartRateJob?.join()
        }
        heartRateJob = scope.launch(Dispatchers.IO) { syncHeartRateToday(this@CrpWatchConnection) }
        heartRateJob?.join()
    }

    /**
     * Uses the same day rule as syncHeartRate, without the feature check.
     */
    suspend fun syncSleep(scope: CoroutineScope) {
        LogUtil.d("$logTag, syncSleep")
        if (HealthDataBase.getInstance().getWatchSleepListDao().exists(dayBeforeYesterdayDate, address) != true) {
            sleepJob = scope.launch(Dispatchers.IO) { syncSleepBeforeYesterday(this@CrpWatchConnection) }
            sleepJob?.join()
        }
        if (HealthDataBase.getInstance().getWatchSleepListDao().exists(yesterdayDate, address) != true) {
            sleepJob = scope.launch(Dispatchers.IO) { syncSleepYesterday(this@CrpWatchConnection) }
            sleepJob?.join()
        }
        sleepJob = scope.launch(Dispatchers.IO) { syncSleepToday(this@CrpWatchConnection) }
        sleepJob?.join()
    }

    /**
     * The requests go out in a fixed order, each followed by a wait in its own IO job before the
     * next. Nothing is returned here; the replies go to the listeners set on bleConnection.
     */
    suspend fun syncSport(scope: CoroutineScope) {
        LogUtil.d("$logTag, syncSport")
        bleConnection?.queryHistoryTraining()
        bleConnection?.queryMovementHeartRate()
        sportJob = scope.launch(Dispatchers.IO) { delayBeforeSportSync() }
        sportJob?.join()
        bleConnection?.queryLastDynamicRate(CRPHistoryDynamicRateType.FIRST_HEART_RATE)
        sportJob = scope.launch(Dispatchers.IO) { delayAfterFirstHeartRateQuery() }
        sportJob?.join()
        bleConnection?.queryLastDynamicRate(CRPHistoryDynamicRateType.SECOND_HEART_RATE)
        sportJob = scope.launch(Dispatchers.IO) { delayAfterSecondHeartRateQuery() }
        sportJob?.join()
        bleConnection?.queryLastDynamicRate(CRPHistoryDynamicRateType.THIRD_HEART_RATE)
        sportJob = scope.launch(Dispatchers.IO) { delayAfterThirdHeartRateQuery() }
        sportJob?.join()
    }

    /**
     * Yesterday is fetched only when the database lacks it for this address, and today every time;
     * no step data is fetched for the day before yesterday.
     */
    suspend fun syncStep(scope: CoroutineScope) {
        LogUtil.d("$logTag, syncStep")
        if (HealthDataBase.getInstance().getWatchStepListDao().existsByTime(yesterdayDate, address) != true) {
            stepJob = scope.launch(Dispatchers.IO) { invokeSyncStepYesterdayDelay() }
            stepJob?.join()
        }
        stepJob = scope.launch(Dispatchers.IO) { invokeSyncStepTodayDelay() }
        stepJob?.join()
    }

    fun syncTime() {
        LogUtil.d("$logTag, syncTime")
        bleConnection?.syncTime()
    }

    /**
     * type is a bit mask: 1 heart rate, 2 sleep, 4 blood oxygen, 8 steps. For type 13 (8 + 4 + 1),
     * heart rate, blood oxygen and steps sync. The order is always heart rate, blood oxygen,
     * sleep, steps, whatever the bits.
     */
    suspend fun syncTypeData(scope: CoroutineScope, type: Int) {
        LogUtil.i("$logTag, syncTypeData() type: $type, scope: $scope.")
        if (type and 1 > 0) {
            syncHeartRate(scope)
        }
        if (type and 4 > 0) {
            syncBloodOxygen(scope)
        }
        if (type and 2 > 0) {
            syncSleep(scope)
        }
        if (type and 8 > 0) {
            syncStep(scope)
        }
    }

    /** A new connection sets the watch's clock. */
    fun onConnected() {
        syncTime()
    }

    /** Leaves no upgrade marked as running (the link is gone). */
    fun resetUpgradeState() {
        upgradeJob?.cancel()
        updateState.set(0)
        firmwareUpgradeState.set(0)
    }

    /** Sends a custom dial background; progress and the result go to the device manager. */
    fun sendWatchDialBackgroundInfo(info: CRPWatchFaceBackgroundInfo) {
        bleConnection?.sendWatchFaceBackground(info, SendWatchDialBackgroundInfoListener(this))
    }

    /** Sends the dial file at [path] in the watch's dial format [watchFaceType]. */
    fun setDialBin(context: Context, path: String, watchFaceType: CRPWatchFaceInfo.WacthFaceType) {
        val info = CRPWatchFaceInfo()
        info.file = path
        bleConnection?.sendWatchFace(info, DialBinTransListener(this, watchFaceType), 0)
    }

    /**
     * Stops a dial transfer and deletes this watch's dial mappings. A cached bin dial is replaced
     * by the built-in dial at index 0, which is cached and reported. Any other cached dial is
     * reported again with its type and index plus the extra true flag; with no cached dial nothing
     * is reported.
     */
    fun abortSendWatchDial() {
        LogUtil.d("$logTag, abortSendWatchDial()")
        bleConnection?.abortWatchFace()
        HealthDataBase.getInstance().getDialUsedMappingDao().deleteByMac(address)
        if (dialEntity?.dialType == "dial_type_bin") {
            val entity = WatchDialEntity(
                "dial_type_in_watch",
                0
            )
            dialEntity = entity
            mIDeviceManagerSpi?.sendSelectDial(entity)
        } else {
            dialEntity?.apply {
                mIDeviceManagerSpi?.sendSelectDial(
                    WatchDialEntity(
                        dialType,
                        dialIndex,
                        isCirCle,
                        true,
                    )
                )
            }
        }
    }

    /**
     * Has the phone change its music volume, then reports the result to the watch. Each press
     * cancels the pending report, so quick presses send one report 200 ms after the last press.
     * Once getStreamVolume has set volumeUnit, the volume read is divided by it and rounded. For
     * example, a music maximum of 150 and a system maximum of 15 give a volumeUnit of 10, so a
     * volume of 73 is sent as 7.
     */
    fun adjustVolume(volumeUp: Boolean) {
        volumeJob?.cancel()
        WatchMediaControlUtil.handleMediaAction(
            mContext,
            if (volumeUp) 5 else 6
        )
        volumeJob = dispatchScope.launch {
            delay(200)
            var curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            if (volumeUnit > 0f) {
                curVolume = (curVolume / volumeUnit).roundToInt()
            }
            LogUtil.d("$logTag#Volume Adjusted ---- curVolume=$curVolume")
            bleConnection?.sendCurrentVolume(curVolume)
        }
    }

    /**
     * Simulated download progress: while updateState is 1 it adds 19 every 100 ms, reports the
     * result and calls itself again while the app is in the foreground. From 0 it reports 19, 38,
     * 57, 76 and 95, then 100, and keeps reporting 100 until updateState leaves 1. If the app goes
     * to the background, the chain stops after the current report.
     */
    suspend fun analogProgress(progress: Int) {
        if (updateState.get() != 1) return
        delay(100)
        var price: Int = progress
        price += 19
        LogUtil.e("mFirmwareUpdateListener, progress: $progress, newProgress: $price")
        // Any value of 100 or more is clamped to 100, and a finished upgrade (state above 1)
        // forces 100 whatever the running count is.
        if (updateState.get() > 1 || price >= 100) {
            price = 100
        }
        mIDeviceManagerSpi?.firmwareUpdateProgressState(
            DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateDownloadProgressEntity(
                address,
                price
            )
        )

        if (!DeviceUtil.isAppForeground(mContext)) return
        analogProgress(price)
    }

    /**
     * Waits for the check runner on IO and returns firmwareInfoTriple, or Triple(1, "", "") when
     * the runner left it null.
     */
    suspend fun checkFirmwareVersion(scope: CoroutineScope): Triple<Int, String, String> {
        scope.launch(Dispatchers.IO) {
            CheckFirmwareVersionRunner(this, this@CrpWatchConnection).run()
        }.join()
        return firmwareInfoTriple ?: Triple(1, "", "")
    }

    /*** query QuickView Async until callBack ***/
    suspend fun queryQuickViewAsync(scope: CoroutineScope): DeviceQuickViewEntity? {
        // A cached period is returned without asking. Otherwise quickViewEntity is returned as the
        // query block leaves it, which is null when no reply set it.
        if (quickViewEntity != null) {
            LogUtil.i("$logTag, mQuickViewEntity != null ----mQuickViewEntity: $quickViewEntity")
            return quickViewEntity
        }
        LogUtil.i("$logTag, queryQuickViewAsync()")
        val job = Ref.ObjectRef<Job?>()
        job.element = scope.launch(Dispatchers.IO) { QuickViewQueryCoroutine(this@CrpWatchConnection, job)() }
        job.element?.join()
        return quickViewEntity
    }

    /*** query QuickView key in featureMap sign ***/
    suspend fun queryQuickView(scope: CoroutineScope): Boolean {
        // The watch is asked only when featureMap has no key 2. A reply stores the switch and
        // cancels the job; with no reply the job ends after 10 seconds and false is returned.
        LogUtil.d("$logTag, queryQuickView()")

        if (!featureMap.containsKey(2)) {
            var job: Job? = null
            job = scope.launch(Dispatchers.IO) {
                bleConnection?.queryQuickView { enable ->
                    featureMap[2] = enable
                    job?.cancel()
                }
                delay(10000L)
            }
            job?.join()
        }

        LogUtil.i("$logTag, queryQuickView() quickView: $featureMap[OperateFeature.FEATURE_LIFTING_BRIGHT]")
        return featureMap[2] ?: false
    }

    suspend fun querySedentaryReminder(scope: CoroutineScope): Boolean {
        LogUtil.d("$logTag, querySedentaryReminder()")

        // Follows the same pattern as queryQuickView under key 32: the watch is asked only when
        // the key is absent, the wait lasts at most 10 seconds, and false is returned when no
        // reply comes.
        if (!featureMap.containsKey(32)) {
            var job: Job? = null
            job = scope.launch(Dispatchers.IO) {
                bleConnection?.querySedentaryReminder { enable ->
                    featureMap[32] = enable
                    job?.cancel()
                }
                delay(10000L)
            }
            job?.join()
        }

        LogUtil.i("$logTag, querySedentaryReminder() result:" + featureMap[32])
        return featureMap[32] ?: false
    }

    /**
     * Always asks the watch, even when a value is cached, and always waits the full 500 ms because
     * the reply does not cancel the job. A reply arriving later still lands in featureMap but is
     * not returned by this call. With no reply at all, the cached value or false is returned.
     */
    suspend fun queryTempTimingSwitch(): Boolean {
        LogUtil.i("$logTag, queryTempTimingSwitch()")

        scope.launch {
            bleConnection?.queryTimingMeasureTempState { enable ->
                featureMap[32768] = enable
            }
            delay(500L)
        }.join()

        LogUtil.e("queryTempTimingSwitch2, it = ${featureMap[32768]}")

        return featureMap[32768] ?: false
    }

    /**
     * An interval of 0 means off and any other value means on. The result is cached under key 4,
     * which gates syncHeartRate. The watch is asked only when the key is absent, and the wait
     * lasts up to 10 seconds.
     */
    suspend fun queryTimingMeasureHeartRateState(scope: CoroutineScope): Boolean {

        if (!featureMap.containsKey(4)) {
            LogUtil.i("$logTag, queryTimingMeasureHeartRateState()")
            var interval = 0
            var job: Job? = null
            job = scope.launch(Dispatchers.IO) {
                bleConnection?.queryTimingMeasureHeartRate { value ->
                    interval = value
                    featureMap[4] = interval != 0
                    job?.cancel()
                }
                delay(10000L)
            }
            job?.join()
        }

        LogUtil.i("$logTag,queryTimingMeasureHeartRateState() result:" + featureMap[4])
        return featureMap[4] ?: false
    }

    /**
     * Launches all 18 queries at once inside queryJob and returns immediately; they fill the
     * cached fields. queryJob completes only after the slowest query ends.
     */
    fun queryWatchData() {
        LogUtil.i("$logTag, queryWatchData start")
        queryJob = scope.launch {
            // Queries that take a scope get this launch's scope, so cancelling queryJob also
            // cancels their timed jobs. Queries that launch on the class-level scope are not
            // cancelled this way.
            val deferreds = listOf(
                async { getCallMac() },
                async { queryBatteryAsync() },
                async { queryDeviceVersion(this) },
                async { queryDisplayTime() },
                async { querySedentaryReminderAsync() },
                async { queryTimeFormat() },
                async { queryTimingBloodOxygenMeasureState(this) },
                async { queryQuickView(this) },
                async { queryQuickViewAsync(this) },
                async { querySedentaryReminder(this) },
                async { queryTempTimingSwitch() },
                async { queryTimingMeasureHeartRateState(this) },
                async { queryWatchDialLayout() },
                async { queryAlarm(this) },
                async { queryDrinkWaterInfo() },
                async { queryElectronCard() },
                async { queryNoDisturbTime(this) },
                async { getContactNum() }
            )
            deferreds.awaitAll()
            LogUtil.i("$logTag, queryWatchData end")
        }
    }

    /**
     * Asks the watch only when nothing is cached. When no layout arrives, a default is cached and
     * returned instead of null: time at the top showing the date, white text, a 240×280 face with
     * a 140×163 thumbnail, and LZO compression.
     */
    suspend fun queryWatchDialLayout(): CRPWatchFaceLayoutInfo? {
        LogUtil.i("$logTag, queryWatchDialLayout() mCRPWatchFaceLayoutInfo=$watchFaceLayoutInfo")

        if (watchFaceLayoutInfo == null) {
            val job = Ref.ObjectRef<Job?>()
            job.element = scope.launch { requestWatchFaceLayout(job) }
            job.element?.join()
        }

        if (watchFaceLayoutInfo == null) {
            watchFaceLayoutInfo = CRPWatchFaceLayoutInfo().apply {
                timePosition =
                    WatchDialTimePosition.WATCH_FACE_TIME_TOP
                timeTopContent =
                    WatchDialTimeContent.WATCH_FACE_CONTENT_DATE
                textColor = Color.WHITE
                backgroundPictureMd5 = "00000000000000000000000000000000"
                width = MAX_WIDTH
                height = MAX_HEIGHT
                thumWidth = MAX_THUM_WIDTH
                thumHeight = MAX_THUM_HEIGHT
                compressionType = CRPWatchFaceLayoutInfo.CompressionType.LZO
            }
        }
        watchFaceLayoutInfo?.let {
            val timePosition = it.timePosition
            val timeTopContent = it.timeTopContent
            val timeBottomContent = it.timeBottomContent
            val textColor = it.textColor
            val width = it.width
            val height = it.height
            val thumWidth = it.thumWidth
            val thumHeight = it.thumHeight
            val sBuilder = kotlin.text.StringBuilder()
            sBuilder.append("$logTag, queryWatchDialLayout() ").append("timePosition=$timePosition")
                .append(", timeTopContent=$timeTopContent").append(", timeBottomContent=$timeBottomContent").append(", textColor=$textColor")
            sBuilder.append(", width=$" + width).append(",height=" + height)
                .append(" thumWidth=" + thumWidth).append(" thumHeight=").append("$thumHeight ")
            LogUtil.i(sBuilder.toString())
        }

        return watchFaceLayoutInfo
    }

    /**
     * Returns maxContactCount after at most 10 seconds. A support reply sets it to the reported
     * count; a non-support reply or no reply leaves the previous value, which is 8 unless it was
     * set earlier.
     */
    suspend fun getContactNum(): Int {
        var job: Job? = null
        job = scope.launch(Dispatchers.Default) {
            bleConnection?.checkSupportQuickContact(object : CRPCheckQuickContactListener {
                override fun onSupportQuickContact(p0: Int) {
                    maxContactCount = p0
                    LogUtil.d("$logTag, getMaxContactNum()>>onSupportQuickContact>>>p0=$p0")
                    job?.cancel()
                }

                override fun onNonSupportQuickContact() {
                    LogUtil.d("$logTag, getMaxContactNum()>>onNonSupportQuickContact>>>")
                    job?.cancel()
                }

            })
            delay(10000L)
        }
        job?.join()
        return maxContactCount
    }

    /**
     * A cached dial is returned at once. Otherwise the selected-dial reply ends the 10-second
     * wait: with no cached dial it caches the built-in dial at index 0, and a cached bin dial
     * takes the reported index. The skin callbacks are only logged and do not end the wait.
     */
    suspend fun getDialLocation(l: (Any) -> Unit): WatchDialEntity? {
        if (dialEntity != null) return dialEntity
        var job: Job? = null
        job = scope.launch {
            bleConnection?.checkSelectedWatchFaceDialIndex(object :
                CRPCheckSelectedWatchFaceDialIndexListener {
                override fun onSelectedWatchFaceDialIndex(p0: Int) {
                    LogUtil.i("$logTag, getDialLocation()>>onSelectedWatchFaceDialInde>>p0=$p0")
                    if (dialEntity == null) {
                        dialEntity =
                            WatchDialEntity(
                                "dial_type_in_watch",
                                0
                            )
                    } else {
                        dialEntity?.let { entity ->
                            if (entity.dialType == "dial_type_bin") {
                                entity.dialIndex = p0
                            }
                        }
                    }
                    job?.cancel()
                }

                override fun onNonSelectedWatchFaceDialIndex() {
                    LogUtil.i("$logTag, getDialLocation()>>onSelectedWatchFaceDialIndex>>>ERROR")
                    job?.cancel()
                }

                override fun onSupportSkin(p0: Boolean) {
                    LogUtil.i("$logTag, getDialLocation()>>onSelectedWatchFaceDialIndex>>>onSupportSkin>>p0=$p0")
                }

                override fun onSupportSkinSync(p0: Boolean, p1: Int, p2: Int, p3: Int) {
                    LogUtil.i("$logTag, getDialLocation()>>onSelectedWatchFaceDialIndex>>>onSupportSkinSync>>p0=$p0, p1=$p1, p2=$p2, p3=$p3")
                }

                override fun onNonSupportSkinSync() {
                    LogUtil.i("$logTag, getDialSize()>>onSelectedWatchFaceDialIndex>>>onNonSupportSkinSync>>>")
                }

            })
            delay(10000L)
        }
        job?.join()
        return dialEntity
    }

    /**
     * Runs the listener-based queryAlarm overload, then lists every stored alarm. An enabled
     * one-off alarm (repeat mode 0, with a date) is marked disabled when the current minute of the
     * day is past its time and now is after its date. For example, at 14:30 (870) an alarm set for
     * 09:15 (555) with an earlier date is disabled. The flag is changed on the stored entity
     * itself, so the alarm stays disabled in alarmMap.
     */
    suspend fun queryAlarm(coroutineScope: CoroutineScope): List<DeviceAlarmEntity> {
        var job: Job? = null
        job = coroutineScope.launch(Dispatchers.IO) { queryAlarm(null) }
        job?.join()
        LogUtil.i("$TAG alarmList:$alarmMap")

        val mAlarmList: MutableList<DeviceAlarmEntity> = ArrayList()
        val calendar = Calendar.getInstance()
        alarmMap.forEach { alarm ->
            (alarm.value as DeviceAlarmEntity).let {
                LogUtil.i("$TAG mAlarmMap-----AlarmBean=$it")
                if (it.enable && it.repeatMode == 0) {
                    it.date?.let { date ->
                        if (calendar.time.hours * 60 + calendar.time.minutes >
                            it.hour * 60 + it.minute
                            && calendar.time.compareTo(date) > 0
                        ) {
                            it.enable = false
                        }
                    }
                }

                mAlarmList.add(it)
            }

        }

        return mAlarmList
    }

    /**
     * Asks the watch only when the drink-water key is absent from featureMap;
     * sendDrinkWaterReminder also writes that key. Either way the shared drinkWaterInfo is
     * returned.
     */
    suspend fun queryDrinkWaterInfo(): CRPDrinkWaterPeriodInfo {
        LogUtil.d("$logTag, queryDrinkWaterInfo()")

        if (!featureMap.containsKey(131072)) {
            val job = Ref.ObjectRef<Job?>()
            job.element = scope.launch { DrinkWaterQueryBlock(this@CrpWatchConnection, job)() }
            job.element?.join()
        }
        return drinkWaterInfo
    }

    /**
     * First reads the card count, returning null on no reply or a count of 0. Each saved id is
     * then fetched in turn, one job at a time, into savedIdList. The result combines the count,
     * the URL byte limit and the collected cards.
     */
    suspend fun queryElectronCard(): WatchElectronCardInfoBean? {
        val electronCardCountInfo = Ref.ObjectRef<CRPElectronicCardCountInfo?>()
        val countJob = Ref.ObjectRef<Job?>()
        // A fresh IO scope is used, so these jobs are not children of scope and cancelling scope
        // does not stop them. The same ref is passed to every job's block, which can then end its
        // own wait.
        countJob.element = CoroutineScope(Dispatchers.IO).launch { ElectronCardCountCoroutine(this@CrpWatchConnection, electronCardCountInfo, countJob)() }
        countJob.element?.join()
        val countInfo = electronCardCountInfo.element ?: return null
        if (countInfo.count == 0)
            return null

        val savedIdList: MutableList<WatchElectronCardBean> = ArrayList()
        countInfo.savedIdList?.forEach { id ->
            countJob.element = CoroutineScope(Dispatchers.IO).launch { ElectronCardListCoroutine(this@CrpWatchConnection, id, savedIdList, countJob)() }
            countJob.element?.join()
        }

        return WatchElectronCardInfoBean(countInfo.count, countInfo.urlBytesLimit, savedIdList)
    }

    /**
     * Returns 10:00 to 23:59 when the watch fails or does not reply within 10 seconds; a reply
     * overwrites all four fields.
     */
    suspend fun queryNoDisturbTime(scope: CoroutineScope): DeviceNoDisturbEntity {

        LogUtil.i("$logTag, queryNoDisturbTime()")

        val timeInfo = DeviceNoDisturbEntity(10, 0, 23, 59)

        var job: Job? = null
        job = scope.launch(Dispatchers.IO) {

            bleConnection?.queryDoNotDistrubTime(object : CRPDoNotDisturbTimeListener {
                override fun onResponse(
                    p0: Int, p1: Int, p2: Int, p3: Int
                ) {
                    timeInfo.startHour = p0
                    timeInfo.startMinute = p1
                    timeInfo.endHour = p2
                    timeInfo.endMinute = p3
                    job?.cancel()
                }

                override fun onFailed() {
                    LogUtil.i("$logTag, queryNoDisturbTime()--->onFailed")
                    job?.cancel()
                }
            })
            delay(10000L)

        }
        job?.join()
        return timeInfo
    }

    /**
     * Sets the watch's clock and asks for its battery level without waiting for the reply. It then
     * fixes the day boundaries and runs the step, heart-rate, blood-oxygen, sleep and sport syncs
     * one after another.
     */
    suspend fun scheduledQueryWatchData(coroutineScope: CoroutineScope) {

        LogUtil.i("$logTag, scheduledQueryWatchData")
        syncTime()
        LogUtil.i("$logTag, queryBattery")
        bleConnection?.queryDeviceBattery()
        LogUtil.i("$logTag, resetDate")
        // Each date is a local midnight: on any day, todayDate is that day's 00:00, and
        // yesterdayDate and dayBeforeYesterdayDate are the two midnights before it. Calendar.add
        // moves by calendar days, so a daylight-saving change between them is handled by the
        // calendar instead of by subtracting 24 hours.
        Calendar.getInstance().apply {
            this.set(Calendar.HOUR_OF_DAY, 0)
            this.set(Calendar.MINUTE, 0)
            this.set(Calendar.SECOND, 0)
            this.set(Calendar.MILLISECOND, 0)
            todayDate = this.timeInMillis
            add(Calendar.DATE, -1)
            yesterdayDate = this.timeInMillis
            add(Calendar.DATE, -1)
            dayBeforeYesterdayDate = this.timeInMillis
            LogUtil.e("CrpWatchConnection: mTodayDate = $todayDate, yesterday = $yesterdayDate, mTheDayBeforeYesterdayDate = $dayBeforeYesterdayDate")
        }

        syncStep(coroutineScope)

        syncHeartRate(coroutineScope)

        syncBloodOxygen(coroutineScope)

        syncSleep(coroutineScope)

        syncSport(coroutineScope)

    }

    fun logUpdateState() {
        LogUtil.d("$logTag, mFirmwareUpdateState = ${updateState.get()}")
    }

    suspend fun isSupportContactNumberSymbol(): Boolean {
        var supportSymbol = false
        var job: Job? = null
        job = CoroutineScope(Dispatchers.IO).launch {

            supportSymbol = true
        }
        job?.join()
        return supportSymbol
    }

    /**
     * Returns the top volume step for the watch and sets volumeUnit. A music maximum above 60 is
     * scaled down to the system stream's maximum; for example, 150 and 15 return 15 with a
     * volumeUnit of 10. A maximum of 60 or less is returned as is with volumeUnit 0, which makes
     * adjustVolume send raw steps.
     */
    fun getStreamVolume(): Int {
        var maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        if (maxVolume > VOL_MAX_VALUE) {
            val uImaxDevVoL = audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM)
            volumeUnit = maxVolume.toFloat() / uImaxDevVoL
            maxVolume = uImaxDevVoL
        } else {
            volumeUnit = 0F
        }

        LogUtil.d("$logTag#volumeUnit: $volumeUnit")

        LogUtil.d("$logTag,maxVolume=${maxVolume}")
        return maxVolume
    }

    /**
     * The connected device's name when there is one, otherwise the name held by mCrpWatchDevice.
     */
    val deviceName: String
        get() = bleDevice?.name ?: mCrpWatchDevice.deviceName




    /**
     * The full-list and new-list callbacks both store each alarm by id, replacing any entry with
     * the same id, and both end the wait. The callback then gets every alarm in alarmMap,
     * including ones kept from earlier reports, so a query that times out still hands over the
     * previous list.
     */
    suspend fun queryAlarm(callback: ((List<DeviceAlarmEntity>) -> Unit)?) {
        var job: Deferred<Unit>? = null
        // Waits up to 10 seconds for the watch to report its alarms; the listener ends the wait early
        job = scope.async {
            bleConnection?.apply {
                setAlarmListener(object : CRPAlarmListener {
                    override fun onAlarmList(clockList: List<CRPAlarmInfo>?) {
                        LogUtil.logInfo("CrpWatchConnection onAlarmList(), clockList:$clockList")
                        clockList?.forEach { alarm ->
                            alarmMap[alarm.id] = DeviceAlarmEntity(
                                alarm.id,
                                alarm.hour,
                                alarm.minute,
                                alarm.repeatMode,
                                alarm.isEnable,
                                alarm.date
                            )
                        }
                        job?.cancel()
                    }

                    override fun onNewAlarmList(clockList: List<CRPAlarmInfo>?) {
                        LogUtil.logInfo("CrpWatchConnection onNewAlarmList(), clockList:$clockList")
                        clockList?.forEach { alarm ->
                            alarmMap[alarm.id] = DeviceAlarmEntity(
                                alarm.id,
                                alarm.hour,
                                alarm.minute,
                                alarm.repeatMode,
                                alarm.isEnable,
                                alarm.date
                            )
                        }
                        job?.cancel()
                    }
                })
            }
            delay(10000)
        }
        job?.join()
        callback?.invoke(alarmMap.values.map { it as DeviceAlarmEntity })
    }

    /**
     * The listener receives both refs so it can hand back the address and end the 10-second wait.
     * With no reply the delay runs out and the address ref stays empty.
     */
    private suspend fun getCallMac(
        callMac: Ref.ObjectRef<String>,
        job: Ref.ObjectRef<Job?>,
    ) {
        LogUtil.logInfo("$logTag#getCallMac()#queryBtAddress()")
        bleConnection?.queryBtAddress(CrpBtAddressResponseListener(callMac, job))
        delay(10 * 1000)
    }

    /** Asks the watch which dial it shows; WatchFaceListener maps the location and stores it. */
    suspend fun queryCurrentDial(getDialEntityByLocation: (location: Int) -> WatchDialEntity): WatchDialEntity? {
        val job = Ref.ObjectRef<Job>()
        job.element = scope.launch { queryDialLocation(getDialEntityByLocation, job) }
        job.element?.join()
        return dialEntity
    }

    /**
     * The display query is sent before the listener is set. The wait is 20 seconds, twice the 10
     * seconds most queries here use, and WatchFaceListener gets the job ref so it can end the wait
     * early.
     */
    private suspend fun queryDialLocation(
        getDialEntityByLocation: (location: Int) -> WatchDialEntity,
        queryDisplayIndexJob: Ref.ObjectRef<Job>,
    ) {
        bleConnection?.queryDisplayWatchFace()
        bleConnection?.setDisplayWatchFaceListener(
            WatchFaceListener(
                getDialEntityByLocation,
                this,
                queryDisplayIndexJob,
            ),
        )
        delay(20 * 1000)
    }

    private suspend fun querySupportContactNumberSymbol(
        isSupport: Ref.BooleanRef,
        job: Ref.ObjectRef<Job?>,
    ) {
        bleConnection?.queryContactNumberSymbol(
            ContactNumberSymbolCallback(job, isSupport),
        )
        delay(10 * 1000)
    }

    private fun onFirmwareError() {
        mIDeviceManagerSpi?.firmwareUpdateProgressState(
            DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateErrorEntity(
                address,
            ),
        )
    }

    private fun onFirmwareDownloadComplete() {
        mIDeviceManagerSpi?.firmwareUpdateProgressState(
            DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateDownloadCompleteEntity(
                address,
            ),
        )
    }

    /**
     * Reports the download start, then begins simulated progress from 0 only when updateState is
     * 1, the state the listener's onFirmwareDownloadStarting sets. The call stays suspended for as
     * long as analogProgress keeps running.
     */
    private suspend fun onFirmwareDownloadStarting() {
        mIDeviceManagerSpi?.firmwareUpdateProgressState(
            DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateDownloadStartEntity(
                address,
            ),
        )

        IntLogger.logInt("mFirmwareUpgradeListener, analogProgress: ", updateState.get(), LogUtil)
        if (updateState.get() == 1) {
            analogProgress(0)
        }
    }
}
