/*
 * Adapts HwSifliDevice to the ITransHealthDevice interface so that code written against that
 * interface can drive it. Every override passes its arguments to one private HwSifliDevice built
 * from the Application in the constructor. Each return value comes back unchanged, nulls and list
 * references included. The one exception is sendWatchContacts, which logs and drops an empty
 * contact list instead of forwarding it. The wrapper keeps no state beyond the wrapped device, so
 * any required order of calls is whatever HwSifliDevice needs; this class adds none.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.old

import android.app.Application
import com.transsion.healthlife.watch_ute_adapter.core.data.log
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.AssistLocateSportAction
import com.transsion.wearablelinksdk.bean.FirmwareVersionBean
import com.transsion.wearablelinksdk.bean.GoalType
import com.transsion.wearablelinksdk.bean.Menstrual3ElementsBean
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
import com.transsion.dalnolix.qiwo.HwSifliDevice
import java.io.File
import java.util.Date

/**
 * Apart from the empty-contacts guard, every behaviour comes from HwSifliDevice, so changing what
 * a call does means changing that class. Every member here is an override, so any signature change
 * must follow ITransHealthDevice.
 */
class HwSifliTransDevice(application: Application) : ITransHealthDevice {
    /**
     * Built once in the constructor and never reassigned. Two adapters made from the same
     * Application therefore hold two separate HwSifliDevice objects, and any state one of them
     * keeps is not shared with the other.
     */
    private val device: HwSifliDevice = HwSifliDevice(application)

    /**
     * Calls HwSifliDevice's own one-argument connect, not the three-argument form with filled-in
     * values. Any encryption or account handling for this path is decided by that overload.
     */
    override fun connect(mac: String) {
        device.connect(mac)
    }

    /**
     * The arguments keep their order and are not inspected. accountInfoMd5 is not hashed, trimmed
     * or length-checked here, so the caller must pass the string in whatever form HwSifliDevice
     * expects.
     */
    override fun connect(mac: String, encrypted: Boolean, accountInfoMd5: String) {
        device.connect(mac, encrypted, accountInfoMd5)
    }

    /**
     * The spread operator expands the received array back into separate vararg arguments. Passing
     * alarm without it would hand over an Array rather than WatchAlarmBean values. A call with no
     * alarms forwards an empty vararg.
     */
    override fun deleteAlarm(vararg alarm: WatchAlarmBean) {
        device.deleteAlarm(*alarm)
    }

    /**
     * The id list is forwarded as given; duplicate or unknown ids are not filtered here.
     */
    override fun deleteWorldClock(idList: List<Int>) {
        device.deleteWorldClock(idList)
    }

    override fun disconnect() {
        device.disconnect()
    }

    override fun findDevice() {
        device.findDevice()
    }

    /**
     * The interaction code is an Int with no range check in this class, so any validity rule lives
     * in HwSifliDevice.
     */
    override fun isSportSupportInteraction(interaction: Int): Boolean {
        return device.isSportSupportInteraction(interaction)
    }

    override fun isSupportHeartRateReminder(): Boolean {
        return device.isSupportHeartRateReminder()
    }

    override fun isSupportMenstrual(): Boolean {
        return device.isSupportMenstrual()
    }

    override fun isSupportSos(): Boolean {
        return device.isSupportSos()
    }

    override fun query24hHRVSwitchState(): Boolean {
        return device.query24hHRVSwitchState()
    }

    override fun query24hHeartRateSwitchState(): Boolean {
        return device.query24hHeartRateSwitchState()
    }

    override fun query24hPressureSwitchState(): Boolean {
        return device.query24hPressureSwitchState()
    }

    /**
     * Returns the very list object HwSifliDevice hands back, with no copy. Whether mutating it
     * affects the device side depends on that class.
     */
    override fun queryAlarmsInfo(): MutableList<WatchAlarmBean> {
        return device.queryAlarmsInfo()
    }

    override fun queryBrightScreenPeriod(): WatchBrightScreenPeriodBean {
        return device.queryBrightScreenPeriod()
    }

    override fun queryBrightScreenSwitchState(): Boolean {
        return device.queryBrightScreenSwitchState()
    }

    override fun queryBrightScreenTime(): Int {
        return device.queryBrightScreenTime()
    }

    /**
     * Returns Unit, so this call itself yields no battery level. The battery-related hook this
     * interface exposes is the listener registered through setOnWatchBatteryChangeListener.
     */
    override fun queryDeviceBattery() {
        device.queryDeviceBattery()
    }

