package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import android.app.Application
import android.util.Log
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toAlarmBean
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toCommonBoolean
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toNativeDialLayout
import com.transsion.elrador.watch.plugin.connect.model.TcOdm
import com.transsion.elrador.watch.plugin.impl.AndroidToFlutterDispatcher
import com.transsion.elrador.watch.plugin.model.TCAlarmInfo
import com.transsion.elrador.watch.plugin.model.TCAlarmList
import com.transsion.elrador.watch.plugin.model.TCAlarmRepeatMode
import com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest
import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import com.transsion.elrador.watch.plugin.model.TCCommonQueryTime
import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import com.transsion.elrador.watch.plugin.model.TCCommonString
import com.transsion.elrador.watch.plugin.model.TCDoNotDisturbTime
import com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime
import com.transsion.elrador.watch.plugin.model.TCFileTransferInfo
import com.transsion.elrador.watch.plugin.model.TCMultiDayBloodOxygen
import com.transsion.elrador.watch.plugin.model.TCSedentaryRemindInfo
import com.transsion.elrador.watch.plugin.model.TCUserAllInfo
import com.transsion.elrador.watch.plugin.model.TCWatchDialLayout
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.RepeatMode
import com.transsion.wearablelinksdk.bean.WatchDoNotDisturbBean
import com.transsion.wearablelinksdk.bean.WatchDrinkWaterBean
import com.transsion.wearablelinksdk.bean.WatchSedentaryBean
import com.transsion.wearablelinksdk.listener.EpoFileBean
import elrador.BaseDeviceInterfaceAdapter
import watch.callback.ResponseCallback
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.L_2
import kotlinx.coroutines.V_2
import kotlinx.coroutines.u0_2

