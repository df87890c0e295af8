/*
 * Receives callbacks from the watch SDK's BLE client and turns them into messages for the host
 * app. One object holds both host-side sinks: iDeviceReceiver for device events and
 * iDeviceConnectCallback for link state. It also holds a sync command queue and shared flows that
 * carry batched health data. Link changes arrive through mConnectStateListener: on connect,
 * initListener registers the data listeners declared here on the client's device store, and on
 * disconnect the queued sync jobs are cancelled and the cache is cleared. Sync success callbacks
 * remove their job from syncDataCmdQueue and emit records on flows, while real-time and control
 * events go straight to iDeviceReceiver or to phone media control.
 */
package com.transsion.healthlife.watch_ute_adapter.core.receiver

import app.ble.command.DeviceCommandSender
import models.BloodOxygenEntity
import models.HeartRateBestValue
import models.HeartRateEntity
import models.HeartRateHourRestBestValue as HeartRateHourRest
import models.HeartRateInfo as HeartRateRest
import models.SleepDay as SleepEntity
import models.SportItem as SportsEntity
import models.SportModeItem as SportsMode
import models.RealtimeSport as SportsRealData
import models.StepDay as StepEntity
import callbacks.ConnectListener
import callbacks.OnSleepListener as OnBatteryListener
import callbacks.OnSportsListener as OnCameraListener
import callbacks.OnDeviceListener
import callbacks.OnFirmwareListener
import callbacks.OnHeartRateListener
import callbacks.OnDataListener as OnMusicControlListener
import callbacks.OnMusicListener
import callbacks.OnNotificationListener
import callbacks.OnInfoListener as OnRealtimeListener
import callbacks.OnGpsListener as OnSleepListener
import callbacks.OnRealtimeListener as OnSportsListener
import callbacks.OnStateListener
import callbacks.OnWatchFaceListener
import ble.client.BleClient
import com.transsion.healthlife.watch_ute_adapter.UteWatchAdapter
import com.transsion.healthlife.watch_ute_adapter.core.SyncDataCmdQueue
import com.transsion.healthlife.watch_ute_adapter.core.cache.WatchDataCache
import com.transsion.healthlife.watch_ute_adapter.core.data.log
import com.transsion.healthlife.watch_ute_adapter.core.data.toCommonNum
import com.transsion.healthlife.watch_ute_adapter.core.data.toSec
import com.transsion.healthlife.watch_ute_adapter.utils.BtConnectUtils
import com.transsion.healthlife.watch_ute_adapter.utils.WatchMediaControlUtil
import com.transsion.elrador.watch.plugin.connect.model.NotifyTcConnect
import com.transsion.elrador.watch.plugin.model.TCBloodOxygenData
import com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult
import com.transsion.elrador.watch.plugin.model.TCCameraControlAction
import com.transsion.elrador.watch.plugin.model.TCCommonMeasureState
import com.transsion.elrador.watch.plugin.model.TCFileTransferAction
import com.transsion.elrador.watch.plugin.model.TCFileTransferState
import com.transsion.elrador.watch.plugin.model.TCFileTransferType
import com.transsion.elrador.watch.plugin.model.TCFindPhoneAction
import com.transsion.elrador.watch.plugin.model.TCFindPhoneMessage
import com.transsion.elrador.watch.plugin.model.TCHeartRateMeasureResult
import com.transsion.elrador.watch.plugin.model.TCPhoneCameraControl
import com.transsion.elrador.watch.plugin.model.TCSportAction
import com.transsion.elrador.watch.plugin.model.TCSportState
import connect2.ConnectStateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import watch.callback.WatchEventListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Process-wide singleton, so every listener and flow below is shared by all callers. The two
 * receiver fields must be assigned by the host before events can be delivered; while they are
 * null, each `?.` call silently drops the event.
 */
internal object UteDataListener {

    /**
     * Host sink for measurement, file-transfer, camera, sport, find-phone and number events. It is
     * nullable and may be replaced at any time; each handler reads it at the moment it fires.
     */
    var iDeviceReceiver: WatchEventListener? = null

    /**
     * Tracks outstanding sync commands. Each sync callback removes its own SyncDataCmd entry, and
     * a disconnect cancels all of them.
     */
    val syncDataCmdQueue = SyncDataCmdQueue()