    override fun queryDeviceSalesMarket(): TransSalesMarket {
        return device.queryDeviceSalesMarket()
    }

    override fun queryDoNotDisturbInfo(): WatchDoNotDisturbBean {
        return device.queryDoNotDisturbInfo()
    }

    override fun queryDrinkWaterInfo(): WatchDrinkWaterBean {
        return device.queryDrinkWaterInfo()
    }

    override fun queryElectronCard(): WatchElectronCardInfoBean {
        return device.queryElectronCard()
    }

    /**
     * The result is nullable and passed through as is, so callers must handle null; this wrapper
     * supplies no default.
     */
    override fun queryFirmwareUpgradeInfo(): FirmwareVersionBean? {
        return device.queryFirmwareUpgradeInfo()
    }

    /**
     * The Triple is forwarded untouched; this class gives its three parts no meaning of its own.
     */
    override fun queryFirmwareVersion(): Triple<Int, String, String> {
        return device.queryFirmwareVersion()
    }

    /**
     * The Date goes through unchanged; its time-of-day part is not stripped or rounded here.
     */
    override fun queryHeartRateData(date: Date) {
        device.queryHeartRateData(date)
    }

    /**
     * Nullable like queryFirmwareUpgradeInfo; a null from HwSifliDevice reaches the caller
     * unchanged.
     */
    override fun queryHeartRateReminder(): WatchHeartRateReminderBean? {
        return device.queryHeartRateReminder()
    }

    /**
     * This and the other queryHistory methods return Unit, so no history data comes back through
     * them directly. The related listeners, such as setBloodOxygenChangeListener and
     * setSleepChangeListener, are the interface's matching hooks.
     */
    override fun queryHistoryBloodOxygen() {
        device.queryHistoryBloodOxygen()
    }

    override fun queryHistoryHRVData() {
        device.queryHistoryHRVData()
    }

    override fun queryHistoryHeartRateData() {
        device.queryHistoryHeartRateData()
    }

    override fun queryHistoryNapData() {
        device.queryHistoryNapData()
    }

    override fun queryHistoryPressureData() {
        device.queryHistoryPressureData()
    }

    override fun queryHistorySleepData() {
        device.queryHistorySleepData()
    }

    override fun queryHistorySports() {
        device.queryHistorySports()
    }

    override fun queryHistoryStepsData() {
        device.queryHistoryStepsData()
    }

    /**
     * The count is returned as an Int with no lower bound applied here, so a zero or negative
     * value would pass straight through.
     */
    override fun queryMaxMessagesCount(): Int {
        return device.queryMaxMessagesCount()
    }

    override fun queryMenstrual3Elements(): Menstrual3ElementsBean {
        return device.queryMenstrual3Elements()
    }

    /**
     * The month string is not parsed or validated in this class. Its format is whatever
     * HwSifliDevice accepts, and the returned list is passed back without copying.
     */
    override fun queryMenstrualDataForMonth(month: String): List<Int> {
        return device.queryMenstrualDataForMonth(month)
    }

    override fun queryQuickReplyMessages(): List<String> {
        return device.queryQuickReplyMessages()
    }

    /**
     * Nullable result forwarded without substitution; callers decide what a missing statistic
     * means.
     */
    override fun querySaleStatisticInfo(): SalesStatisticsBean? {
        return device.querySaleStatisticInfo()
    }

    override fun querySedentaryInfo(): WatchSedentaryBean {
        return device.querySedentaryInfo()
    }

    override fun querySelectedDialInfo(): WatchDialBean {
        return device.querySelectedDialInfo()
    }

    /**
     * May be null, and no fallback string is supplied here.
     */
    override fun querySoftSdkVersionInfo(): String? {
        return device.querySoftSdkVersionInfo()
    }

    override fun querySosContact(): SosContactBean {
        return device.querySosContact()
    }

    /**
     * A null sport status from HwSifliDevice reaches the caller unchanged.
     */
    override fun querySportStatus(): AssistLocateSportAction? {
        return device.querySportStatus()
    }

    override fun querySupportWorldClockCount(): Int {
        return device.querySupportWorldClockCount()
    }

    override fun queryTemperatureFormat(): TemperatureFormat {
        return device.queryTemperatureFormat()
    }