class OdmTCConnectWatchV1(
    val odmName: TcOdm.TCOdmName,
    val application: Application,
    val flutterDispatcher: AndroidToFlutterDispatcher,
) : BaseDeviceInterfaceAdapter(
    application,
    flutterDispatcher,
) {

    var sedentaryRemindInfo: TCSedentaryRemindInfo? = null
    var watchDialLayout: TCWatchDialLayout? = null
    var fileTransferInfo: TCFileTransferInfo? = null
    var userAllInfo: TCUserAllInfo? = null
    var cachedIntValue: Int? = null
    /**
     * This must stay declared above the init block. Kotlin runs property initializers and init
     * blocks in source order, so a later "= null" would wipe the device that init creates.
     */
    var device: ITransHealthDevice? = null
    var epoFileBean: EpoFileBean? = null
    var activeTask: u0_2? = null
    var flag: Boolean = false
    var pendingTask: L_2? = null
    var doNotDisturbEnable: Boolean? = null
    var doNotDisturbTime: TCDoNotDisturbTime? = null
    var drinkWaterEnable: Boolean? = null
    var drinkWaterRemindTime: TCDrinkWaterRemindTime? = null
    var sedentaryEnable: Boolean? = null

    val scope = CoroutineScope(V_2.b)
    val dialTransferListener = FaceTransferWatchListener(this)

    /**
     * Creates the device on first access and registers every watch-side listener with this adapter
     * as its owner. The listeners are in place before any request goes out.
     */
    init {
        getTransHealthDevice().setBatterySavingListener(BatterySavingListenerImpl(this))
        getTransHealthDevice().setOnWatchStepChangeListener(StepChangeWatchListener(this))
        getTransHealthDevice().setWatchDialSwitchListener(DialSwitchWatchListener(this))
        getTransHealthDevice().setBrightScreenTimeListener(BrightScreenTimeListenerImpl(this))
        getTransHealthDevice().setOnMediaControlActionListener(MediaControlWatchListener(this))
        getTransHealthDevice().setOnQuickReplyMessageListener(QuickReplyWatchListener(this))
        getTransHealthDevice().setWatchFindPhoneListener(FindPhoneWatchListener(this))
        getTransHealthDevice().setAlarmChangeListener(AlarmChangedWatchListener(this))
        getTransHealthDevice().setOnWatchCameraListener(CameraWatchListener(this))
        getTransHealthDevice().setOnFirmwareUpgradeListener(FirmwareUpgradeWatchListener(this))
        getTransHealthDevice().setContactListener(ContactsListenerImpl(this))
        getTransHealthDevice().setOnCallOperationListener(CallOperationWatchListener(this))
        getTransHealthDevice().setEpoFileRequestHandler(EpoFileRequestHandlerImpl(this))
    }

    val mBloodOxyQueryResultFlow = kotlinx.coroutines.flow.f_2.m(kotlinx.coroutines.flow.f_2.b { }, scope)
    val mHeartRateResultFlow = kotlinx.coroutines.flow.f_2.m(kotlinx.coroutines.flow.f_2.b { }, scope)
    val mHrvResultFlow = kotlinx.coroutines.flow.f_2.m(kotlinx.coroutines.flow.f_2.b { }, scope)
    val mPressureResultFlow = kotlinx.coroutines.flow.f_2.m(kotlinx.coroutines.flow.f_2.b { }, scope)
    val mSleepDataQueryFlow = kotlinx.coroutines.flow.f_2.m(kotlinx.coroutines.flow.f_2.b { }, scope)
    val mSportDataQueryFlow = kotlinx.coroutines.flow.f_2.m(kotlinx.coroutines.flow.f_2.b { }, scope)
    val mBatteryFlow = kotlinx.coroutines.flow.f_2.m(kotlinx.coroutines.flow.f_2.b { }, scope)
    val mGoalFlow = kotlinx.coroutines.flow.f_2.m(kotlinx.coroutines.flow.f_2.b { }, scope)

    /**
     * The first id handed out is 1, so the 0 that nextQueryId returns for other ranges never
     * matches a counted id.
     */
    val todayQueryCounter = AtomicLong(0L)
    val historyQueryCounter = AtomicLong(0L)

    val mTCStepRequestFlow = kotlinx.coroutines.flow.f_2.m(kotlinx.coroutines.flow.f_2.b { }, scope)

    // Each query range keeps its own increasing request id; other ranges get 0
    fun nextQueryId(time: TCCommonQueryTime): Long {
        return when (time) {
            TCCommonQueryTime.QUERY_TIME_TODAY -> todayQueryCounter.incrementAndGet()
            TCCommonQueryTime.QUERY_TIME_HISTORY -> historyQueryCounter.incrementAndGet()
            else -> 0L
        }
    }

    /**
     * Sends as soon as a time is held, even if no switch value was stored. Both fields are reset
     * afterwards, so a later update needs a new time.
     */
    fun flushDoNotDisturb() {
        if (doNotDisturbTime != null) {
            // Without an explicit switch, an equal start and end time means the mode is off
            val enable: Boolean = if (doNotDisturbEnable == null) {
                !(doNotDisturbTime!!.startHour == doNotDisturbTime!!.endHour &&
                    doNotDisturbTime!!.startMinute == doNotDisturbTime!!.endMinute)
            } else {
                doNotDisturbEnable!!
            }
            getTransHealthDevice().sendDoNotDisturbInfo(
                WatchDoNotDisturbBean(
                    enable,
                    doNotDisturbTime!!.startHour,
                    doNotDisturbTime!!.startMinute,
                    doNotDisturbTime!!.endHour,
                    doNotDisturbTime!!.endMinute
                )
            )
            // Resetting keeps a stale switch or time from merging into the next update.
            doNotDisturbEnable = null
            doNotDisturbTime = null
        }
    }

    /**
     * Sends only once both the switch and the time are set, in either order. A lone value waits
     * for its partner.
     */
    fun flushDrinkWater() {
        if (drinkWaterEnable != null && drinkWaterRemindTime != null) {
            getTransHealthDevice().sendDrinkWaterInfo(
                WatchDrinkWaterBean(
                    drinkWaterEnable!!,
                    drinkWaterRemindTime!!.startHour,
                    drinkWaterRemindTime!!.startMinute,
                    drinkWaterRemindTime!!.endHour,
                    drinkWaterRemindTime!!.endMinute,
                    drinkWaterRemindTime!!.period
                )
            )
            drinkWaterEnable = null
            drinkWaterRemindTime = null
        }
    }

    /**
     * Starts the transfer only when both the file info and the layout are present, whichever
     * arrives first. Progress goes to dialTransferListener.
     */
    fun checkAndExecuteCustomDial() {
        if (fileTransferInfo != null && watchDialLayout != null) {
            getTransHealthDevice().sendCustomWatchDialFile(
                toNativeDialLayout(watchDialLayout!!),
                fileTransferInfo!!.fileInfo.filePath,
                dialTransferListener
            )
            // Cleared so a repeat call does not send the same file again.
            fileTransferInfo = null
            watchDialLayout = null
        }
    }

    /**
     * Nothing is sent to the device; the caller just gets the default response.
     */
    override fun clearHistoryAthenaTrackEvent(callback: ResponseCallback<TCCommonResponse>) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun clearWatchContacts(callback: ResponseCallback<TCCommonResponse>) {
        // An empty list is how the contacts are cleared here.
        getTransHealthDevice().sendWatchContacts(emptyList())
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Same pairing rule as drink water: both the switch and the reminder info must be set before
     * anything is sent.
     */
    fun flushSedentary() {
        if (sedentaryEnable != null && sedentaryRemindInfo != null) {
            getTransHealthDevice().sendSedentaryInfo(
                WatchSedentaryBean(
                    sedentaryEnable!!,
                    sedentaryRemindInfo!!.period,
                    sedentaryRemindInfo!!.steps,
                    sedentaryRemindInfo!!.startHour,
                    sedentaryRemindInfo!!.startMinute,
                    sedentaryRemindInfo!!.endHour,
                    sedentaryRemindInfo!!.endMinute
                )
            )
            sedentaryEnable = null
            sedentaryRemindInfo = null
        }
    }

    /**
     * The array holds the same bean object, so the changes below still reach the device. Only
     * enable, hour and minute are overwritten; the other fields keep the caller's values.
     */
    override fun deleteAlarm(info: TCAlarmInfo, callback: ResponseCallback<TCCommonResponse>) {
        val bean = toAlarmBean(info)
        val beans = arrayOf(bean)
        bean.enable = false
        bean.hour = 0
        bean.minute = 0
        getTransHealthDevice().deleteAlarm(beans)
        // The caller gets the default response right after the call; no device result is passed
        // back.
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Created on first use and then reused. The init block makes the first call, so the device
     * exists once construction finishes.
     */
    fun getTransHealthDevice(): ITransHealthDevice {
        if (device == null) {
            device = DeviceFactory.getDevice(application, odmName)
        }
        return device!!
    }

    override fun isSupportHeartRateReminder(callback: ResponseCallback<TCCommonBoolean>) {
        callback.onResponse(
            TCCommonBoolean.newBuilder().setEnable(getTransHealthDevice().isSupportHeartRateReminder()).build()
        )
    }

    override fun query24hBloodOxygenSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        // Always answers false without asking the device.
        callback.onResponse(toCommonBoolean(false))
    }

    override fun query24hHRVSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        callback.onResponse(toCommonBoolean(getTransHealthDevice().query24hHRVSwitchState()))
    }

    /**
     * Declared so Java callers see the checked InterruptedException.
     */
    @Throws(InterruptedException::class)
    override fun query24hHeartRateSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        val switchState = getTransHealthDevice().query24hHeartRateSwitchState()
        callback.onResponse(TCCommonBoolean.newBuilder().setEnable(switchState).build())
    }

    override fun query24hPressureSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        callback.onResponse(toCommonBoolean(getTransHealthDevice().query24hPressureSwitchState()))
    }

    override fun queryAlarmList(callback: ResponseCallback<TCAlarmList>) {
        val alarms = getTransHealthDevice().queryAlarmsInfo()
        val builder = TCAlarmList.newBuilder()
        val alarmInfos = alarms.map { bean ->
            val repeatModes = ArrayList<TCAlarmRepeatMode>()
            // Each weekday is one bit of repeatMode, and output order is always Monday to Sunday.
            // With the MONDAY and FRIDAY bits set, the result is [MODE_MONDAY, MODE_FRIDAY]. A
            // repeatMode of 0 gives an empty list.
            if ((bean.repeatMode and RepeatMode.MONDAY) != 0) {
                repeatModes.add(TCAlarmRepeatMode.MODE_MONDAY)
            }
            if ((bean.repeatMode and RepeatMode.TUESDAY) != 0) {
                repeatModes.add(TCAlarmRepeatMode.MODE_TUESDAY)
            }
            if ((bean.repeatMode and RepeatMode.WEDNESDAY) != 0) {
                repeatModes.add(TCAlarmRepeatMode.MODE_WEDNESDAY)
            }
            if ((bean.repeatMode and RepeatMode.THURSDAY) != 0) {
                repeatModes.add(TCAlarmRepeatMode.MODE_THURSDAY)
            }
            if ((bean.repeatMode and RepeatMode.FRIDAY) != 0) {
                repeatModes.add(TCAlarmRepeatMode.MODE_FRIDAY)
            }
            if ((bean.repeatMode and RepeatMode.SATURDAY) != 0) {
                repeatModes.add(TCAlarmRepeatMode.MODE_SATURDAY)
            }
            if ((bean.repeatMode and RepeatMode.SUNDAY) != 0) {
                repeatModes.add(TCAlarmRepeatMode.MODE_SUNDAY)
            }
            // The alarm date is sent in seconds; a missing date falls back to now
            val date = bean.date ?: Date()
            TCAlarmInfo.newBuilder()
                .setId(bean.id)
                .setHour(bean.hour)
                .setMinute(bean.minute)
                .setEnable(bean.enable)
                .setDate((date.time / 1000).toInt())
                .addAllRepeatMode(repeatModes)
                .build()
        }
        callback.onResponse(builder.addAllAlarmData(alarmInfos).build())
    }

    override fun queryBloodOxygenData(
        request: TCBloodOxygenRequest,
        callback: ResponseCallback<TCMultiDayBloodOxygen>
    ) {
        // Answers with an empty default message without asking the device.
        callback.onResponse(TCMultiDayBloodOxygen.getDefaultInstance())
    }

    override fun queryBluetoothAddress(callback: ResponseCallback<TCCommonString>) {
        // Answered locally; the device is never queried.
        callback.onResponse(TCCommonString.newBuilder().setStr("").build())
    }

    companion object {
        @JvmStatic
        fun logDebug(message: String) {
            // Uses the base class name as the tag, so these lines share that tag in the log.
            Log.d("BaseDeviceInterfaceAdapter", message)
        }
    }
}