    /**
     * MainScope carries a SupervisorJob, so a failing emit coroutine does not cancel the others.
     * Work launched here runs on the main dispatcher unless another one is named.
     */
    private val scope = MainScope()

    /**
     * Receives TCConnectStateInfo messages built from the SDK's integer connect states.
     */
    var iDeviceConnectCallback: ConnectStateListener? = null
    /**
     * The lambda only delegates, so the state mapping lives in handleConnectState. This object is
     * meant to be handed to the BLE client, and it is not registered inside initListener.
     */
    val mConnectStateListener: ConnectListener = ConnectListener { connectState ->
        handleConnectState(connectState)
    }

    /**
     * Maps 1 to CONNECTING, 2 to CONNECTED and 0 to DISCONNECTED, and ignores any other value.
     * Every message carries WatchDataCache.connectedDeviceInfo as it stands at the moment of the
     * call.
     */
    private fun handleConnectState(connectState: Int) {
        // The empty-string fallback only keeps the log line readable when the client has no
        // address yet.
        val bleAddress = getUteBleClient().getDeviceAddress() ?: ""
        log("mConnectStateListener ConnectState:$connectState $bleAddress")
        when (connectState) {
            1 -> {
                iDeviceConnectCallback?.onStateChanged(
                    NotifyTcConnect.TCConnectStateInfo.newBuilder()
                        .setState(NotifyTcConnect.TCConnectState.STATE_CONNECTING)
                        .setDeviceInfo(WatchDataCache.connectedDeviceInfo)
                        .build()
                )
            }

            2 -> {
                // Listeners are registered before the host is told CONNECTED, so data sent by the
                // watch right after the link is up has a handler.
                initListener()
                // readConfig runs concurrently on an IO thread, so the CONNECTED message below may
                // be built before the config has been read into the cache.
                CoroutineScope(Dispatchers.IO).launch {
                    WatchDataCache.readConfig()
                    withContext(Dispatchers.Main) {
                    }
                }
                iDeviceConnectCallback?.onStateChanged(
                    NotifyTcConnect.TCConnectStateInfo.newBuilder()
                        .setState(NotifyTcConnect.TCConnectState.STATE_CONNECTED)
                        .setDeviceInfo(WatchDataCache.connectedDeviceInfo)
                        .build()
                )
                // The classic Bluetooth binding runs last, after the host already sees the link as
                // connected.
                BtConnectUtils.bindBt3(UteWatchAdapter.sApplication, getUteBleClient().deviceStore)
            }

            0 -> {
                // The DISCONNECTED message is sent before clearCache, so it still carries the
                // device info of the watch that just dropped.
                iDeviceConnectCallback?.onStateChanged(
                    NotifyTcConnect.TCConnectStateInfo.newBuilder()
                        .setState(NotifyTcConnect.TCConnectState.STATE_DISCONNECTED)
                        .setDeviceInfo(WatchDataCache.connectedDeviceInfo)
                        .build()
                )
                // runCatching swallows any exception from closing the GATT, so the queue cancel
                // and cache clear below still run.
                runCatching {
                    getUteBleClient().getConnection().bluetoothGatt?.close()
                }
                // Pending sync jobs are cancelled because their result callbacks can no longer
                // arrive over a closed link.
                syncDataCmdQueue.cancelAllSyncJob()
                WatchDataCache.clearCache()
            }
        }
    }

    /**
     * Returns early without registering anything when deviceStore is null. Otherwise it casts
     * deviceStore to DeviceCommandSender for each setter, which throws ClassCastException if the
     * store is some other type. It re-fetches the singleton client for every call and passes each
     * listener object declared in this file to one setter, thirteen in total.
     */
    fun initListener() {
        if (getUteBleClient().deviceStore == null) {
            log("initListener uteBleClient.deviceStore is null")
            return
        }
        (getUteBleClient().deviceStore as DeviceCommandSender).setRealtimeListener(mSportChangeListener)
        (getUteBleClient().deviceStore as DeviceCommandSender).setInfoListener(mOxygenChangeListener)
        (getUteBleClient().deviceStore as DeviceCommandSender).setGpsListener(mSleepChangeListener)
        (getUteBleClient().deviceStore as DeviceCommandSender).setHeartRateListener(mHeartRateChangeListener)
        (getUteBleClient().deviceStore as DeviceCommandSender).setFirmwareListener(mStepChangeListener)
        (getUteBleClient().deviceStore as DeviceCommandSender).setSleepListener(mBatteryListener)
        (getUteBleClient().deviceStore as DeviceCommandSender).setDeviceListener(mSimpleCallbackListener)
        (getUteBleClient().deviceStore as DeviceCommandSender).setMusicListener(mCallSmsAppRemindListener)
        (getUteBleClient().deviceStore as DeviceCommandSender).setSportsListener(mDeviceCameraListener)
        (getUteBleClient().deviceStore as DeviceCommandSender).setDataListener(mDeviceMusicListener)
        (getUteBleClient().deviceStore as DeviceCommandSender).setStateListener(mDeviceShortcutSwitchListener)
        (getUteBleClient().deviceStore as DeviceCommandSender).setWatchFaceListener(mWatchFaceCustomListener)
        (getUteBleClient().deviceStore as DeviceCommandSender).setNotificationListener(contactsSyncListener)
    }

