/*
 * Implements the watch device interface with no watch behind it. Each send method either does
 * nothing or stores its argument in a field, and the matching query returns that field, so a
 * setting read back is the last one written, or the default below before any write. Connecting
 * records the address and reports STATE_CONNECTING, and this class never reports a connected
 * state; disconnecting clears the address and reports STATE_DISCONNECTED. Only the connection
 * listener is kept, so no steps, heart rate, sleep or other data ever reach a listener, and a dial
 * file push fails at once through its own listener. Subclasses supply only the firmware version.
 */
package watch.standin

import com.transsion.wearablelinksdk.bean.AssistLocateSportAction
import com.transsion.wearablelinksdk.bean.FirmwareVersionBean
import com.transsion.wearablelinksdk.bean.GameCountdownReminderBean
import com.transsion.wearablelinksdk.bean.GameSendSportStatusBean
import com.transsion.wearablelinksdk.bean.GoalType
import com.transsion.wearablelinksdk.bean.Menstrual3ElementsBean
import com.transsion.wearablelinksdk.bean.NotificationReminderModeBean
import com.transsion.wearablelinksdk.bean.OnTransDialBackgroundListener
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
import com.transsion.wearablelinksdk.listener.OnAlarmChangedListener
import com.transsion.wearablelinksdk.listener.OnAssistLocateSportStateListener
import com.transsion.wearablelinksdk.listener.OnBatterySavingListener
import com.transsion.wearablelinksdk.listener.OnBloodOxygenChangeListener
import com.transsion.wearablelinksdk.listener.OnBrightScreenTimeListener
import com.transsion.wearablelinksdk.listener.OnCallOperationListener
import com.transsion.wearablelinksdk.listener.OnConnectionStateListener
import com.transsion.wearablelinksdk.listener.OnContactsListener
import com.transsion.wearablelinksdk.listener.OnFirmwareUpgradeListener
import com.transsion.wearablelinksdk.listener.OnGoalsListener
import com.transsion.wearablelinksdk.listener.OnHRVChangeListener
import com.transsion.wearablelinksdk.listener.OnHeartRateChangeListener
import com.transsion.wearablelinksdk.listener.OnMediaControlActionListener
import com.transsion.wearablelinksdk.listener.OnMusicFileTransListener
import com.transsion.wearablelinksdk.listener.OnPressureChangeListener
import com.transsion.wearablelinksdk.listener.OnQuickReplyMessageListener
import com.transsion.wearablelinksdk.listener.OnRealtimeSportDataListener
import com.transsion.wearablelinksdk.listener.OnSleepChangeListener
import com.transsion.wearablelinksdk.listener.OnSportDataListener
import com.transsion.wearablelinksdk.listener.OnWatchAssistLocateSportListener
import com.transsion.wearablelinksdk.listener.OnWatchBatteryChangeListener
import com.transsion.wearablelinksdk.listener.OnWatchCameraListener
import com.transsion.wearablelinksdk.listener.OnWatchDialSwitchListener
import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener
import com.transsion.wearablelinksdk.listener.OnWatchFindPhoneListener
import com.transsion.wearablelinksdk.listener.OnWatchStepChangeListener
import com.transsion.wearablelinksdk.listener.OnWatchStepsDataListener
import java.io.File
import java.util.Date
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.THDError

/**
 * Stands for the part the vendor watch SDKs without a registry share (the QC SDK's
 * QcWatchDevice, the WIZ wearable-link SDK's WizWLAdapter): a watch that is never reached. It
 * keeps the settings sent to it and answers queries with them, reports connecting and
 * disconnecting to the connection listener, and sends no measurements, history or events.
 */
abstract class IdleTransHealthDevice : ITransHealthDevice {

