/*
 * Bridges the app's watch command interface to one V1 device, identified by pid, by turning
 * app-side beans into Trans* request messages. Most commands take the command object returned by
 * DeviceRegistry.getConnectionCallback(pid), build a message from their arguments and send it with
 * a ResponseCallback(null); when that lookup yields null, nothing is sent. Queries and health-data
 * fetches instead build a converter class with the same pid and return whatever it produces.
 * remoteAddress is written by connect and read by disconnect and removeBond, so connect must run
 * first for those two to target the right watch. The per-pid session object carries state between
 * calls: call info, dial transfer listeners, the EPO handler and whichever half of a weather pair
 * has arrived.
 */
package app.device.receiver

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.telephony.SmsManager
import android.text.TextUtils
import com.transsion.wearable.device_manager_convert.v1tov2.convert.ResponseCallback
import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.socket
import com.transsion.wearable.device_manager_convert.v1tov2.convert.BatteryConvertV1
import com.transsion.wearable.device_manager_convert.v1tov2.convert.BloodOxygenConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.BloodOxygenHistoryConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.CommonQueryTimeFetcher
import com.transsion.wearable.device_manager_convert.v1tov2.convert.CommonQueryTimeLoader
import com.transsion.wearable.device_manager_convert.v1tov2.convert.CommonQueryTimeSaver
import com.transsion.wearable.device_manager_convert.v1tov2.convert.DeleteWorldClockConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.GoalQueryConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.HeartRateConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.HrvQueryConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.IsSupportHeartRateReminderConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.IsSupportMenstrualConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.NapHistoryCallback
import com.transsion.wearable.device_manager_convert.v1tov2.convert.NapTodayCallback
import com.transsion.wearable.device_manager_convert.v1tov2.convert.PressureQueryConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.Query24hHRVSwitchStateConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.Query24hHeartRateSwitchStateConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.Query24hPressureSwitchStateConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.QueryAlarmsInfoConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.QueryBrightScreenPeriodConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.QueryBrightScreenSwitchStateConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.QueryBrightScreenTimeConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.QueryDoNotDisturbInfoConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.QueryDrinkWaterInfo
import com.transsion.wearable.device_manager_convert.v1tov2.convert.QueryElectronCardConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.QueryFirmwareVersionConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.QueryHeartRateReminderConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.QueryMaxMessagesCountConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.QueryMenstrual3ElementsConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.QueryMenstrualDataForMonthConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.QueryQuickReplyMessagesConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.QuerySaleStatisticInfoConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.QuerySedentaryInfoConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.QuerySelectedDialInfoConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.QuerySoftSdkVersionInfoConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.QuerySosContactConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.QuerySupportWorldClockCountConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.QueryTemperatureFormatConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.QueryTimeFormatConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.QueryWatchContactsNumberConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.QueryWatchDialLayoutConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.QueryWorldClockListConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.SendWatchContactsConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.SendWatchDialBackgroundConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.SendWatchDialLayoutConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.SendWorldClockListConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.SleepConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.SortWorldClockConvert
import com.transsion.wearable.device_manager_convert.v1tov2.convert.SportDataCallback
import com.transsion.wearable.device_manager_convert.v1tov2.convert.StepConvert
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Gender
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.NotifyType
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAppGpsStateInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransBrightScreenPeriod
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCallAction
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCallingRemindInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonNumber
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonQueryTime
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCustomWatchDial
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDeviceInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialBinInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialLayoutInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialType
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDoNotDisturbTime
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDrinkWaterRemindTime
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransElectronCard
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransElectronCardSortList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareFileInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransGoalSettings
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransGoalType
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransGpsSignalQuality
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransGpsSignalQualityInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransHeartRateReminder
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMediaAction
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMediaControl
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMenstrualElements
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMessageType
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPushMessage
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransQuickMessageList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransRepeatMode
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransRequestAppGpsErrorCode
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransRequestAppGpsResult
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSedentaryRemindInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSendMenstrualDate
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSleepDataRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSosContact
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSyncLanguage
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSyncTime
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSyncUserIdentity
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSyncUserInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransTemperatureFormat
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransTemperatureType
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransTimeFormat
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransTimeFormatType
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransVolumeAction
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransVolumeControl
import com.transsion.wearablelinksdk.ITransHealthDeviceSender
import com.transsion.wearablelinksdk.bean.GoalType
import com.transsion.wearablelinksdk.bean.Menstrual3ElementsBean
import com.transsion.wearablelinksdk.bean.OnTransDialBackgroundListener
import com.transsion.wearablelinksdk.bean.RepeatMode
import com.transsion.wearablelinksdk.bean.SalesStatisticsBean
import com.transsion.wearablelinksdk.bean.SosContactBean
import com.transsion.wearablelinksdk.bean.TemperatureFormat
import com.transsion.wearablelinksdk.bean.TimeFormat
import com.transsion.wearablelinksdk.bean.TransAssistLocateSportBean
import com.transsion.wearablelinksdk.bean.TransAssistLocateSportState
import com.transsion.wearablelinksdk.bean.TransLocation
import com.transsion.wearablelinksdk.bean.TransLocationSignalQuality
import com.transsion.wearablelinksdk.bean.TransSalesMarket
import com.transsion.wearablelinksdk.bean.VolumeAction
import com.transsion.wearablelinksdk.bean.WatchAlarmBean
import com.transsion.wearablelinksdk.bean.WatchBrightScreenPeriodBean
import com.transsion.wearablelinksdk.bean.WatchCallInfoBean
import com.transsion.wearablelinksdk.bean.WatchContactBean
import com.transsion.wearablelinksdk.bean.WatchDialBackgroundBean
import com.transsion.wearablelinksdk.bean.WatchDialBean
import com.transsion.wearablelinksdk.bean.WatchDialLayoutBean
import com.transsion.wearablelinksdk.bean.WatchDoNotDisturbBean
import com.transsion.wearablelinksdk.bean.WatchDrinkWaterBean
import com.transsion.wearablelinksdk.bean.WatchDynamicDialBackgroundBean
import com.transsion.wearablelinksdk.bean.WatchElectronCardBean
import com.transsion.wearablelinksdk.bean.WatchElectronCardInfoBean
import com.transsion.wearablelinksdk.bean.WatchFutureWeatherBean
import com.transsion.wearablelinksdk.bean.WatchHeartRateReminderBean
import com.transsion.wearablelinksdk.bean.WatchPushMessageBean
import com.transsion.wearablelinksdk.bean.WatchSedentaryBean
import com.transsion.wearablelinksdk.bean.WatchTodayWeatherBean
import com.transsion.wearablelinksdk.bean.WorldClockBean
import com.transsion.wearablelinksdk.listener.EpoFileRequestInterface
import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener
import watch.convert.toTransCommonBoolean
import watch.convert.toTransDialLayout
import watch.convert.toTransGoalType
import watch.convert.toTransWeatherInfoList
import app.registry.DeviceRegistry
import java.io.File
import java.lang.reflect.Method
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Device sender for V1 watches. Each command looks up the per-device objects
 * registered for [pid] in [DeviceRegistry] and forwards to the device sender.
 */