    /**
     * Forwards custom watch-face upload progress and status to iDeviceReceiver as CUSTOM_DIAL
     * file-transfer states. The params callback is left empty.
     */
    val mWatchFaceCustomListener = object : OnWatchFaceListener {
        // 手表自定义表盘的参数、上传照片进度
        override fun <T> onWatchFaceParams(type: Int, params: T?) {
        }

        // The SDK's progress value is passed through unchanged as TRANSFER_PROGRESS.
        override fun onWatchFaceCustomProgress(progress: Int) {
            log("log,setCustomBg#onWatchFaceCustomProgress :${progress}")
            iDeviceReceiver?.onFileTransferState(
                TCFileTransferState.newBuilder()
                    .setAction(TCFileTransferAction.TRANSFER_PROGRESS)
                    .setProgress(progress)
                    .setFileType(TCFileTransferType.CUSTOM_DIAL)
                    .build()
            )
        }

        // 0x00 => “数据准备中...”
        // 0x02 => “数据传输已开始...”
        // 0x03 => “数据校验错误”
        // 0x05 => “数据传输成功”
        // 0x06 => “手表内部错误”
        // 0x07 => “手表内空间不足”
        override fun onWatchFaceCustomStatus(status: Int) {
            // Status 0 and any code not handled below produce no host message.
            when (status) {
                2 -> {
                    // The builder instance is requested first. The actual dial data is then pushed
                    // only once the watch reports that transfer has begun.
                    com.yc.utesdk.watchface.open.DialPreviewBuilder.getInstance()
                    // If sendDialData returns true, the host gets TRANSFER_START at progress 0. If
                    // it returns false, the host gets TRANSFER_ERROR at once, without waiting for
                    // a further status from the watch.
                    if (com.yc.utesdk.watchface.open.DialPreviewBuilder.sendDialData()) {
                        iDeviceReceiver?.onFileTransferState(
                            TCFileTransferState.newBuilder()
                                .setAction(TCFileTransferAction.TRANSFER_START)
                                .setProgress(0)
                                .setFileType(TCFileTransferType.CUSTOM_DIAL)
                                .build()
                        )
                    } else {
                        iDeviceReceiver?.onFileTransferState(
                            TCFileTransferState.newBuilder()
                                .setAction(TCFileTransferAction.TRANSFER_ERROR)
                                .setProgress(0)
                                .setFileType(TCFileTransferType.CUSTOM_DIAL)
                                .build()
                        )
                    }
                }

                // For these three codes the raw status is passed through as the error code. For
                // example, status 7 reaches the host as TRANSFER_ERROR with errorCode 7.
                3, 6, 7 -> {
                    iDeviceReceiver?.onFileTransferState(
                        TCFileTransferState.newBuilder()
                            .setAction(TCFileTransferAction.TRANSFER_ERROR)
                            .setProgress(0)
                            .setErrorCode(status)
                            .setFileType(TCFileTransferType.CUSTOM_DIAL)
                            .build()
                    )
                }

                // Success is reported with progress forced to 100, whatever the last progress
                // callback said.
                5 -> {
                    iDeviceReceiver?.onFileTransferState(
                        TCFileTransferState.newBuilder()
                            .setAction(TCFileTransferAction.TRANSFER_COMPLETE)
                            .setProgress(100)
                            .setFileType(TCFileTransferType.CUSTOM_DIAL)
                            .build()
                    )
                }
            }
        }
    }