    override fun queryTimeFormat(): TimeFormat {
        return device.queryTimeFormat()
    }

    /**
     * Like the history queries, the queryToday methods return Unit, so their data does not come
     * back through this call.
     */
    override fun queryTodayHRVData() {
        device.queryTodayHRVData()
    }

    override fun queryTodayNapData() {
        device.queryTodayNapData()
    }

    override fun queryTodayPressureData() {
        device.queryTodayPressureData()
    }

    override fun queryTodaySleepData() {
        device.queryTodaySleepData()
    }

    override fun queryTodayStepsData() {
        device.queryTodayStepsData()
    }

    override fun queryWatchContactsNumber(): Int {
        return device.queryWatchContactsNumber()
    }

    override fun queryWatchDialLayout(): WatchDialLayoutBean {
        return device.queryWatchDialLayout()
    }

    /**
     * Returns Unit. The goal value is not returned here; OnGoalsListener, set through
     * setOnGoalsListener, is the goal-related hook on this interface.
     */
    override fun queryWatchGoal(type: GoalType) {
        device.queryWatchGoal(type)
    }

    /**
     * Both the list and its nullability pass through, so a null and an empty list stay distinct
     * for callers.
     */
    override fun queryWorldClockList(): List<WorldClockBean>? {
        return device.queryWorldClockList()
    }

    override fun removeBond() {
        device.removeBond()
    }

    /**
     * The send24h setters and the query24h getters above go straight to HwSifliDevice. This class
     * caches no switch state, so a query after a send reflects whatever the device object reports.
     */
    override fun send24hHRVSwitchState(state: Boolean) {
        device.send24hHRVSwitchState(state)
    }

    override fun send24hHeartRateSwitchState(state: Boolean) {
        device.send24hHeartRateSwitchState(state)
    }

    override fun send24hPressureSwitchState(state: Boolean) {
        device.send24hPressureSwitchState(state)
    }

    /**
     * Forwarded without checking whether a transfer is running. This class tracks no transfer
     * progress, so it cannot tell an abort with nothing to stop from a real one.
     */
    override fun sendAbortDialBinFile() {
        device.sendAbortDialBinFile()
    }

    override fun sendAbortFirmwareUpgrade() {
        device.sendAbortFirmwareUpgrade()
    }

    override fun sendAbortTransCustomDial() {
        device.sendAbortTransCustomDial()
    }

    override fun sendAbortWatchDialBackground() {
        device.sendAbortWatchDialBackground()
    }

    /**
     * Same spread as in deleteAlarm; a call with zero alarms still reaches HwSifliDevice, with an
     * empty vararg.
     */
    override fun sendAlarmsInfo(vararg alarm: WatchAlarmBean) {
        device.sendAlarmsInfo(*alarm)
    }

    /**
     * The Int result is returned without interpretation; its meaning is defined by HwSifliDevice.
     * An empty gpsList is forwarded too.
     */
    override fun sendAssistLocateSportLocationList(gpsList: List<TransAssistLocateSportBean>): Int {
        return device.sendAssistLocateSportLocationList(gpsList)
    }

    override fun sendAssistLocateSportState(state: TransAssistLocateSportState) {
        device.sendAssistLocateSportState(state)
    }

    override fun sendBrightScreenPeriod(period: WatchBrightScreenPeriodBean) {
        device.sendBrightScreenPeriod(period)
    }

    override fun sendBrightScreenSwitchState(state: Boolean) {
        device.sendBrightScreenSwitchState(state)
    }

    override fun sendBrightScreenTime(time: Int) {
        device.sendBrightScreenTime(time)
    }

    override fun sendCallInfo(callEntity: WatchCallInfoBean) {
        device.sendCallInfo(callEntity)
    }

    /**
     * imagePath is a plain String that is not checked for existence here. This class never calls
     * the listener itself, so every callback it receives is triggered from within HwSifliDevice.
     */
    override fun sendCustomWatchDialFile(
        watchDialLayoutBean: WatchDialLayoutBean,
        imagePath: String,
        onTransListener: OnWatchFaceTransListener
    ) {
        device.sendCustomWatchDialFile(watchDialLayoutBean, imagePath, onTransListener)
    }

    /**
     * The File is not checked for existence or size before it is forwarded. Progress and result
     * callbacks reach the listener only through HwSifliDevice.
     */
    override fun sendDialBinFile(file: File, listener: OnWatchFaceTransListener) {
        device.sendDialBinFile(file, listener)
    }