    /**
     * The address from the last connect; null before any connect and after disconnect.
     */
    private var address: String? = null
    /**
     * The only listener this class keeps; with none set, connect and disconnect report nothing.
     */
    private var connectionListener: OnConnectionStateListener? = null
    /**
     * Defaults until a matching send: 24-hour time and Celsius, with every switch below off and
     * every number zero.
     */
    private var timeFormat = TimeFormat.TIME_FORMAT_24
    private var temperatureFormat = TemperatureFormat.TEMPERATURE_CELSIUS
    private var heartRate24h = false
    private var brightScreen = false
    /**
     * Query methods return the stored bean itself, not a copy, so changes a caller makes to it
     * show in later queries.
     */
    private var brightScreenPeriod = WatchBrightScreenPeriodBean(0, 0, 0, 0)
    private var brightScreenSeconds = 0
    /**
     * Alarms are matched by id, so the list holds at most one alarm per id when filled only
     * through sendAlarmsInfo.
     */
    private val alarms = ArrayList<WatchAlarmBean>()
    /**
     * A snapshot of the last list sent, so later changes to the caller's list do not change the
     * count.
     */
    private var contacts: List<WatchContactBean> = emptyList()
    private var sedentary = WatchSedentaryBean(false, 0, 0, 0, 0, 0, 0)
    /**
     * An empty dial name with number 0 until sendSelectedDialInfo replaces it.
     */
    private var selectedDial = WatchDialBean("", 0)
    /**
     * Nothing here replaces this layout, so queryWatchDialLayout always returns it with its empty
     * picture MD5.
     */
    private var dialLayout = WatchDialLayoutBean(backgroundPictureMd5 = "")
    private var drinkWater = WatchDrinkWaterBean(false, 0, 0, 0, 0, 0)
    private var doNotDisturb = WatchDoNotDisturbBean(false, 0, 0, 0, 0)
    private var sosContact = SosContactBean("", "")
    private var menstrual = Menstrual3ElementsBean(0L, 0, 0)

    /** The firmware version the vendor SDK reports for its watches. */
    protected abstract val firmwareVersion: String

    /**
     * Reports only STATE_CONNECTING, and only if a connection listener is set.
     */
    override fun connect(address: String) {
        this.address = address
        connectionListener?.onStateChanged(OnConnectionStateListener.ConnectState.STATE_CONNECTING)
    }

    /**
     * autoConnect and name are ignored; this behaves like the one-argument connect.
     */
    override fun connect(address: String, autoConnect: Boolean, name: String) {
        connect(address)
    }

    /**
     * The listener hears STATE_DISCONNECTED even if connect was never called.
     */
    override fun disconnect() {
        address = null
        connectionListener?.onStateChanged(OnConnectionStateListener.ConnectState.STATE_DISCONNECTED)
    }

    /**
     * Commands that need a watch return at once, with no callback to any listener.
     */
    override fun syncTime() {}

    override fun sendTimeFormat(timeFormat: TimeFormat) {
        this.timeFormat = timeFormat
    }

    override fun queryTimeFormat(): TimeFormat {
        return timeFormat
    }

    override fun sendTemperatureFormat(temperatureFormat: TemperatureFormat) {
        this.temperatureFormat = temperatureFormat
    }

    override fun queryTemperatureFormat(): TemperatureFormat {
        return temperatureFormat
    }

    /**
     * Camera, find-device and history queries below have nothing to read and send no results.
     */
    override fun sendWatchEnterCamera(enableCamera: Boolean) {}

    override fun findDevice() {}

    override fun sendWatchExitFindPhone() {}

    override fun queryHistoryStepsData() {}

    override fun queryHistoryHeartRateData() {}

    override fun queryHistorySleepData() {}

    override fun queryHistorySports() {}

    override fun queryHeartRateData(date: Date) {}

    override fun queryHistoryBloodOxygen() {}

    override fun queryTodayStepsData() {}

    override fun queryTodaySleepData() {}

    /**
     * Each switch pair shares one field: the send sets it and the query returns it, false until
     * first sent.
     */
    override fun query24hHeartRateSwitchState(): Boolean {
        return heartRate24h
    }

    override fun send24hHeartRateSwitchState(enable: Boolean) {
        heartRate24h = enable
    }

    override fun queryBrightScreenSwitchState(): Boolean {
        return brightScreen
    }