    //------ 电池
    val mBatteryFlow = MutableSharedFlow<Int>()
    /**
     * mBatteryFlow has no replay and no buffer, so a battery value emitted while nothing collects
     * it is dropped. Only a successful query produces output; the fail and change callbacks do
     * nothing.
     */
    val mBatteryListener: OnBatteryListener = object : OnBatteryListener {
        override fun queryDeviceBatterySuccess(battery: Int) {
            log("queryDeviceBatterySuccess batery=${battery}")
            //电池
            scope.launch {
                // Emitting inside a coroutine is needed because emit suspends until every current
                // collector has taken the value.
                mBatteryFlow.emit(battery)
            }
            // The same battery value also goes to the host synchronously as a common number,
            // independent of the flow.
            iDeviceReceiver?.onCommonNumberReported(battery.toCommonNum())
        }

        override fun queryDeviceBatteryFail() {
        }

        override fun onBatteryChange(status: Int, battery: Int) {
        }
    }

    /**
     * isSucceed is only logged. Status 8 starts and status 17 stops the phone-finding action, and
     * every other status is ignored.
     */
    private fun handleSimpleCallbackStatus(isSucceed: Boolean, status: Int) {
        log("SimpleCallbackListener  isSuccess=${isSucceed}---------state=${status}")
        if (status == 8) {
            iDeviceReceiver?.onFindPhone(TCFindPhoneMessage.newBuilder().apply {
                setAction(TCFindPhoneAction.START_FIND_PHONE_ACTION)
            }.build())
        } else if (status == 17) {
            iDeviceReceiver?.onFindPhone(TCFindPhoneMessage.newBuilder().apply {
                setAction(TCFindPhoneAction.STOP_FIND_PHONE_ACTION)
            }.build())
        }
    }

    /**
     * The SDK passes status first, and the arguments are swapped here to match
     * handleSimpleCallbackStatus.
     */
    val mSimpleCallbackListener: OnDeviceListener = OnDeviceListener { status, isSucceed ->
        handleSimpleCallbackStatus(isSucceed, status)
    }
    /**
     * Relays contacts-sync progress as a common number update.
     */
    val contactsSyncListener: OnNotificationListener = object : OnNotificationListener {
        override fun onContactsSyncProgress(progress: Int) {
            iDeviceReceiver?.onCommonNumberUpdated(progress.toCommonNum())
        }

        override fun onContactsSyncStatus(status: Int) {
            // Any status, whatever its value, is reported as -1, so the host cannot tell one
            // status from another through this path.
            iDeviceReceiver?.onCommonNumberUpdated((-1).toCommonNum())
        }
    }

    //睡眠
    val mQueryTodaySleepFlow = MutableSharedFlow<SleepEntity>()
    /**
     * The today flow carries a single night and the history flow carries the rest of one sync.
     * Neither flow replays, so values emitted before a collector subscribes are lost.
     */
    val mQueryHistorySleepFlow = MutableSharedFlow<List<SleepEntity>>()
    /**
     * Only a sync result or a sync failure does anything here, and either one clears the
     * SyncSleepData job.
     */
    val mSleepChangeListener: OnSleepListener = object : OnSleepListener {
        // The job is removed before any parsing, so the queue is released even if the list is null
        // or empty.
        override fun onSleepSyncSuccess(sleepList: List<SleepEntity>?) {
            syncDataCmdQueue.removeSyncJob(SyncDataCmdQueue.SyncDataCmd.SyncSleepData)

            log("onSleepSyncSuccess p0=$sleepList")
            val dataList = sleepList ?: emptyList<SleepEntity>()
            // Today's key is built as yyyyMMdd in the device's default time zone. It must match
            // the format of each detail's date field exactly.
            val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

            // 今日睡眠
            val todaySleeps =
                dataList.find { it.sleepDetails?.any { detail -> detail.date == today } == true }

            // find takes the first entry with a detail dated today. Any later entry that also
            // matches is excluded by the filter below, so it appears in neither flow.
            todaySleeps?.let {
                scope.launch { mQueryTodaySleepFlow.emit(it) }
            }

            // 历史睡眠
            val historySleepList =
                dataList.filter { it.sleepDetails?.any { detail -> detail.date == today } != true }

            // History is emitted even when it is empty. An entry whose sleepDetails is null counts
            // as history, because the any-check yields null, which is not true.
            scope.launch { mQueryHistorySleepFlow.emit(historySleepList) }
        }

        // Failure only frees the queue slot and does not emit, so collectors get nothing for this
        // sync.
        override fun onSleepSyncFail() {
            syncDataCmdQueue.removeSyncJob(SyncDataCmdQueue.SyncDataCmd.SyncSleepData)
        }

        override fun onCyweeSleepSyncSuccess(sleepList: MutableList<models.SleepItem>?) {
        }

        override fun onSleepSyncing() {
        }
    }