    override fun sendDoNotDisturbInfo(watchDoNotDisturbBean: WatchDoNotDisturbBean) {
        device.sendDoNotDisturbInfo(watchDoNotDisturbBean)
    }

    override fun sendDrinkWaterInfo(bean: WatchDrinkWaterBean) {
        device.sendDrinkWaterInfo(bean)
    }

    override fun sendElectronicCard(watchElectronCard: WatchElectronCardBean) {
        device.sendElectronicCard(watchElectronCard)
    }

    override fun sendFutureWeatherInfo(futureWeatherBeans: List<WatchFutureWeatherBean>) {
        device.sendFutureWeatherInfo(futureWeatherBeans)
    }

    override fun sendHeartRateReminder(heartRateReminder: WatchHeartRateReminderBean) {
        device.sendHeartRateReminder(heartRateReminder)
    }

    override fun sendLocationSignalQuality(signalQuality: TransLocationSignalQuality) {
        device.sendLocationSignalQuality(signalQuality)
    }

    /**
     * The action code is an unchecked Int, so out-of-range values reach HwSifliDevice as given.
     */
    override fun sendMediaControlAction(action: Int) {
        device.sendMediaControlAction(action)
    }

    /**
     * The three values keep their order and units; no conversion of the timestamp or day counts
     * happens here.
     */
    override fun sendMenstrual3Elements(
        timestamp: Long,
        aheadReminder: Int,
        lengthOfPeriod: Int
    ) {
        device.sendMenstrual3Elements(timestamp, aheadReminder, lengthOfPeriod)
    }

    /**
     * The date string is passed unparsed, and sendMenstrualStartDay below behaves the same way.
     */
    override fun sendMenstrualEndDay(date: String) {
        device.sendMenstrualEndDay(date)
    }

    override fun sendMenstrualStartDay(date: String) {
        device.sendMenstrualStartDay(date)
    }

    /**
     * Neither the phone number nor the message is validated or trimmed before forwarding; empty
     * strings go through.
     */
    override fun sendMessage(phoneNumber: String, message: String) {
        device.sendMessage(phoneNumber, message)
    }

    /**
     * Unlike sendWatchContacts, an empty files list is forwarded rather than dropped, so
     * HwSifliDevice decides what an empty batch means.
     */
    override fun sendMusicFiles(
        files: List<File>,
        onTransListener: OnMusicFileTransListener
    ) {
        device.sendMusicFiles(files, onTransListener)
    }

    override fun sendPhoneLocationForEpo(location: TransLocation) {
        device.sendPhoneLocationForEpo(location)
    }

    /**
     * The volume is not clamped here; the action and level go through together as given.
     */
    override fun sendPhoneVolume(action: VolumeAction, volume: Int) {
        device.sendPhoneVolume(action, volume)
    }

    override fun sendPushMessageInfo(messageEntity: WatchPushMessageBean) {
        device.sendPushMessageInfo(messageEntity)
    }

    /**
     * An empty message list is forwarded as is, and this wrapper does not trim, de-duplicate or
     * limit the entries.
     */
    override fun sendQuickReplyMessages(messages: List<String>) {
        device.sendQuickReplyMessages(messages)
    }

    /**
     * The card id is not checked against queryElectronCard results before it is forwarded.
     */
    override fun sendRemoveElectronCard(cardId: Int) {
        device.sendRemoveElectronCard(cardId)
    }

    override fun sendSedentaryInfo(bean: WatchSedentaryBean) {
        device.sendSedentaryInfo(bean)
    }

    override fun sendSelectedDialInfo(selectDialBean: WatchDialBean) {
        device.sendSelectedDialInfo(selectDialBean)
    }

    override fun sendShowQuickReplyEntrance(needShow: Boolean) {
        device.sendShowQuickReplyEntrance(needShow)
    }

    /**
     * The id order is passed as given; this class does not check that the ids match existing
     * cards.
     */
    override fun sendSortElectronicCards(idList: List<Int>) {
        device.sendSortElectronicCards(idList)
    }

    override fun sendSosContact(sosContact: SosContactBean) {
        device.sendSosContact(sosContact)
    }

    override fun sendSportStatus(action: AssistLocateSportAction) {
        device.sendSportStatus(action)
    }

    override fun sendStartFirmwareUpgrade() {
        device.sendStartFirmwareUpgrade()
    }