    override fun sendBrightScreenSwitchState(open: Boolean) {
        brightScreen = open
    }

    override fun queryBrightScreenPeriod(): WatchBrightScreenPeriodBean {
        return brightScreenPeriod
    }

    override fun sendBrightScreenPeriod(brightScreenPeriod: WatchBrightScreenPeriodBean) {
        this.brightScreenPeriod = brightScreenPeriod
    }

    /**
     * In seconds, as sendBrightScreenTime stores it; 0 until set.
     */
    override fun queryBrightScreenTime(): Int {
        return brightScreenSeconds
    }

    override fun sendBrightScreenTime(seconds: Int) {
        brightScreenSeconds = seconds
    }

    /**
     * Every stored alarm whose id matches one given is removed; ids not stored are ignored.
     */
    override fun deleteAlarm(vararg alarmInfo: WatchAlarmBean) {
        alarmInfo.forEach { alarm -> alarms.removeAll { it.id == alarm.id } }
    }

    override fun queryAlarmsInfo(): List<WatchAlarmBean> {
        // A copy, so callers cannot change the stored alarms through it.
        return alarms.toList()
    }

    override fun sendAlarmsInfo(vararg alarmInfo: WatchAlarmBean) {
        // An alarm whose id is already stored replaces it and moves to the end: with ids 1 and 2
        // stored, sending a new 1 leaves 2 then 1. Two alarms with the same id in one call leave
        // only the last.
        alarmInfo.forEach { alarm -> alarms.removeAll { it.id == alarm.id }; alarms.add(alarm) }
    }

    override fun sendCallInfo(watchCallInfo: WatchCallInfoBean) {}

    override fun sendWatchContacts(watchContacts: List<WatchContactBean>) {
        contacts = watchContacts.toList()
    }

    /**
     * The number of contacts last sent; 0 before any send.
     */
    override fun queryWatchContactsNumber(): Int {
        return contacts.size
    }

    /**
     * No battery level is reported to any listener.
     */
    override fun queryDeviceBattery() {}

    override fun sendStartFirmwareUpgrade() {}

    override fun sendAbortFirmwareUpgrade() {}

    override fun queryFirmwareVersion(): Triple<Int, String, String> {
        // The first slot is always 0; both string slots hold the subclass's version.
        return Triple(0, firmwareVersion, firmwareVersion)
    }

    override fun sendPhoneVolume(volumeAction: VolumeAction, stepsOfVolume: Int) {}

    override fun sendPushMessageInfo(watchPushMessageInfo: WatchPushMessageBean) {}

    override fun sendTodayWeatherInfo(watchTodayWeatherInfo: WatchTodayWeatherBean) {}

    override fun sendFutureWeatherInfo(watchFutureWeatherInfoList: List<WatchFutureWeatherBean>) {}

    override fun sendSedentaryInfo(sedentaryInfo: WatchSedentaryBean) {
        sedentary = sedentaryInfo
    }

    override fun querySedentaryInfo(): WatchSedentaryBean {
        return sedentary
    }

    override fun querySelectedDialInfo(): WatchDialBean {
        return selectedDial
    }

    override fun queryWatchDialLayout(): WatchDialLayoutBean {
        return dialLayout
    }

    override fun sendSelectedDialInfo(watchDialInfo: WatchDialBean) {
        selectedDial = watchDialInfo
    }

    override fun sendUserInfo(weight: Float, height: Int, age: Int, gender: Int) {}

    override fun queryDrinkWaterInfo(): WatchDrinkWaterBean {
        return drinkWater
    }

    override fun sendDrinkWaterInfo(watchWaterReminderBean: WatchDrinkWaterBean) {
        drinkWater = watchWaterReminderBean
    }

    override fun queryDoNotDisturbInfo(): WatchDoNotDisturbBean {
        return doNotDisturb
    }

    override fun sendDoNotDisturbInfo(watchNotDistribInfo: WatchDoNotDisturbBean) {
        doNotDisturb = watchNotDistribInfo
    }