    //摄像头
    val mDeviceCameraListener: OnCameraListener = OnCameraListener { status, isSucceed ->
        handleCameraStatus(isSucceed, status)
    }


    //存储历史氧气
    val mQueryHistoryBloodOxygenFlow = MutableSharedFlow<List<BloodOxygenEntity>>()

    //读取实时血氧
    val mOxygenChangeListener: OnRealtimeListener = object : OnRealtimeListener {
        // Each real-time reading is reported as a completed measurement and is not tied to an
        // earlier start state. A null entity is ignored.
        override fun onOxygenRealTime(oxygenEntity: BloodOxygenEntity?) {
            val entity = oxygenEntity ?: return
            val measureStatus = entity.measureStatus
            val value = entity.oxygenValue
            println("onOxygenRealTime p0=${measureStatus},$value")
            val sdf = SimpleDateFormat("yyyyMMddHHmm", Locale.US)
            // The calendar text must match yyyyMMddHHmm. Text that does not match makes parse
            // throw ParseException, and nothing here catches it.
            val date = sdf.parse(entity.calendar)
            // The epoch milliseconds go through toSec before being stored as the result time; 0 is
            // used only if parse returns null.
            val sec = date?.time ?: 0L
            iDeviceReceiver?.onBloodOxygenResult(
                TCBloodOxygenMeasureResult.newBuilder()
                    .setMeasureState(TCCommonMeasureState.ON_MEASURE_COMPLETE_STATE)
                    .setBloodOxygen(
                        TCBloodOxygenData.newBuilder()
                            .setBloodOxygen(value)
                            .setTime(sec.toSec())
                            .build()
                    ).build()
            )
        }

        // Only a successful status callback with code 3 or 5 is forwarded, as a measurement error
        // with no value. Other codes are dropped.
        override fun onOxygenStatus(isSuccess: Boolean, status: Int) {
            println("onOxygenStatus result=$isSuccess,status=${status}")
            if (!isSuccess) return
            when (status) {
                3, 5 -> {
                    // 测试失败
                    iDeviceReceiver?.onBloodOxygenResult(
                        TCBloodOxygenMeasureResult.newBuilder()
                            .setMeasureState(TCCommonMeasureState.ON_MEASURE_STATE_ERROR_STATE)
                            .build()
                    )
                }
            }
        }

        // The job is released and the list is emitted unchanged, with no split into today and
        // history. A null list releases the job but emits nothing.
        override fun onOxygenSyncSuccess(oxygenList: List<BloodOxygenEntity>?) {
            log("onOxygenSyncSuccess p0=$oxygenList")
            syncDataCmdQueue.removeSyncJob(SyncDataCmdQueue.SyncDataCmd.SyncBloodOxygen)

            val dataList = oxygenList
            if (dataList != null) {
                scope.launch {
                    mQueryHistoryBloodOxygenFlow.emit(dataList)
                }
            }
        }

        override fun onOxygenSyncFail() {
        }

        override fun onOxygenSyncing() {
        }
    }