    /**
     * This method and sendWatchGoal each call their own HwSifliDevice method; neither is routed
     * through the other here.
     */
    override fun sendStepGoal(goal: Int) {
        device.sendStepGoal(goal)
    }

    override fun sendSyncSportData(status: Boolean) {
        device.sendSyncSportData(status)
    }

    override fun sendTemperatureFormat(format: TemperatureFormat) {
        device.sendTemperatureFormat(format)
    }

    override fun sendTimeFormat(format: TimeFormat) {
        device.sendTimeFormat(format)
    }

    override fun sendTodayWeatherInfo(todayWeatherBean: WatchTodayWeatherBean) {
        device.sendTodayWeatherInfo(todayWeatherBean)
    }

    /**
     * Weight is a Float and the rest are Ints, forwarded in the same order with no unit conversion
     * or range check.
     */
    override fun sendUserInfo(weight: Float, height: Int, age: Int, gender: Int) {
        device.sendUserInfo(weight, height, age, gender)
    }

    /**
     * Contains the only logic in this class that changes whether a call reaches HwSifliDevice.
     */
    override fun sendWatchContacts(contactList: List<WatchContactBean>) {
        // An empty list is caught before forwarding. For example, emptyList() produces one log
        // line and no device call, while a list of one contact skips this branch. The caller gets
        // no return value or exception either way, so an empty list cannot be told apart from a
        // sent one.
        if (contactList.isEmpty()) {
            log("sendWatchContacts contactList is empty")
            return
        }
        // Reached only with at least one contact; the list is forwarded unchanged, with no
        // de-duplication or size limit applied.
        device.sendWatchContacts(contactList)
    }

    override fun sendWatchDialBackground(
        watchDialLayoutBean: WatchDialBackgroundBean,
        onTransListener: OnTransDialBackgroundListener
    ) {
        // The background bean and the listener go through unchanged; callbacks reach the listener
        // only from HwSifliDevice.
        device.sendWatchDialBackground(watchDialLayoutBean, onTransListener)
    }

    override fun sendWatchDialLayout(watchDialLayoutBean: WatchDialLayoutBean) {
        device.sendWatchDialLayout(watchDialLayoutBean)
    }

    override fun sendWatchDynamicDialBackground(
        dynamicDialBean: WatchDynamicDialBackgroundBean,
        onTransListener: OnTransDialBackgroundListener
    ) {
        // Same pass-through as sendWatchDialBackground, with the dynamic background bean in place
        // of the static one.
        device.sendWatchDynamicDialBackground(dynamicDialBean, onTransListener)
    }

    override fun sendWatchEnterCamera(status: Boolean) {
        device.sendWatchEnterCamera(status)
    }

    override fun sendWatchExitFindPhone() {
        device.sendWatchExitFindPhone()
    }

    override fun sendWatchGoal(type: GoalType, goal: Int) {
        device.sendWatchGoal(type, goal)
    }

    override fun sendWorldClockList(worldClock: WorldClockBean) {
        device.sendWorldClockList(worldClock)
    }

    /**
     * Because this parameter is nullable, null reaches HwSifliDevice as is. Setters with non-null
     * parameters, such as setBatterySavingListener, reject null at compile time for Kotlin
     * callers. This class keeps no listener of its own, so registration lives entirely in the
     * wrapped device.
     */
    override fun setAlarmChangeListener(listener: OnAlarmChangedListener?) {
        device.setAlarmChangeListener(listener)
    }

    override fun setBatterySavingListener(listener: OnBatterySavingListener) {
        device.setBatterySavingListener(listener)
    }

    override fun setBloodOxygenChangeListener(listener: OnBloodOxygenChangeListener?) {
        device.setBloodOxygenChangeListener(listener)
    }

    override fun setBrightScreenTimeListener(listener: OnBrightScreenTimeListener) {
        device.setBrightScreenTimeListener(listener)
    }

    override fun setContactListener(listener: OnContactsListener?) {
        device.setContactListener(listener)
    }

    /**
     * The handler must be non-null; it is handed over without being wrapped.
     */
    override fun setEpoFileRequestHandler(epoHandler: EpoFileRequestInterface) {
        device.setEpoFileRequestHandler(epoHandler)
    }

    override fun setOnAssistLocateSportStateListener(listener: OnAssistLocateSportStateListener) {
        device.setOnAssistLocateSportStateListener(listener)
    }