    /**
     * The listener gets THDError.Disconnected during the call itself, so it never waits for
     * progress.
     */
    override fun sendDialBinFile(binFile: File, onWatchFaceTransListener: OnWatchFaceTransListener) {
        onWatchFaceTransListener.onTransError(THDError.Disconnected, "watch not connected")
    }

    override fun sendAbortDialBinFile() {}

    override fun sendAbortTransCustomDial() {}

    override fun queryElectronCard(): WatchElectronCardInfoBean {
        // A new empty card info each call, with zero counts and no cards.
        return WatchElectronCardInfoBean(0, 0, emptyList())
    }

    override fun sendMediaControlAction(playAction: Int) {}

    override fun sendSosContact(watchSosContactBean: SosContactBean) {
        sosContact = watchSosContactBean
    }

    override fun querySosContact(): SosContactBean {
        return sosContact
    }

    override fun syncLanguage() {}

    override fun sendStepGoal(stepGoalCounts: Int) {}

    override fun startMeasureBloodOxygen() {}

    override fun stopMeasureBloodOxygen() {}

    override fun sendMenstrual3Elements(startDay: Long, untill: Int, endDay: Int) {
        // The three values are kept together in a new bean, which the query returns as is.
        menstrual = Menstrual3ElementsBean(startDay, untill, endDay)
    }

    override fun queryMenstrual3Elements(): Menstrual3ElementsBean {
        return menstrual
    }

    /**
     * Start and end days are not stored, so they change neither queryMenstrual3Elements nor the
     * month query, which is always empty.
     */
    override fun sendMenstrualStartDay(currentDate: String) {}

    override fun sendMenstrualEndDay(endDate: String) {}

    override fun queryMenstrualDataForMonth(currentDate: String): List<Int> {
        return emptyList()
    }

    /**
     * Reports no support even though the settings above are still stored and returned.
     */
    override fun isSupportMenstrual(): Boolean {
        return false
    }

    override fun isSupportSos(): Boolean {
        return false
    }

    /**
     * Unlike sendDialBinFile, this gives its listener no call at all.
     */
    override fun sendCustomWatchDialFile(transWatchDial: WatchDialLayoutBean, localResourceKey: String, listener: OnWatchFaceTransListener) {}

    /**
     * Listener setters from here on drop their listener, so no events reach it.
     */
    override fun setOnWatchStepChangeListener(listener: OnWatchStepChangeListener?) {}

    override fun setWatchStepsDataListener(listener: OnWatchStepsDataListener?) {}

    override fun setOnWatchBatteryChangeListener(listener: OnWatchBatteryChangeListener?) {}

    override fun setOnWatchCameraListener(listener: OnWatchCameraListener?) {}

    override fun setWatchFindPhoneListener(listener: OnWatchFindPhoneListener?) {}

    override fun setWatchDialSwitchListener(listener: OnWatchDialSwitchListener) {}

    override fun setSleepChangeListener(listener: OnSleepChangeListener?) {}

    override fun setOnHeartRateChangeListener(listener: OnHeartRateChangeListener?) {}

    override fun setBloodOxygenChangeListener(listener: OnBloodOxygenChangeListener?) {}

    override fun setAlarmChangeListener(listener: OnAlarmChangedListener?) {}

    override fun setSportDataListener(listener: OnSportDataListener?) {}

    override fun setContactListener(listener: OnContactsListener?) {}

    override fun setOnMediaControlActionListener(listener: OnMediaControlActionListener?) {}

    override fun setBatterySavingListener(listener: OnBatterySavingListener) {}

    override fun setBrightScreenTimeListener(listener: OnBrightScreenTimeListener) {}

    override fun setOnCallOperationListener(listener: OnCallOperationListener) {}

    /**
     * A new listener replaces the old one; null stops the connection reports.
     */
    override fun setOnConnectionStateListener(listener: OnConnectionStateListener?) {
        connectionListener = listener
    }

    override fun setOnFirmwareUpgradeListener(listener: OnFirmwareUpgradeListener?) {}
}