    //运动
    val mSportDataFlow = MutableSharedFlow<List<SportsEntity>>()
    /**
     * Reports end-of-sport to the host and emits synced workout lists on mSportDataFlow. Real-time
     * data is only logged.
     */
    val mSportChangeListener: OnSportsListener = object : OnSportsListener {
        // Holds the start time in milliseconds, or 0 when no sport is running. Only
        // onMultiSportsStatus changes it.
        var mStartTime: Long = 0

        // Unsuccessful callbacks are ignored. Status 4 records a start only if none is recorded,
        // status 1 always overwrites the start time, and status 0 tells the host the sport is
        // complete and resets the start time to 0.
        override fun onMultiSportsStatus(isSuccess: Boolean, status: Int, mode: Int) {
            log("onMultiSportsStatus result=$isSuccess,status=$status,mode=$mode")
            if (!isSuccess) return
            when (status) {
                // Repeated status-4 callbacks keep the first timestamp. For example, callbacks at
                // 1000 ms and then 1500 ms leave mStartTime at 1000 until status 0 resets it.
                4 -> {
                    if (mStartTime == 0L) {
                        // 只对开始运动做一个简单的防抖
                        mStartTime = System.currentTimeMillis()
                    }
                }

                1 -> {
                    mStartTime = System.currentTimeMillis()
                }

                0 -> {
                    iDeviceReceiver?.onSportState(
                        TCSportState.newBuilder()
                            .setAction(TCSportAction.ACTION_SPORT_COMPLETE_ACTION)
                            .build()
                    )
                    mStartTime = 0
                }
            }
        }

        override fun onMultiSportsRealData(realData: SportsRealData?) {
            log("onMultiSportsRealData realDataInfo=$realData")
        }

        override fun onMultiSportsSyncFail() {
            log("onMultiSportsSyncFail")
            syncDataCmdQueue.removeSyncJob(SyncDataCmdQueue.SyncDataCmd.SyncSportsData)
        }

        // Both sync success and sync failure release SyncSportsData, so the queue does not wait
        // forever on either outcome.
        override fun onMultiSportsSyncSuccess(sportsList: MutableList<SportsEntity>?) {
            log("onMultiSportsSyncSuccess data=" + sportsList?.size)
            syncDataCmdQueue.removeSyncJob(SyncDataCmdQueue.SyncDataCmd.SyncSportsData)
            val dataList = sportsList
            if (dataList != null) {
                scope.launch {
                    mSportDataFlow.emit(dataList)
                }
            }
        }

        override fun onMultiSportsSyncing() {
            log("onMultiSportsSyncing")
        }

        override fun onQuerySportsMode(isSuccess: Boolean, priKeyValue: Int, mode: Int) {
        }

        override fun onQuerySportsModeList(
            isSucceed: Boolean,
            priKeyValue: Int,
            mode: Int,
            sportsModeList: MutableList<SportsMode>?,
        ) {
        }

        override fun onSetSportsModeList(isSuccess: Boolean) {
        }

        override fun onSportStatusChange(mode: Int, status: Int) {
        }

        override fun onSportsLocation(isSuccess: Boolean, status: Int) {
        }

    }

    /**
     * onDeviceShortcutSwitchStatus returns at once when the call was unsuccessful.
     */
    val mDeviceShortcutSwitchListener: OnStateListener = object : OnStateListener {
        override fun onDeviceShortcutSwitch(isSuccess: Boolean, data: ByteArray) {
        }

        override fun onDeviceShortcutSwitchStatus(isSuccess: Boolean, data: ByteArray) {
            if (!isSuccess) return
            CoroutineScope(Dispatchers.IO).launch {
            }
        }
    }

    //步数
    val mQueryHistoryStepFlow = MutableSharedFlow<List<StepEntity>>()
    /**
     * History carries every synced day except today, and the today flow gets at most one day per
     * sync.
     */
    val mQueryTodayStepFlow = MutableSharedFlow<StepEntity>()
    /**
     * Splits a step sync into today and history in the same way as the sleep listener, but it
     * finds the day from each entry's calendar field.
     */
    val mStepChangeListener: OnFirmwareListener = object : OnFirmwareListener {
        override fun onStepSyncSuccess(stepList: MutableList<StepEntity>?) {
            syncDataCmdQueue.removeSyncJob(SyncDataCmdQueue.SyncDataCmd.SyncStep)
            log("onStepSyncSuccess steps: " + stepList?.size)
            // A null list releases the job and then returns without emitting to either flow.
            val dataList = stepList ?: return
            val now = Date()
            // The same formatter formats both today and each parsed calendar, so the comparison is
            // between two yyyyMMdd strings in the default time zone.
            val dayFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
            val todayDay = dayFormat.format(now)
            // Each calendar is parsed by CoordinateConverter.parseDate, and the result is
            // formatted back into a day string. Only the first entry for today is emitted.
            val todaySteps =
                dataList.find { dayFormat.format(com.yc.utesdk.utils.open.CoordinateConverter.parseDate(it.calendar)) == todayDay }
            todaySteps?.let {
                scope.launch {
                    mQueryTodayStepFlow.emit(it)
                }
            }
            // The filter runs again inside the coroutine, so every calendar is parsed a second
            // time there, on the main dispatcher.
            scope.launch {
                mQueryHistoryStepFlow.emit(
                    dataList.filter { dayFormat.format(com.yc.utesdk.utils.open.CoordinateConverter.parseDate(it.calendar)) != todayDay }
                )
            }

        }

        override fun onStepSyncFail() {
            syncDataCmdQueue.removeSyncJob(SyncDataCmdQueue.SyncDataCmd.SyncStep)
        }

        override fun onStepChange(stepEntity: StepEntity?) {
        }

        override fun onStepSyncing() {

        }

    }