class TargetDeviceSenderV1(
    val pid: String,
    val deviceName: String,
) : ITransHealthDeviceSender {

    /**
     * MAC address of the watch most recently passed to either connect overload. It keeps its
     * initial value until connect runs, and it is never cleared afterwards, so disconnect and
     * removeBond keep targeting the last connected address.
     */
    var remoteAddress = ""

    /**
     * Records the MAC and asks the registered command object to connect, with an empty user
     * identity. Nothing is returned; the outcome is left to the ResponseCallback.
     */
    override fun connect(mac: String) {
        remoteAddress = mac
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        // The one MAC fills both the remote id and the BLE address fields. The identity wrapper is
        // built from an empty string here, whereas the three-argument overload puts accountInfoMd5
        // into it.
        val info = TransDeviceInfo.newBuilder().setDevicePid(pid).setDeviceRemoteId(mac).setDeviceName(deviceName)
            .setDeviceBleAddress(mac).setIdentity(TransSyncUserIdentity.newBuilder().setIdentity("").build())
            .build()
        // With no command object registered for pid, no connect request goes out, but
        // remoteAddress has already been updated above.
        sender?.connect(info, ResponseCallback(null))
    }

    /**
     * Same request as the single-argument connect, except that accountInfoMd5 becomes the identity
     * carried in TransSyncUserIdentity. isBond is not read anywhere in this body.
     */
    override fun connect(
        mac: String,
        isBond: Boolean,
        accountInfoMd5: String,
    ) {
        // Assigned before the lookup so that a later disconnect or removeBond uses this MAC even
        // if the connect request itself is never sent.
        remoteAddress = mac
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        val info = TransDeviceInfo.newBuilder().setDevicePid(pid).setDeviceRemoteId(mac).setDeviceName(deviceName)
            .setDeviceBleAddress(mac)
            .setIdentity(TransSyncUserIdentity.newBuilder().setIdentity(accountInfoMd5).build()).build()
        // The request is sent only when the registry returned a command object; a null lookup
        // makes this a silent no-op apart from the stored address.
        sender?.connect(info, ResponseCallback(null))
    }

    /**
     * Sends one delete request per alarm bean, each carrying the alarm's full description: id,
     * date, time, enable flag and repeat days.
     */
    override fun deleteAlarm(vararg alarm: WatchAlarmBean) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        // Each bean is handled on its own, so an empty vararg sends nothing and N beans send N
        // separate delete requests in argument order.
        for (bean in alarm.asList()) {
            // Decodes the repeatMode bit mask into a day list, checking Monday through Sunday in
            // that order. For example, a mask holding both the MONDAY and FRIDAY bits yields
            // [MONDAY, FRIDAY], and a mask with none of the seven bits yields an empty list.
            val repeatModes = ArrayList<TransRepeatMode>()
            if ((bean.repeatMode and RepeatMode.INSTANCE.getMONDAY()) != 0) {
                repeatModes.add(TransRepeatMode.MONDAY)
            }
            if ((bean.repeatMode and RepeatMode.INSTANCE.getTUESDAY()) != 0) {
                repeatModes.add(TransRepeatMode.TUESDAY)
            }
            if ((bean.repeatMode and RepeatMode.INSTANCE.getWEDNESDAY()) != 0) {
                repeatModes.add(TransRepeatMode.WEDNESDAY)
            }
            if ((bean.repeatMode and RepeatMode.INSTANCE.getTHURSDAY()) != 0) {
                repeatModes.add(TransRepeatMode.THURSDAY)
            }
            if ((bean.repeatMode and RepeatMode.INSTANCE.getFRIDAY()) != 0) {
                repeatModes.add(TransRepeatMode.FRIDAY)
            }
            if ((bean.repeatMode and RepeatMode.INSTANCE.getSATURDAY()) != 0) {
                repeatModes.add(TransRepeatMode.SATURDAY)
            }
            if ((bean.repeatMode and RepeatMode.INSTANCE.getSUNDAY()) != 0) {
                repeatModes.add(TransRepeatMode.SUNDAY)
            }
            // The day list is built even when no command object exists; in that case it is
            // discarded and the loop simply moves on to the next bean.
            if (sender != null) {
                // Alarm date is sent in seconds, 0 when no date is set
                val dateSeconds = if (bean.date == null) 0 else (bean.date!!.time / 1000L).toInt()
                val info = TransAlarmInfo.newBuilder().setId(bean.id).setDate(dateSeconds).setHour(bean.hour)
                    .setMinute(bean.minute).setEnable(bean.enable).addAllRepeatMode(repeatModes).build()
                // The request is a full TransAlarmInfo rather than just the id, so the receiving
                // side sees the same fields that sendAlarmsInfo sends.
                sender.deleteAlarm(info, ResponseCallback(null))
            }
        }
    }

    /**
     * Delegates the removal of world clocks to DeleteWorldClockConvert, built for this pid; the id
     * list is passed through unchanged.
     */
    override fun deleteWorldClock(idList: List<Int>) {
        DeleteWorldClockConvert(pid).convert(idList)
    }

    /**
     * Asks the command object to disconnect the watch identified by pid and the stored
     * remoteAddress.
     */
    override fun disconnect() {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        // Only pid and remote id are filled in; the name and BLE address fields that connect sets
        // are left at their defaults here.
        val info = TransDeviceInfo.newBuilder().setDevicePid(pid).setDeviceRemoteId(remoteAddress).build()
        sender?.disconnect(info, ResponseCallback(null))
    }

    /**
     * Sends the find-device command; it takes no arguments beyond the callback.
     */
    override fun findDevice() {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        sender?.sendFindDevice(ResponseCallback(null))
    }

    /**
     * Logs the call with its pid, then returns the support flag that
     * IsSupportHeartRateReminderConvert computes.
     */
    override fun isSupportHeartRateReminder(): Boolean {
        logDebug("TargetDeviceSenderV1: isSupportHeartRateReminder called, pid=$pid")
        return IsSupportHeartRateReminderConvert(pid).convert()
    }

    /**
     * Answer comes entirely from IsSupportMenstrualConvert for this pid.
     */
    override fun isSupportMenstrual(): Boolean {
        return IsSupportMenstrualConvert(pid).convert()
    }

    /**
     * Returns false for every V1 device without consulting the watch or any converter.
     */
    override fun isSupportSos(): Boolean {
        return false
    }

    /**
     * The three 24-hour switch queries below each build their own converter for pid and return its
     * Boolean directly.
     */
    override fun query24hHRVSwitchState(): Boolean {
        return Query24hHRVSwitchStateConvert(pid).convert()
    }

    override fun query24hHeartRateSwitchState(): Boolean {
        return Query24hHeartRateSwitchStateConvert(pid).convert()
    }

    override fun query24hPressureSwitchState(): Boolean {
        return Query24hPressureSwitchStateConvert(pid).convert()
    }

    /**
     * Returns the alarm list as QueryAlarmsInfoConvert produces it; no repeat-mode decoding
     * happens in this class on the query path.
     */
    override fun queryAlarmsInfo(): List<WatchAlarmBean> {
        return QueryAlarmsInfoConvert(pid).convert()
    }

    /**
     * Bright screen period, switch state and duration each come from their own converter class.
     */
    override fun queryBrightScreenPeriod(): WatchBrightScreenPeriodBean {
        return QueryBrightScreenPeriodConvert(pid).convert()
    }

    override fun queryBrightScreenSwitchState(): Boolean {
        return QueryBrightScreenSwitchStateConvert(pid).convert()
    }

    override fun queryBrightScreenTime(): Int {
        return QueryBrightScreenTimeConvert(pid).convert()
    }

    /**
     * Returns nothing to the caller; any battery value is produced through BatteryConvertV1, not
     * by this method.
     */
    override fun queryDeviceBattery() {
        BatteryConvertV1(pid).convert()
    }

    /**
     * Always answers TransSalesMarket.OP, whatever device pid names; the watch is never asked.
     */
    override fun queryDeviceSalesMarket(): TransSalesMarket {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        return TransSalesMarket.OP
    }

    /**
     * Do-not-disturb settings come back as one bean built by the converter, unlike the send path,
     * which splits them into two requests.
     */
    override fun queryDoNotDisturbInfo(): WatchDoNotDisturbBean {
        return QueryDoNotDisturbInfoConvert(pid).convert()
    }

    override fun queryDrinkWaterInfo(): WatchDrinkWaterBean {
        return QueryDrinkWaterInfo(pid).convert()
    }

    override fun queryElectronCard(): WatchElectronCardInfoBean {
        return QueryElectronCardConvert(pid).convert()
    }

    /**
     * The triple is returned exactly as QueryFirmwareVersionConvert builds it.
     */
    override fun queryFirmwareVersion(): Triple<Int, String, String> {
        return QueryFirmwareVersionConvert(pid).convert()
    }

    override fun queryHeartRateData(date: Date) {
        // The date is ignored; only today's data is queried
        HeartRateConvert(pid).convert(TransCommonQueryTime.TIME_TODAY)
    }

    /**
     * Nullable result: QueryHeartRateReminderConvert may return null, and that null is passed
     * straight to the caller.
     */
    override fun queryHeartRateReminder(): WatchHeartRateReminderBean? {
        return QueryHeartRateReminderConvert(pid).convert(Unit)
    }

    /**
     * Issues three requests in this order: BloodOxygenHistoryConvert, then BloodOxygenConvert for
     * today, then BloodOxygenConvert for history. Each uses a fresh converter instance for pid.
     */
    override fun queryHistoryBloodOxygen() {
        BloodOxygenHistoryConvert(pid).convert()
        BloodOxygenConvert(pid).convert(TransCommonQueryTime.TIME_TODAY)
        BloodOxygenConvert(pid).convert(TransCommonQueryTime.TIME_HISTORY)
    }

    /**
     * HRV, heart rate, pressure, sleep and steps each have a history method and a matching today
     * method below; the pair differs only in the TransCommonQueryTime value passed.
     */
    override fun queryHistoryHRVData() {
        HrvQueryConvert(pid).convert(TransCommonQueryTime.TIME_HISTORY)
    }

    override fun queryHistoryHeartRateData() {
        HeartRateConvert(pid).convert(TransCommonQueryTime.TIME_HISTORY)
    }

    /**
     * History nap data is fetched through a CommonQueryTimeLoader, whereas queryTodayNapData uses
     * a CommonQueryTimeFetcher.
     */
    override fun queryHistoryNapData() {
        val convert = CommonQueryTimeLoader(pid)
        val time = TransCommonQueryTime.TIME_HISTORY
        // The converter exposes the command object as sender; when it is null, no request is built
        // and the method returns with nothing sent.
        val convertSender = convert.sender
        if (convertSender != null) {
            val request = TransSleepDataRequest.newBuilder().setQueryTime(time).build()
            // The same time value goes into both the request and NapHistoryCallback, so the
            // callback is told which range the reply answers.
            convertSender.queryNapSleepData(request, NapHistoryCallback(time, convert))
        }
    }

    override fun queryHistoryPressureData() {
        PressureQueryConvert(pid).convert(TransCommonQueryTime.TIME_HISTORY)
    }

    override fun queryHistorySleepData() {
        SleepConvert(pid).querySleep(TransCommonQueryTime.TIME_HISTORY)
    }

    /**
     * Unlike the other history queries, sports data carries no query time: querySportsInfo takes
     * only the callback.
     */
    override fun queryHistorySports() {
        val convert = CommonQueryTimeSaver(pid)
        val convertSender = convert.sender
        if (convertSender != null) {
            // SportDataCallback receives the CommonQueryTimeSaver itself, so the reply is handled
            // by the same object that supplied the sender.
            convertSender.querySportsInfo(SportDataCallback(convert))
        }
    }

    override fun queryHistoryStepsData() {
        StepConvert(pid).convert(TransCommonQueryTime.TIME_HISTORY)
    }

    /**
     * Parameterless converters in this group take Unit as their argument.
     */
    override fun queryMaxMessagesCount(): Int {
        return QueryMaxMessagesCountConvert(pid).convert(Unit)
    }

    override fun queryMenstrual3Elements(): Menstrual3ElementsBean {
        return QueryMenstrual3ElementsConvert(pid).convert()
    }

    /**
     * The month string is handed to the converter as-is; its format is not checked here.
     */
    override fun queryMenstrualDataForMonth(month: String): List<Int> {
        return QueryMenstrualDataForMonthConvert(pid).convert(month)
    }

    override fun queryQuickReplyMessages(): List<String> {
        return QueryQuickReplyMessagesConvert(pid).convert(Unit)
    }

    /**
     * May return null when QuerySaleStatisticInfoConvert does.
     */
    override fun querySaleStatisticInfo(): SalesStatisticsBean? {
        return QuerySaleStatisticInfoConvert(pid).convert(Unit)
    }

    override fun querySedentaryInfo(): WatchSedentaryBean {
        return QuerySedentaryInfoConvert(pid).convert()
    }

    override fun querySelectedDialInfo(): WatchDialBean {
        return QuerySelectedDialInfoConvert(pid).convert()
    }

    /**
     * Nullable SDK version string, passed straight through from the converter.
     */
    override fun querySoftSdkVersionInfo(): String? {
        return QuerySoftSdkVersionInfoConvert(pid).convert(Unit)
    }

    /**
     * SOS contact is still queried through its converter even though isSupportSos always reports
     * false.
     */
    override fun querySosContact(): SosContactBean {
        return QuerySosContactConvert(pid).convert()
    }

    override fun querySupportWorldClockCount(): Int {
        return QuerySupportWorldClockCountConvert(pid).convert(Unit)
    }

    override fun queryTemperatureFormat(): TemperatureFormat {
        return QueryTemperatureFormatConvert(pid).convert()
    }

    override fun queryTimeFormat(): TimeFormat {
        return QueryTimeFormatConvert(pid).convert()
    }

    override fun queryTodayHRVData() {
        HrvQueryConvert(pid).convert(TransCommonQueryTime.TIME_TODAY)
    }

    /**
     * Mirror of queryHistoryNapData for today, using CommonQueryTimeFetcher and NapTodayCallback
     * instead of the loader and history callback.
     */
    override fun queryTodayNapData() {
        val convert = CommonQueryTimeFetcher(pid)
        val time = TransCommonQueryTime.TIME_TODAY
        val convertSender = convert.sender
        if (convertSender != null) {
            val request = TransSleepDataRequest.newBuilder().setQueryTime(time).build()
            // A null sender from the fetcher means no request is made and no callback is
            // registered.
            convertSender.queryNapSleepData(request, NapTodayCallback(time, convert))
        }
    }

    override fun queryTodayPressureData() {
        PressureQueryConvert(pid).convert(TransCommonQueryTime.TIME_TODAY)
    }

    override fun queryTodaySleepData() {
        SleepConvert(pid).querySleep(TransCommonQueryTime.TIME_TODAY)
    }

    override fun queryTodayStepsData() {
        StepConvert(pid).convert(TransCommonQueryTime.TIME_TODAY)
    }

    override fun queryWatchContactsNumber(): Int {
        return QueryWatchContactsNumberConvert(pid).convert()
    }

    override fun queryWatchDialLayout(): WatchDialLayoutBean {
        return QueryWatchDialLayoutConvert(pid).convert()
    }

    /**
     * Returns nothing; the goal value for the given type is handled inside GoalQueryConvert.
     */
    override fun queryWatchGoal(type: GoalType) {
        GoalQueryConvert(pid).convert(type)
    }

    /**
     * Nullable list, returned exactly as QueryWorldClockListConvert produces it.
     */
    override fun queryWorldClockList(): List<WorldClockBean>? {
        return QueryWorldClockListConvert(pid).convert(Unit)
    }

    /**
     * Unpairs the watch at remoteAddress from the phone's Bluetooth stack rather than sending a
     * command to the watch.
     */
    override fun removeBond() {
        val address: String = remoteAddress
        // socket comes from the util import; it is closed first, whether or not the adapter turns
        // out to be usable below.
        val bluetoothSocket: BluetoothSocket? = socket
        bluetoothSocket?.close()
        // When the phone has no Bluetooth adapter, or it is switched off, only the socket close
        // above takes effect and nothing is logged.
        val defaultAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        if (defaultAdapter != null && defaultAdapter.isEnabled()) {
            try {
                // getRemoteDevice throws IllegalArgumentException for a string that is not a valid
                // Bluetooth address, for example when connect never ran; that exception lands in
                // the second catch below.
                val remoteDevice: BluetoothDevice =
                    defaultAdapter.getRemoteDevice(address)
                // removeBond is a hidden API, so it is called by reflection
                val method: Method =
                    BluetoothDevice::class.java.getMethod("removeBond", *arrayOfNulls(0))
                // The reflected call returns whether unbonding was started, and that Boolean is
                // only logged. An exception raised inside removeBond reaches the generic catch.
                val booleanValue: Boolean = (method.invoke(
                    remoteDevice,
                    *arrayOfNulls(0)
                ) as Boolean)
                logDebug(
                    (("removeBond: " + remoteDevice) + " "
                            ) + booleanValue
                )
            } catch (e: NoSuchMethodException) {
                // Reached when this platform's BluetoothDevice has no removeBond method; the
                // message is logged and the method returns normally.
                logDebug(
                    ("removeBond:error 1 " + e.message)
                )
            } catch (e: Exception) {
                // Every other failure, including invalid addresses and reflection access or
                // invocation errors, is logged here and not rethrown to the caller.
                logDebug(
                    ("removeBond:error 2 " + e.message)
                )
            }
        }
    }

    /**
     * The three 24-hour switch setters convert the Boolean with toTransCommonBoolean and send it;
     * nothing is sent without a command object.
     */
    override fun send24hHRVSwitchState(enable: Boolean) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        sender?.send24hHRVSwitchState(enable.toTransCommonBoolean(), ResponseCallback(null))
    }

    override fun send24hHeartRateSwitchState(enable: Boolean) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        sender?.send24hHeartRateSwitchState(enable.toTransCommonBoolean(), ResponseCallback(null))
    }

    override fun send24hPressureSwitchState(enable: Boolean) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        sender?.send24hPressureSwitchState(enable.toTransCommonBoolean(), ResponseCallback(null))
    }

    /**
     * Aborts a transfer started by sendDialBinFile. It uses only the command object lookup.
     */
    override fun sendAbortDialBinFile() {
        val sender = DeviceRegistry.getConnectionCallback(pid)
        sender?.sendAbortDialBinFile(ResponseCallback(null))
    }

    /**
     * Aborts a firmware upgrade started by sendStartFirmwareUpgrade; there is no argument and no
     * local state change.
     */
    override fun sendAbortFirmwareUpgrade() {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        sender?.sendAbortFirmwareUpgrade(ResponseCallback(null))
    }

    /**
     * Aborts a transfer started by sendCustomWatchDialFile.
     */
    override fun sendAbortTransCustomDial() {
        val sender = DeviceRegistry.getConnectionCallback(pid)
        sender?.sendAbortCustomDial(ResponseCallback(null))
    }

    @Deprecated("")
    override fun sendAbortWatchDialBackground() {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        // Sends the same sendAbortCustomDial request as sendAbortTransCustomDial, so both methods
        // stop the same transfer.
        sender?.sendAbortCustomDial(ResponseCallback(null))
    }

    /**
     * Sends each alarm as a separate set request, building the same TransAlarmInfo fields that
     * deleteAlarm builds.
     */
    override fun sendAlarmsInfo(vararg alarm: WatchAlarmBean) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        for (bean in alarm.asList()) {
            // The command object is looked up again for every bean, so each alarm uses whatever is
            // registered for pid at that moment.
            val sender = DeviceRegistry.getConnectionCallback(pid)
            if (sender != null) {
                val repeatMode = bean.repeatMode
                val repeatModes = ArrayList<TransRepeatMode>()
                // Days are checked Sunday first here, so a mask with the SUNDAY and MONDAY bits
                // yields [SUNDAY, MONDAY], while deleteAlarm lists the same mask as [MONDAY,
                // SUNDAY].
                if ((RepeatMode.INSTANCE.getSUNDAY() and repeatMode) != 0) {
                    repeatModes.add(TransRepeatMode.SUNDAY)
                }
                if ((RepeatMode.INSTANCE.getMONDAY() and repeatMode) != 0) {
                    repeatModes.add(TransRepeatMode.MONDAY)
                }
                if ((RepeatMode.INSTANCE.getTUESDAY() and repeatMode) != 0) {
                    repeatModes.add(TransRepeatMode.TUESDAY)
                }
                if ((RepeatMode.INSTANCE.getWEDNESDAY() and repeatMode) != 0) {
                    repeatModes.add(TransRepeatMode.WEDNESDAY)
                }
                if ((RepeatMode.INSTANCE.getTHURSDAY() and repeatMode) != 0) {
                    repeatModes.add(TransRepeatMode.THURSDAY)
                }
                if ((RepeatMode.INSTANCE.getFRIDAY() and repeatMode) != 0) {
                    repeatModes.add(TransRepeatMode.FRIDAY)
                }
                if ((repeatMode and RepeatMode.INSTANCE.getSATURDAY()) != 0) {
                    repeatModes.add(TransRepeatMode.SATURDAY)
                }
                // Alarm date is sent in seconds, 0 when no date is set
                val dateSeconds = if (bean.date == null) 0L else bean.date!!.time / 1000L
                // The date in seconds is kept as a Long until this point and narrowed to Int only
                // when it is set on the builder.
                val info = TransAlarmInfo.newBuilder().setId(bean.id).setDate(dateSeconds.toInt())
                    .setHour(bean.hour).setMinute(bean.minute).setEnable(bean.enable)
                    .addAllRepeatMode(repeatModes).build()
                // No result is collected across alarms; each send is independent and the method
                // returns once the loop finishes.
                sender.sendAlarmInfo(info, ResponseCallback(null))
            }
        }
    }

    override fun sendAssistLocateSportLocationList(gpsList: List<TransAssistLocateSportBean>): Int {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        TODO()
    }

    /**
     * Forwards the outcome of the app's GPS request to the watch.
     */
    override fun sendAssistLocateSportState(state: TransAssistLocateSportState) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        logDebug("SendAssistLocateSportStateConvert convert called for pid: $pid, arg: $state")
        if (sender != null) {
            // Both enums are mapped by position: the Kotlin ordinal is used as the protocol
            // number. For example, a state whose ordinal is 1 becomes
            // TransRequestAppGpsResult.forNumber(1), so the declaration orders of the two enum
            // sets must line up.
            val info = TransAppGpsStateInfo.newBuilder()
                .setGpsRequestResult(TransRequestAppGpsResult.forNumber(state.state.ordinal))
                .setErrorCode(TransRequestAppGpsErrorCode.forNumber(state.errorCode.ordinal)).build()
            sender.sendAppGpsState(info, ResponseCallback(null))
        }
    }

    /**
     * Copies the four start and end hour and minute fields into TransBrightScreenPeriod unchanged;
     * the range is not checked here.
     */
    override fun sendBrightScreenPeriod(period: WatchBrightScreenPeriodBean) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        if (sender != null) {
            val transPeriod = TransBrightScreenPeriod.newBuilder().setStartHour(period.startHour)
                .setStartMinute(period.startMinute).setEndHour(period.endHour)
                .setEndMinute(period.endMinute).build()
            sender.sendBrightScreenPeriod(transPeriod, ResponseCallback(null))
        }
    }

    /**
     * The Boolean is converted with toTransCommonBoolean before sending.
     */
    override fun sendBrightScreenSwitchState(enable: Boolean) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        sender?.sendBrightScreenSwitchState(enable.toTransCommonBoolean(), ResponseCallback(null))
    }

    /**
     * The value is wrapped in TransCommonNumber as given, with no unit conversion or bounds check.
     */
    override fun sendBrightScreenTime(value: Int) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        if (sender != null) {
            val number = TransCommonNumber.newBuilder().setNumber(value).build()
            sender.sendBrightScreenTime(number, ResponseCallback(null))
        }
    }

    /**
     * Forwards a phone call event to the watch and remembers it on the session.
     */
    override fun sendCallInfo(callEntity: WatchCallInfoBean) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        val session = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        // A disabled call entity only logs: the session keeps its previous callInfo and nothing is
        // sent.
        if (!callEntity.enable) {
            logDebug("SendCallInfoConvert not enable")
        } else {
            if (session != null) {
                // Stored before the send and independently of it, so the session is updated even
                // when no command object is registered.
                session.callInfo = callEntity
            }
            if (sender != null) {
                // Action codes map 1 to CALL_START, 2 to CALL_END and 3 to CALL_REJECT. Any other
                // code, such as 0 or 4, becomes CALL_DEFAULT rather than being rejected.
                val callAction = when (callEntity.action) {
                    1 -> TransCallAction.CALL_START
                    2 -> TransCallAction.CALL_END
                    3 -> TransCallAction.CALL_REJECT
                    else -> TransCallAction.CALL_DEFAULT
                }
                // Since the disabled case returned earlier, enable here is always true.
                val info = TransCallingRemindInfo.newBuilder()
                    .setEnable(callEntity.enable).setPhoneNum(callEntity.phoneNum)
                    .setName(callEntity.name).setAction(callAction)
                    .setContactInfo(callEntity.contactInfo).build()
                sender.sendCallInfo(info, ResponseCallback(null))
            }
        }
    }

    /**
     * Starts a custom watch face transfer built from a layout plus an image file path.
     */
    override fun sendCustomWatchDialFile(
        watchDialLayoutBean: WatchDialLayoutBean,
        imagePath: String,
        onTransListener: OnWatchFaceTransListener,
    ) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        val session = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        // The listener is not passed to the send call; it reaches the transfer only through the
        // session. With no session for pid, the dial is still sent but the listener is dropped.
        if (session != null) {
            session.faceTransListener = onTransListener
        }
        if (sender != null) {
            // The layout bean goes through toTransDialLayout; the image path is passed as given,
            // with no existence check.
            val dial = TransCustomWatchDial.newBuilder().setDialLayout(watchDialLayoutBean.toTransDialLayout())
                .setFilePath(imagePath).build()
            sender.sendCustomDial(dial, ResponseCallback(null))
        }
    }

    /**
     * Same listener handling as sendCustomWatchDialFile: it is stored on the session, not handed
     * to the request.
     */
    override fun sendDialBinFile(file: File, listener: OnWatchFaceTransListener) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        val session = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        if (session != null) {
            session.faceTransListener = listener
        }
        if (sender != null) {
            // Only the absolute path of the file is sent, so the file must still exist at that
            // path when the transfer reads it.
            val info = TransDialBinInfo.newBuilder().setFilePath(file.absolutePath).build()
            sender.sendDialBinFile(info, ResponseCallback(null))
        }
    }

    /**
     * Sends do-not-disturb as two requests: the time window first, then the on/off switch.
     */
    override fun sendDoNotDisturbInfo(watchDoNotDisturbBean: WatchDoNotDisturbBean) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        // The command object is fetched separately for each of the two requests; one lookup can
        // succeed while the other returns null.
        val timeSender = DeviceRegistry.getConnectionCallback(pid)
        if (timeSender != null) {
            val time = TransDoNotDisturbTime.newBuilder()
                .setStartHour(watchDoNotDisturbBean.startHour)
                .setStartMinute(watchDoNotDisturbBean.startMinute)
                .setEndHour(watchDoNotDisturbBean.endHour).setEndMinute(watchDoNotDisturbBean.endMinute)
                .build()
            timeSender.sendDoNotDisturbTime(time, ResponseCallback(null))
        }
        // The switch state is sent even when the time request was skipped, as long as this second
        // lookup finds a command object.
        val switchSender = DeviceRegistry.getConnectionCallback(pid)
        switchSender?.sendDoNotDisturbSwitchState(
            watchDoNotDisturbBean.enable.toTransCommonBoolean(),
            ResponseCallback(null)
        )
    }

    /**
     * The reminder window and period are sent first, then the on/off switch, both through the same
     * command object.
     */
    override fun sendDrinkWaterInfo(bean: WatchDrinkWaterBean) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        if (sender != null) {
            val time = TransDrinkWaterRemindTime.newBuilder().setPeriod(bean.period)
                .setStartMinute(bean.startMinute).setEndMinute(bean.endMinute)
                .setStartHour(bean.startHour).setEndHour(bean.endHour).build()
            sender.sendDrinkWaterRemindTime(time, ResponseCallback(null))
        }
        // A null sender skips both requests, so the window and the switch are never sent one
        // without the other from this method.
        sender?.sendDrinkWaterSwitchState(bean.enable.toTransCommonBoolean(), ResponseCallback(null))
    }

    /**
     * Sends the card's id, title and url as a TransElectronCard; other bean fields are not used.
     */
    override fun sendElectronicCard(watchElectronCard: WatchElectronCardBean) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        if (sender != null) {
            val card = TransElectronCard.newBuilder().setId(watchElectronCard.id)
                .setTitle(watchElectronCard.title).setUrl(watchElectronCard.url).build()
            sender.sendElectronicCard(card, ResponseCallback(null))
        }
    }

    /**
     * Stores the future forecast on the session and sends the combined weather only when today's
     * weather is already there.
     */
    override fun sendFutureWeatherInfo(futureWeatherBeans: List<WatchFutureWeatherBean>) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        val session = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        if (session != null) {
            // Without a session for pid nothing is stored, and the check below fails, so the
            // forecast is dropped.
            session.futureWeatherList = futureWeatherBeans
        }
        // Weather is sent only once both today's and future weather have arrived
        if (session?.todayWeather != null) {
            if (sender != null) {
                val todayWeather = session.todayWeather!!
                sender.sendWeatherInfo(futureWeatherBeans.toTransWeatherInfoList(todayWeather), ResponseCallback(null))
            }
            // Both halves are cleared even when no command object was available, so that pair is
            // discarded and the next pair must start fresh. For example: today arrives and is
            // stored, future arrives and the combined list is sent, then both are reset to null.
            session.futureWeatherList = null
            session.todayWeather = null
        }
    }

    /**
     * Copies the three enable flags and three thresholds one-to-one into TransHeartRateReminder;
     * the thresholds are not validated here.
     */
    override fun sendHeartRateReminder(heartRateReminder: WatchHeartRateReminderBean) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        if (sender != null) {
            val reminder = TransHeartRateReminder.newBuilder()
                .setEnableDailyLow(heartRateReminder.enableDailyLow)
                .setEnableDailyHigh(heartRateReminder.enableDailyHigh)
                .setEnableSportHigh(heartRateReminder.enableSportHigh)
                .setThresholdDailyLow(heartRateReminder.thresholdDailyLow)
                .setThresholdDailyHigh(heartRateReminder.thresholdDailyHigh)
                .setThresholdSportHigh(heartRateReminder.thresholdSportHigh).build()
            sender.sendHeartRateReminder(reminder, ResponseCallback(null))
        }
    }

    /**
     * Sends the GPS signal quality to the watch.
     */
    override fun sendLocationSignalQuality(signalQuality: TransLocationSignalQuality) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        logDebug("SendLocationSignalQualityConvert convert called for pid: $pid, arg: $signalQuality")
        if (sender != null) {
            // Mapped by position: signalQuality.ordinal is used as the TransGpsSignalQuality
            // number, so both enums must be declared in matching order.
            val info = TransGpsSignalQualityInfo.newBuilder()
                .setSignalQuality(TransGpsSignalQuality.forNumber(signalQuality.ordinal)).build()
            sender.sendAppGpsSignalQuality(info, ResponseCallback(null))
        }
    }

    /**
     * Maps an integer media code to a media action and sends it.
     */
    override fun sendMediaControlAction(actionCode: Int) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        // Codes 0 to 6 map to pause, play, play/pause toggle, next, previous, volume up and volume
        // down. Any other value, such as 7 or -1, gives null.
        val action = when (actionCode) {
            0 -> TransMediaAction.MEDIA_PAUSE
            1 -> TransMediaAction.MEDIA_PLAY
            2 -> TransMediaAction.MEDIA_PLAY_PAUSE
            3 -> TransMediaAction.MEDIA_NEXT
            4 -> TransMediaAction.MEDIA_PREVIOUS
            5 -> TransMediaAction.VOLUME_UP
            6 -> TransMediaAction.VOLUME_DOWN
            else -> null
        }
        val control = if (action == null) {
            null
        } else {
            TransMediaControl.newBuilder().setMediaAction(action).build()
        }
        // An unknown code or a missing command object silently sends nothing; no error is logged.
        if (control != null && sender != null) {
            sender.sendMediaControlAction(control, ResponseCallback(null))
        }
    }

    /**
     * Sends the last period start, the period duration and the cycle length as one message.
     */
    override fun sendMenstrual3Elements(timeMillis: Long, duration: Int, cycleLength: Int) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        // The start time is converted from milliseconds to whole seconds and narrowed to Int; for
        // example 1,700,000,000,999 ms becomes 1,700,000,000. duration and cycleLength are sent
        // unchanged.
        val elements = TransMenstrualElements.newBuilder().setMenstrualPeriod((timeMillis / 1000L).toInt())
            .setDurationOfMenstrualPeriod(duration).setLengthOfMenstrualCycle(cycleLength).build()
        sender?.sendMenstrualElements(elements, ResponseCallback(null))
    }

    /**
     * End and start days share one message type and differ only in isStartDate, which is false
     * here.
     */
    override fun sendMenstrualEndDay(date: String) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        // The date string is sent verbatim, without parsing or format checking.
        val menstrualDate = TransSendMenstrualDate.newBuilder().setIsStartDate(false).setDate(date).build()
        sender?.sendMenstrualDate(menstrualDate, ResponseCallback(null))
    }

    override fun sendMenstrualStartDay(date: String) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        // isStartDate is true; otherwise identical to sendMenstrualEndDay.
        val menstrualDate = TransSendMenstrualDate.newBuilder().setIsStartDate(true).setDate(date).build()
        sender?.sendMenstrualDate(menstrualDate, ResponseCallback(null))
    }

    /**
     * Sends an SMS from the phone itself through SmsManager; nothing is sent to the watch.
     */
    override fun sendMessage(phoneNumber: String, message: String) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        // An empty phone number or an empty message means no SMS and no log output.
        if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(message)) {
            val manager = SmsManager.getDefault()
            // divideMessage splits the text into parts that each fit one SMS, and each part is
            // logged before sending.
            val parts = manager.divideMessage(message)
            for (part in parts) {
                logDebug("sendMessage: smsManager = [$part]")
            }
            // Any exception from the send, such as a SecurityException when the app lacks the
            // SEND_SMS permission, is caught and logged instead of propagating.
            runCatching {
                // The sent and delivery intent arguments are null, so this method is not told
                // whether the SMS went out or was delivered.
                manager.sendMultipartTextMessage(phoneNumber, null, parts, null, null)
            }.exceptionOrNull()?.let {
                logDebug("sendMultipartTextMessage error $it")
            }
        }
    }

    override fun sendPhoneLocationForEpo(location: TransLocation) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
    }

    /**
     * Tells the watch about a phone volume change.
     */
    override fun sendPhoneVolume(action: VolumeAction, volumePercent: Int) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        if (sender != null) {
            // Only ACTION_VOLUME_UP maps to volume up; every other VolumeAction value is sent as
            // volume down.
            val volumeAction = when (action) {
                VolumeAction.ACTION_VOLUME_UP -> TransVolumeAction.ACTION_VOLUME_UP
                else -> TransVolumeAction.ACTION_VOLUME_DOWN
            }
            // volumePercent is passed as given, with no clamping to any range.
            val control = TransVolumeControl.newBuilder().setAction(volumeAction)
                .setVolumePercent(volumePercent).build()
            sender.sendPhoneVolume(control, ResponseCallback(null))
        }
    }

    /**
     * Forwards a phone notification to the watch, possibly splitting a title out of the content
     * first.
     */
    override fun sendPushMessageInfo(messageEntity: WatchPushMessageBean) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        if (sender != null) {
            var title = messageEntity.title
            var content = messageEntity.content
            // Without a title, the part of the content before the first ':' becomes the title
            if (title.length == 0 && content.contains(":")) {
                // With limit 2 only the first ':' splits, and the space after it is kept. Example:
                // content "Team: meet at 5:30" gives title "Team" and content " meet at 5:30".
                val parts = content.split(":", limit = 2)
                title = parts[0]
                content = parts[1]
            }
            // The message type is looked up by number from messageEntity.type, while the notify
            // type uses the ordinal of replyType, so replyType's enum order must match
            // NotifyType's numbering.
            val pushMessage = TransPushMessage.newBuilder().setTitle(title).setContent(content)
                .setType(TransMessageType.forNumber(messageEntity.type)).setPkg(messageEntity.pkg)
                .setNotificationId(messageEntity.notificationId)
                .setNotifyType(NotifyType.forNumber(messageEntity.replyType.ordinal)).build()
            sender.sendPushMessage(pushMessage, ResponseCallback(null))
        }
    }

    /**
     * Sends the whole list in one message, in the given order; an empty list still sends a
     * message.
     */
    override fun sendQuickReplyMessages(messages: List<String>) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        if (sender != null) {
            val list = TransQuickMessageList.newBuilder().addAllQuickMessageData(messages).build()
            sender.sendQuickReplyMessages(list, ResponseCallback(null))
        }
    }

    /**
     * The card id is wrapped in TransCommonNumber as given.
     */
    override fun sendRemoveElectronCard(cardId: Int) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        if (sender != null) {
            val number = TransCommonNumber.newBuilder().setNumber(cardId).build()
            sender.sendRemoveElectronCard(number, ResponseCallback(null))
        }
    }

    /**
     * Sends the sedentary reminder settings first, then the on/off switch, through the same
     * command object.
     */
    override fun sendSedentaryInfo(bean: WatchSedentaryBean) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        if (sender != null) {
            val info = TransSedentaryRemindInfo.newBuilder().setPeriod(bean.period)
                .setSteps(bean.steps).setStartHour(bean.startHour).setStartMinute(bean.startMinute)
                .setEndHour(bean.endHour).setEndMinute(bean.endMinute).build()
            sender.sendSedentaryRemindInfo(info, ResponseCallback(null))
        }
        // Skipped together with the settings when there is no command object.
        sender?.sendSedentarySwitchState(bean.enable.toTransCommonBoolean(), ResponseCallback(null))
    }

    /**
     * Sends which watch face is selected, translating the bean's string dial type into
     * TransDialType.
     */
    override fun sendSelectedDialInfo(selectDialBean: WatchDialBean) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        if (sender != null) {
            // Three known strings map to Other, InWatch and Custom; any other string becomes
            // DialTypeBin.
            val type = when (selectDialBean.dialType) {
                "dial_type_other" -> TransDialType.DialTypeOther
                "dial_type_in_watch" -> TransDialType.DialTypeInWatch
                "dial_type_custom" -> TransDialType.DialTypeCustom
                else -> TransDialType.DialTypeBin
            }
            // A null isCirCle is sent as false.
            val info = TransDialLayoutInfo.newBuilder().setDialType(type)
                .setDialIndex(selectDialBean.dialIndex)
                .setIsCirCle(selectDialBean.isCirCle ?: false).build()
            sender.sendSelectedDialInfo(info, ResponseCallback(null))
        }
    }

    /**
     * The Boolean is converted with toTransCommonBoolean before sending.
     */
    override fun sendShowQuickReplyEntrance(enable: Boolean) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        sender?.sendShowQuickReplyEntrance(enable.toTransCommonBoolean(), ResponseCallback(null))
    }

    /**
     * The id list is sent as given, so its order is the order the request carries.
     */
    override fun sendSortElectronicCards(idList: List<Int>) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        if (sender != null) {
            val list = TransElectronCardSortList.newBuilder().addAllIds(idList).build()
            sender.sendSortElectronicCards(list, ResponseCallback(null))
        }
    }

    /**
     * Sends the contact name and phone as given, even though isSupportSos reports false for this
     * device.
     */
    override fun sendSosContact(sosContact: SosContactBean) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        if (sender != null) {
            val contact = TransSosContact.newBuilder().setContactName(sosContact.contactName)
                .setContactPhone(sosContact.contactPhone).build()
            sender.sendSosContact(contact, ResponseCallback(null))
        }
    }

    /**
     * Starts a firmware upgrade with TransFirmwareFileInfo.getDefaultInstance(), so every file
     * info field is at its default and no file path is named in this request.
     */
    override fun sendStartFirmwareUpgrade() {
        val sender = DeviceRegistry.getConnectionCallback(pid)
        if (sender != null) {
            val defaultInstance = TransFirmwareFileInfo.getDefaultInstance()
            sender.sendStartFirmwareUpgrade(defaultInstance, ResponseCallback(null))
        }
    }

    /**
     * Shortcut for sendWatchGoal with the goal type fixed to STEP.
     */
    override fun sendStepGoal(step: Int) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        // The request is built even without a command object; it is then simply not sent.
        val settings = TransGoalSettings.newBuilder().setGoalType(TransGoalType.STEP).setGoalNumber(step)
            .build()
        sender?.sendWatchGoal(settings, ResponseCallback(null))
    }

    /**
     * Only TEMPERATURE_CELSIUS maps to Celsius; every other TemperatureFormat value is sent as
     * Fahrenheit.
     */
    override fun sendTemperatureFormat(format: TemperatureFormat) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        if (sender != null) {
            val type = when (format) {
                TemperatureFormat.TEMPERATURE_CELSIUS -> TransTemperatureType.TEMPERATURE_CELSIUS
                else -> TransTemperatureType.TEMPERATURE_FAHRENHEIT
            }
            val transFormat = TransTemperatureFormat.newBuilder().setFormat(type).build()
            sender.sendTemperatureFormat(transFormat, ResponseCallback(null))
        }
    }

    /**
     * Only TIME_FORMAT_12 maps to 12-hour; every other TimeFormat value is sent as 24-hour.
     */
    override fun sendTimeFormat(format: TimeFormat) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        if (sender != null) {
            val type = when (format) {
                TimeFormat.TIME_FORMAT_12 -> TransTimeFormatType.TIME_FORMAT_12
                else -> TransTimeFormatType.TIME_FORMAT_24
            }
            val transFormat = TransTimeFormat.newBuilder().setFormatType(type).build()
            sender.sendTimeFormat(transFormat, ResponseCallback(null))
        }
    }

    /**
     * Counterpart of sendFutureWeatherInfo: today's weather is stored, and the pair is sent only
     * once the forecast is also present.
     */
    override fun sendTodayWeatherInfo(todayWeatherBean: WatchTodayWeatherBean) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        val session = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        // With no session for pid, nothing is stored and the check below fails, so today's weather
        // is dropped.
        if (session != null) {
            session.todayWeather = todayWeatherBean
        }
        // Weather is sent only once both today's and future weather have arrived
        if (session?.futureWeatherList != null) {
            if (sender != null) {
                // The value read from the session is the one just stored above, so todayWeather is
                // non-null whenever a session exists. Both halves are cleared afterwards even when
                // no command object was available.
                val futureWeather = session.futureWeatherList!!
                val todayWeather = session.todayWeather!!
                sender.sendWeatherInfo(futureWeather.toTransWeatherInfoList(todayWeather), ResponseCallback(null))
            }
            session.futureWeatherList = null
            session.todayWeather = null
        }
    }

    /**
     * Weight is widened from Float to Double, and gender is looked up by its raw integer with
     * Gender.forNumber; height and age are sent unchanged.
     */
    override fun sendUserInfo(weight: Float, height: Int, gender: Int, age: Int) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        if (sender != null) {
            val info = TransSyncUserInfo.newBuilder().setWeight(weight.toDouble()).setHeight(height)
                .setGender(Gender.forNumber(gender)).setAge(age).build()
            sender.sendUserInfo(info, ResponseCallback(null))
        }
    }

    /**
     * Contacts, dial background, dial layout and world clock sends below are handed to their
     * converter classes for pid and do no work here.
     */
    override fun sendWatchContacts(contactList: List<WatchContactBean>) {
        SendWatchContactsConvert(pid).convert(contactList)
    }

    override fun sendWatchDialBackground(
        watchDialLayoutBean: WatchDialBackgroundBean,
        onTransListener: OnTransDialBackgroundListener,
    ) {
        // The listener goes straight to the converter, unlike the dial file methods, which park
        // their listener on the session.
        SendWatchDialBackgroundConvert(pid).convert(watchDialLayoutBean, onTransListener)
    }

    /**
     * Deprecated; still forwards the layout to SendWatchDialLayoutConvert.
     */
    @Deprecated("")
    override fun sendWatchDialLayout(watchDialLayoutBean: WatchDialLayoutBean) {
        SendWatchDialLayoutConvert(pid).convert(watchDialLayoutBean)
    }

    @Deprecated("")
    override fun sendWatchDynamicDialBackground(
        dynamicDialBean: WatchDynamicDialBackgroundBean,
        onTransListener: OnTransDialBackgroundListener,
    ) {

    }

    /**
     * The Boolean is converted with toTransCommonBoolean before sending.
     */
    override fun sendWatchEnterCamera(enable: Boolean) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        sender?.sendWatchEnterCamera(enable.toTransCommonBoolean(), ResponseCallback(null))
    }

    /**
     * Takes no arguments; it only sends the exit command.
     */
    override fun sendWatchExitFindPhone() {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        sender?.sendWatchExitFindPhone(ResponseCallback(null))
    }

    /**
     * Logs the type and goal, then sends them with the type translated by toTransGoalType.
     */
    override fun sendWatchGoal(type: GoalType, goal: Int) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        logDebug("SendWatchGoalConvert $type, $goal")
        if (sender != null) {
            // The goal number is sent unchanged; sendStepGoal builds the same message with the
            // type fixed to STEP.
            val settings = TransGoalSettings.newBuilder().setGoalNumber(goal).setGoalType(type.toTransGoalType())
                .build()
            sender.sendWatchGoal(settings, ResponseCallback(null))
        }
    }

    /**
     * The single bean is passed as given to SendWorldClockListConvert.
     */
    override fun sendWorldClockList(worldClock: WorldClockBean) {
        SendWorldClockListConvert(pid).convert(worldClock)
    }

    /**
     * Stores the EPO handler on the session; nothing is sent to the watch.
     */
    override fun setEpoFileRequestHandler(epoHandler: EpoFileRequestInterface) {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        DeviceRegistry.getConnectionCallback(pid)
        val session = DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        // Without a session for pid the handler is dropped, and the method gives no error.
        if (session != null) {
            session.epoFileRequestInterface = epoHandler
        }
    }

    /**
     * The id order is passed as given to SortWorldClockConvert.
     */
    override fun sortWorldClock(idList: List<Int>) {
        SortWorldClockConvert(pid).convert(idList)
    }

    /**
     * The start and stop methods for blood oxygen, HRV and pressure below each send a single
     * command with no arguments, and do nothing without a command object.
     */
    override fun startMeasureBloodOxygen() {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        sender?.startMeasureBloodOxygen(ResponseCallback(null))
    }

    override fun startMeasureHRV() {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        sender?.startMeasureHRVData(ResponseCallback(null))
    }

    override fun startMeasurePressure() {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        sender?.startMeasurePressure(ResponseCallback(null))
    }

    override fun stopMeasureBloodOxygen() {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        sender?.stopMeasureBloodOxygen(ResponseCallback(null))
    }

    override fun stopMeasureHRV() {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        sender?.stopMeasureHRVData(ResponseCallback(null))
    }

    override fun stopMeasurePressure() {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        sender?.stopMeasurePressure(ResponseCallback(null))
    }

    override fun syncLanguage() {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        // Sends the phone's current language from Locale.getDefault().language, a lowercase code
        // such as "en", with no country part.
        if (sender != null) {
            val language = TransSyncLanguage.newBuilder().setLanguage(Locale.getDefault().language)
                .build()
            sender.syncLanguage(language, ResponseCallback(null))
        }
    }

    override fun syncTime() {
        DeviceRegistry.getTransHealthDeviceSender(pid)
        val sender = DeviceRegistry.getConnectionCallback(pid)
        DeviceRegistry.getSession(pid)
        DeviceRegistry.getScanCallback(pid)
        DeviceRegistry.getScanResultCallback(pid)
        DeviceRegistry.getDeviceSender(pid)
        DeviceRegistry.getListener(pid)
        if (sender != null) {
            // Phone time is sent in whole seconds narrowed to Int. For example, 1,700,000,000,456
            // ms gives 1,700,000,000. The time zone field is the phone's current UTC offset in hours.
            val now = System.currentTimeMillis()
            // Integer division drops partial hours: a +5:30 zone (19,800,000 ms) gives 5, and a
            // -3:30 zone gives -3 because division truncates toward zero. getOffset(now) includes
            // any daylight saving in effect at that instant.
            val time = TransSyncTime.newBuilder().setPhoneTime((now / 1000L).toInt())
                .setTimeZone(TimeZone.getDefault().getOffset(now) / 3600000).build()
            sender.syncTime(time, ResponseCallback(null))
        }
    }

}