    override fun setOnCallOperationListener(onCallOperationListener: OnCallOperationListener) {
        device.setOnCallOperationListener(onCallOperationListener)
    }

    /**
     * Nullable, so null is forwarded like any other value. What that does to an earlier listener
     * is up to HwSifliDevice.
     */
    override fun setOnConnectionStateListener(listener: OnConnectionStateListener?) {
        device.setOnConnectionStateListener(listener)
    }

    override fun setOnFirmwareUpgradeListener(listener: OnFirmwareUpgradeListener?) {
        device.setOnFirmwareUpgradeListener(listener)
    }

    override fun setOnGoalsListener(onThreeCircleGoalListener: OnGoalsListener) {
        device.setOnGoalsListener(onThreeCircleGoalListener)
    }

    override fun setOnHRVChangeListener(listener: OnHRVChangeListener) {
        device.setOnHRVChangeListener(listener)
    }

    override fun setOnHeartRateChangeListener(listener: OnHeartRateChangeListener?) {
        device.setOnHeartRateChangeListener(listener)
    }

    override fun setOnMediaControlActionListener(listener: OnMediaControlActionListener?) {
        device.setOnMediaControlActionListener(listener)
    }

    override fun setOnPressureChangeListener(listener: OnPressureChangeListener) {
        device.setOnPressureChangeListener(listener)
    }

    override fun setOnQuickReplyMessageListener(onMessageListener: OnQuickReplyMessageListener) {
        device.setOnQuickReplyMessageListener(onMessageListener)
    }

    override fun setOnRealtimeSportDataListener(listener: OnRealtimeSportDataListener) {
        device.setOnRealtimeSportDataListener(listener)
    }

    override fun setOnWatchAssistLocateSportListener(listener: OnWatchAssistLocateSportListener) {
        device.setOnWatchAssistLocateSportListener(listener)
    }

    /**
     * Nullable; this listener and the queryDeviceBattery call above reach the same device object.
     */
    override fun setOnWatchBatteryChangeListener(listener: OnWatchBatteryChangeListener?) {
        device.setOnWatchBatteryChangeListener(listener)
    }

    override fun setOnWatchCameraListener(listener: OnWatchCameraListener?) {
        device.setOnWatchCameraListener(listener)
    }

    override fun setOnWatchStepChangeListener(listener: OnWatchStepChangeListener?) {
        device.setOnWatchStepChangeListener(listener)
    }

    override fun setSleepChangeListener(listener: OnSleepChangeListener?) {
        device.setSleepChangeListener(listener)
    }

    override fun setSportDataListener(listener: OnSportDataListener?) {
        device.setSportDataListener(listener)
    }

    override fun setWatchDialSwitchListener(onDialSwitchLisenter: OnWatchDialSwitchListener) {
        device.setWatchDialSwitchListener(onDialSwitchLisenter)
    }

    override fun setWatchFindPhoneListener(listener: OnWatchFindPhoneListener?) {
        device.setWatchFindPhoneListener(listener)
    }

    override fun setWatchStepsDataListener(listener: OnWatchStepsDataListener?) {
        device.setWatchStepsDataListener(listener)
    }

    /**
     * The id list is forwarded in the given order, with no check against queryWorldClockList or
     * querySupportWorldClockCount.
     */
    override fun sortWorldClock(idList: List<Int>) {
        device.sortWorldClock(idList)
    }

    /**
     * The start and stop measurement calls are independent pass-throughs. This class does not
     * record whether a measurement is running, so repeated starts or a stop without a start are
     * forwarded as is.
     */
    override fun startMeasureBloodOxygen() {
        device.startMeasureBloodOxygen()
    }

    override fun startMeasureHRV() {
        device.startMeasureHRV()
    }

    override fun startMeasurePressure() {
        device.startMeasurePressure()
    }

    override fun stopMeasureBloodOxygen() {
        device.stopMeasureBloodOxygen()
    }

    override fun stopMeasureHRV() {
        device.stopMeasureHRV()
    }

    override fun stopMeasurePressure() {
        device.stopMeasurePressure()
    }

    /**
     * Takes no arguments here, so whatever language it syncs is chosen inside HwSifliDevice.
     */
    override fun syncLanguage() {
        device.syncLanguage()
    }

    /**
     * Like syncLanguage, it takes no input; the time sent is determined inside HwSifliDevice.
     */
    override fun syncTime() {
        device.syncTime()
    }

}