    // 提醒
    val mCallSmsAppRemindListener = object : OnMusicListener {
        // Only a successful callback with status 1004 triggers a phone media action, using action
        // code 7. All other results are ignored.
        override fun onCallRemindStatus(result: Boolean, status: Int) {
            if (result) {
                when (status) {
                    1004 -> {
                        WatchMediaControlUtil.doAction(
                            UteWatchAdapter.sApplication,
                            7
                        )
                    }
                }
            }
        }

        override fun onSmsAppRemindStatus(result: Boolean, status: Int) {
        }

        override fun onQueryRemindDisplay(result: Boolean) {
        }
    }

    //心率
    val mQueryTodayHeartRateFlow = MutableSharedFlow<List<HeartRateEntity>>()
    /**
     * History is a list of per-day groups, and each inner list holds the readings that share one
     * calendar value.
     */
    val mQueryHistoryHeartRateFlow = MutableSharedFlow<List<List<HeartRateEntity>>>()

    /**
     * Only the sync, sync-fail and real-time callbacks do work here; the other overrides are
     * empty.
     */
    val mHeartRateChangeListener: OnHeartRateListener = object : OnHeartRateListener {
        override fun onHeartRateSyncSuccess(heartRateList: MutableList<HeartRateEntity>?) {
            syncDataCmdQueue.removeSyncJob(SyncDataCmdQueue.SyncDataCmd.SyncHeartRate)

            log("onHeartRateSyncSuccess list: " + heartRateList?.size)
            // A null list still frees the SyncHeartRate job, because the removal above runs first.
            val list = heartRateList ?: return
            val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
            val today = dateFormat.format(Date())
            // The grouping works only if calendar holds exactly a yyyyMMdd string. For example,
            // five readings with today's key and three with another key become one today list of
            // five and a history containing one list of three.
            val today2history = list.groupBy { it.calendar }
            // If no reading carries today's key, nothing is sent to the today flow for this sync.
            val todayList = today2history[today]

            todayList?.let {
                // These emits run on Dispatchers.IO, unlike the other listeners' emits, which use
                // the scope's main dispatcher.
                scope.launch(Dispatchers.IO) {
                    mQueryTodayHeartRateFlow.emit(todayList)
                }
            }

            scope.launch(Dispatchers.IO) {
                // Only the group values are kept and the day keys are dropped, so collectors must
                // read each group's date from its own entries.
                mQueryHistoryHeartRateFlow.emit(today2history.filterKeys { it != today }.values.toList())
            }
        }

        override fun onHeartRateSyncFail() {
            syncDataCmdQueue.removeSyncJob(SyncDataCmdQueue.SyncDataCmd.SyncHeartRate)
        }

        // A null entity is ignored. Otherwise the heart-rate value is passed through as a
        // completed measurement, without any range check.
        override fun onHeartRateRealTime(heartRateEntity: HeartRateEntity?) {
            val entity = heartRateEntity ?: return
            val heartRateInfo = entity.heartRate
            log("onHeartRateRealTime heartRateInfo: " + heartRateInfo)
            iDeviceReceiver?.onHeartRateResult(
                TCHeartRateMeasureResult.newBuilder()
                    .setMeasureState(TCCommonMeasureState.ON_MEASURE_COMPLETE_STATE)
                    .setMeasureHeartRate(heartRateInfo).build()
            )
        }

        override fun onHeartRateRestSyncFail() {
        }

        override fun onHeartRateRestSyncSuccess(restList: MutableList<HeartRateRest>?) {
        }

        fun onHeartRateRestSyncing() {
        }

        override fun onHeartRateStatus(isSuccess: Boolean, status: Int) {
        }

        override fun onHeartRateHourRestBestValue(hourRest: HeartRateHourRest?) {
        }

        override fun onHeartRateSyncing() {
        }

        override fun onHeartRateBestValue(bestValue: HeartRateBestValue?) {
        }

        override fun onHeartRateRest(heartRateRest: HeartRateRest?) {
        }
    }

    //音乐控制
    val mDeviceMusicListener: OnMusicControlListener = OnMusicControlListener { status, isSucceed ->
        handleMusicStatus(isSucceed, status)
    }

    /**
     * Each call returns the client's shared instance, so callers never cache it here.
     */
    fun getUteBleClient(): BleClient {
        return BleClient.getInstance()
    }

    /**
     * isSucceed is only logged. Status 4 enters, status 3 exits and status 5 takes a picture on
     * the phone camera, and any other status is ignored.
     */
    private fun handleCameraStatus(isSucceed: Boolean, status: Int) {
        log("mDeviceCameraListener isSuccess: ${isSucceed}, status: ${status}")
        when (status) {
            //进入拍照界面
            4 -> {
                iDeviceReceiver?.onPhoneCameraControl(TCPhoneCameraControl.newBuilder().apply {
                    setAction(TCCameraControlAction.ACTION_ENTER_CAMERA)
                }.build())
            }
            //退出拍照界面
            3 -> {
                iDeviceReceiver?.onPhoneCameraControl(TCPhoneCameraControl.newBuilder().apply {
                    setAction(TCCameraControlAction.ACTION_EXIT_CAMERA)
                }.build())
            }
            //拍照
            5 -> {
                iDeviceReceiver?.onPhoneCameraControl(TCPhoneCameraControl.newBuilder().apply {
                    setAction(TCCameraControlAction.ACTION_TAKE_CAMERA)
                }.build())
            }

            else -> {}
        }
    }

    /**
     * Nothing happens unless isSucceed is true, and status codes not listed below are ignored.
     */
    private fun handleMusicStatus(isSucceed: Boolean, status: Int) {
        log("mDeviceMusicListener isSuccess: ${isSucceed}, status: ${status}")
        if (isSucceed) {
            when (status) {
                // Status 2 toggles playback based on whether the phone is playing right now.
                2 -> {
                    // Checking first means the watch is told the new state: 2 and action 2 when
                    // playback was running, 1 and action 1 when it was not.
                    if (WatchMediaControlUtil.isMusicOrVideoPlay(UteWatchAdapter.sApplication)) {
                        // 播放状态OR暂停状态
                        (getUteBleClient().deviceStore as DeviceCommandSender).setMusicPlayStatus(2)
                        WatchMediaControlUtil.doAction(
                            UteWatchAdapter.sApplication,
                            2
                        )
                    } else {
                        // 暂停状态
                        (getUteBleClient().deviceStore as DeviceCommandSender).setMusicPlayStatus(1)
                        WatchMediaControlUtil.doAction(
                            UteWatchAdapter.sApplication,
                            1
                        )
                    }
                }

                // The phone action runs before the percent is read, so the watch receives the
                // volume level after the change, tagged with 0.
                4 -> {
                    // 同步当前音量
                    WatchMediaControlUtil.doAction(
                        UteWatchAdapter.sApplication,
                        5
                    )
                    (getUteBleClient().deviceStore as DeviceCommandSender).setMusicVolumeStatus(
                        0,
                        WatchMediaControlUtil.getCurVolumePercent(UteWatchAdapter.sApplication)
                    )
                }

                // Same order as status 4, but with action 6 and tag 1, so the reported percent
                // already reflects this step.
                5 -> {
                    WatchMediaControlUtil.doAction(
                        UteWatchAdapter.sApplication,
                        6
                    )
                    (getUteBleClient().deviceStore as DeviceCommandSender).setMusicVolumeStatus(
                        1,
                        WatchMediaControlUtil.getCurVolumePercent(UteWatchAdapter.sApplication)
                    )
                }

                // Statuses 6 and 7 map to phone actions 3 and 4, and nothing is sent back to the
                // watch for them.
                6 -> {
                    WatchMediaControlUtil.doAction(
                        UteWatchAdapter.sApplication,
                        3
                    )
                }

                7 -> {
                    WatchMediaControlUtil.doAction(
                        UteWatchAdapter.sApplication,
                        4
                    )
                }

                else -> {}
            }
        }
    }

}
