/*
 * Bundles one device's command side and event side behind a single object that satisfies the SDK's
 * device, sender and receiver interfaces as well as WatchDeviceApi. The set...Listener methods and
 * the music-file transfer are handed to a receiver object. Every other command, query and
 * capability check, including the Epo handler setter, is forwarded to a per-device sender built
 * from the pid and device name. Construction stores the receiver and the manager's sender in
 * DeviceRegistry under the pid, and each connect overload first asks the sender to connect and
 * then registers a pid-bound handler with the manager. Apart from connect, every method is a
 * single forwarding call that passes its arguments through unchanged and returns exactly what its
 * delegate returns.
 */
package app.device.receiver

import app.device.api.WatchDeviceApi
import app.registry.DeviceRegistry
import com.transsion.trans_flutter_service_native_call_devicemanager.SenderProvider
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.ITransHealthDeviceReceiver
import com.transsion.wearablelinksdk.ITransHealthDeviceSender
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

/**
 * Wrapper class that delegates all interface calls to individual device interfaces.
 *
 * This class is instantiated per device pid and handles both sending commands to
 * a specific device and receiving messages from that device.
 *
 * The receiver and the host sender are registered in [DeviceRegistry] under the pid,
 * and on connect the pid-filtered handler is registered with [manager] so that
 * received data is distributed to the correct callbacks.
 *
 * @property manager Provides the host sender and registers the pid-filtered handler
 * @property receiver The local device receiver instance
 * @property sender The local device sender instance
 * @property handle The filtered [PidDeviceReceiver] that only handles messages for this pid
 */
class TransHealthDeviceWrapper(
    private val manager: SenderProvider,
    pid: String,
    deviceName: String
) : ITransHealthDeviceReceiver,
    ITransHealthDeviceSender,
    ITransHealthDevice,
    WatchDeviceApi {

    /**
     * Receives each listener passed to the set...Listener methods below; the same instance is
     * stored in DeviceRegistry's connection and session maps during init, so whatever reaches
     * those maps is the very object these setters configure, including listeners set after
     * construction.
     */
    private val receiver = TransHealthDeviceReceiverImpl()
    /**
     * Typed as the interface, so only ITransHealthDeviceSender members are reachable through it;
     * pid and deviceName are plain constructor parameters consumed here and in init, and are not
     * kept as properties of the wrapper.
     */
    private val sender: ITransHealthDeviceSender = TargetDeviceSenderV1(pid, deviceName)
    /**
     * Built once per wrapper; both connect overloads pass this same instance to
     * manager.registerReceiver, so calling connect again registers the same object again rather
     * than a fresh one.
     */
    private val handle = PidDeviceReceiver(pid)

    /**
     * Registration happens at construction, not on connect. The registry entries for this pid
     * exist as soon as the wrapper is built, even if connect is never called. The entries are
     * keyed only by pid.
     */
    init {
        // These assignments rely on receiver having been initialised above it; Kotlin runs
        // property initialisers and init blocks top to bottom in declaration order, so moving this
        // block above the property declarations would break it.
        DeviceRegistry.connectionCallbacks[pid] = receiver
        // The same receiver object fills both the connection slot and the session slot for this
        // pid, so both lookups reach one and the same instance.
        DeviceRegistry.sessionCallbacks[pid] = receiver
        // manager.sender is read once, at construction, and the registry keeps the object obtained
        // then; note that this is the manager's sender, not the per-pid sender field declared
        // above.
        DeviceRegistry.deviceSenders[pid] = manager.sender
    }

    override fun connect(mac: String) {
        // The per-pid sender is asked to connect before the handle is registered; if
        // sender.connect throws, registerReceiver is never reached and no pid-filtered handler is
        // registered for this call.
        sender.connect(mac)
        // Runs on every connect call, not just the first; nothing in this class unregisters the
        // handle, and disconnect below does not undo this step.
        manager.registerReceiver(handle)
    }

    override fun connect(
        mac: String,
        enableBluetoothPairingRequest: Boolean,
        accountInfoMd5: String,
    ) {
        // Same two-step sequence as the single-argument overload, with the pairing flag and
        // accountInfoMd5 passed through untouched.
        sender.connect(mac, enableBluetoothPairingRequest, accountInfoMd5)
        manager.registerReceiver(handle)
    }

    /**
     * From here the set...Listener methods forward to receiver. A nullable parameter like this one
     * lets callers pass null straight through, while setters declared with non-null parameters
     * have Kotlin's parameter null check, so a null passed from Java fails before it reaches
     * receiver.
     */
    override fun setAlarmChangeListener(listener: OnAlarmChangedListener?) {
        receiver.setAlarmChangeListener(listener)
    }

    override fun setBatterySavingListener(listener: OnBatterySavingListener) {
        receiver.setBatterySavingListener(listener)
    }

    override fun setBloodOxygenChangeListener(listener: OnBloodOxygenChangeListener?) {
        receiver.setBloodOxygenChangeListener(listener)
    }

    override fun setBrightScreenTimeListener(listener: OnBrightScreenTimeListener) {
        receiver.setBrightScreenTimeListener(listener)
    }

    override fun setContactListener(listener: OnContactsListener?) {
        receiver.setContactListener(listener)
    }

    /**
     * This handler is forwarded to sender rather than receiver, unlike the set...Listener methods
     * around it, so it is held by the command side of the device.
     */
    override fun setEpoFileRequestHandler(epoHandler: EpoFileRequestInterface) {
        sender.setEpoFileRequestHandler(epoHandler)
    }

    override fun setOnAssistLocateSportStateListener(listener: OnAssistLocateSportStateListener) {
        receiver.setOnAssistLocateSportStateListener(listener)
    }

    override fun setOnCallOperationListener(onCallOperationListener: OnCallOperationListener) {
        receiver.setOnCallOperationListener(onCallOperationListener)
    }

    override fun setOnConnectionStateListener(listener: OnConnectionStateListener?) {
        receiver.setOnConnectionStateListener(listener)
    }

    override fun setOnFirmwareUpgradeListener(listener: OnFirmwareUpgradeListener?) {
        receiver.setOnFirmwareUpgradeListener(listener)
    }

    override fun setOnGoalsListener(onThreeCircleGoalListener: OnGoalsListener) {
        receiver.setOnGoalsListener(onThreeCircleGoalListener)
    }

    override fun setOnHRVChangeListener(listener: OnHRVChangeListener) {
        receiver.setOnHRVChangeListener(listener)
    }

    override fun setOnHeartRateChangeListener(listener: OnHeartRateChangeListener?) {
        receiver.setOnHeartRateChangeListener(listener)
    }

    override fun setOnMediaControlActionListener(listener: OnMediaControlActionListener?) {
        receiver.setOnMediaControlActionListener(listener)
    }

    override fun setOnPressureChangeListener(listener: OnPressureChangeListener) {
        receiver.setOnPressureChangeListener(listener)
    }

    override fun setOnQuickReplyMessageListener(onMessageListener: OnQuickReplyMessageListener) {
        receiver.setOnQuickReplyMessageListener(onMessageListener)
    }

    override fun setOnRealtimeSportDataListener(listener: OnRealtimeSportDataListener) {
        receiver.setOnRealtimeSportDataListener(listener)
    }

    override fun setOnWatchAssistLocateSportListener(listener: OnWatchAssistLocateSportListener) {
        receiver.setOnWatchAssistLocateSportListener(listener)
    }

    override fun setOnWatchBatteryChangeListener(listener: OnWatchBatteryChangeListener?) {
        receiver.setOnWatchBatteryChangeListener(listener)
    }

    override fun setOnWatchCameraListener(listener: OnWatchCameraListener?) {
        receiver.setOnWatchCameraListener(listener)
    }

    override fun setOnWatchStepChangeListener(listener: OnWatchStepChangeListener?) {
        receiver.setOnWatchStepChangeListener(listener)
    }

    override fun setSleepChangeListener(listener: OnSleepChangeListener?) {
        receiver.setSleepChangeListener(listener)
    }

    override fun setSportDataListener(listener: OnSportDataListener?) {
        receiver.setSportDataListener(listener)
    }

    override fun setWatchDialSwitchListener(onDialSwitchLisenter: OnWatchDialSwitchListener) {
        receiver.setWatchDialSwitchListener(onDialSwitchLisenter)
    }

    override fun setWatchFindPhoneListener(listener: OnWatchFindPhoneListener?) {
        receiver.setWatchFindPhoneListener(listener)
    }

    override fun setWatchStepsDataListener(listener: OnWatchStepsDataListener?) {
        receiver.setWatchStepsDataListener(listener)
    }

    /**
     * The spread operator passes the received array on as individual vararg elements; passing
     * alarm without it would hand over one array where WatchAlarmBean elements are expected and
     * would not compile. A call with no arguments forwards an empty array.
     */
    override fun deleteAlarm(vararg alarm: WatchAlarmBean) {
        sender.deleteAlarm(*alarm)
    }

    override fun deleteWorldClock(idList: List<Int>) {
        sender.deleteWorldClock(idList)
    }

    /**
     * Only the sender is told to disconnect; the registry entries made in init and the handle
     * registered with manager on connect are left in place by this method.
     */
    override fun disconnect() {
        sender.disconnect()
    }

    override fun findDevice() {
        sender.findDevice()
    }

    /**
     * The isSport.../isSupport... checks return the sender's answer directly; this wrapper caches
     * nothing, so each call asks sender again.
     */
    override fun isSportSupportInteraction(sportId: Int): Boolean {
        return sender.isSportSupportInteraction(sportId)
    }

    override fun isSupportHeartRateReminder(): Boolean {
        return sender.isSupportHeartRateReminder()
    }

    override fun isSupportMenstrual(): Boolean {
        return sender.isSupportMenstrual()
    }

    override fun isSupportSos(): Boolean {
        return sender.isSupportSos()
    }

    override fun query24hHRVSwitchState(): Boolean {
        return sender.query24hHRVSwitchState()
    }

    override fun query24hHeartRateSwitchState(): Boolean {
        return sender.query24hHeartRateSwitchState()
    }

    override fun query24hPressureSwitchState(): Boolean {
        return sender.query24hPressureSwitchState()
    }

    /**
     * Queries with a return type hand back the sender's value as is; nullable results, such as
     * queryFirmwareUpgradeInfo and queryWorldClockList, pass a null straight through to the
     * caller.
     */
    override fun queryAlarmsInfo(): List<WatchAlarmBean> {
        return sender.queryAlarmsInfo()
    }

    override fun queryBrightScreenPeriod(): WatchBrightScreenPeriodBean {
        return sender.queryBrightScreenPeriod()
    }

    override fun queryBrightScreenSwitchState(): Boolean {
        return sender.queryBrightScreenSwitchState()
    }

    override fun queryBrightScreenTime(): Int {
        return sender.queryBrightScreenTime()
    }

    /**
     * Returns Unit, so no battery value reaches the caller through this call; the same holds for
     * the other Unit-returning queries below, such as queryHeartRateData, queryWatchGoal and the
     * queryHistory... and queryToday... methods.
     */
    override fun queryDeviceBattery() {
        sender.queryDeviceBattery()
    }

    override fun queryDeviceSalesMarket(): TransSalesMarket {
        return sender.queryDeviceSalesMarket()
    }

    override fun queryDoNotDisturbInfo(): WatchDoNotDisturbBean {
        return sender.queryDoNotDisturbInfo()
    }

    override fun queryDrinkWaterInfo(): WatchDrinkWaterBean {
        return sender.queryDrinkWaterInfo()
    }

    override fun queryElectronCard(): WatchElectronCardInfoBean {
        return sender.queryElectronCard()
    }

    override fun queryFirmwareUpgradeInfo(): FirmwareVersionBean? {
        return sender.queryFirmwareUpgradeInfo()
    }

    /**
     * Expression body: the return type is inferred from the sender call rather than written out,
     * and it must still fit the type declared by the overridden interface method.
     */
    override fun queryFirmwareVersion() = sender.queryFirmwareVersion()

    override fun queryHeartRateData(date: Date) {
        sender.queryHeartRateData(date)
    }

    override fun queryHeartRateReminder(): WatchHeartRateReminderBean? {
        return sender.queryHeartRateReminder()
    }

    override fun queryHistoryBloodOxygen() {
        sender.queryHistoryBloodOxygen()
    }

    override fun queryHistoryHRVData() {
        sender.queryHistoryHRVData()
    }

    override fun queryHistoryHeartRateData() {
        sender.queryHistoryHeartRateData()
    }

    override fun queryHistoryNapData() {
        sender.queryHistoryNapData()
    }

    override fun queryHistoryPressureData() {
        sender.queryHistoryPressureData()
    }

    override fun queryHistorySleepData() {
        sender.queryHistorySleepData()
    }

    override fun queryHistorySports() {
        sender.queryHistorySports()
    }

    override fun queryHistoryStepsData() {
        sender.queryHistoryStepsData()
    }

    override fun queryMaxMessagesCount(): Int {
        return sender.queryMaxMessagesCount()
    }

    override fun queryMenstrual3Elements(): Menstrual3ElementsBean {
        return sender.queryMenstrual3Elements()
    }

    /**
     * month is forwarded exactly as given; this wrapper does no format or range check on it, and
     * the List<Int> comes back from sender unchanged.
     */
    override fun queryMenstrualDataForMonth(month: String): List<Int> {
        return sender.queryMenstrualDataForMonth(month)
    }

    override fun queryQuickReplyMessages(): List<String> {
        return sender.queryQuickReplyMessages()
    }

    override fun querySaleStatisticInfo(): SalesStatisticsBean? {
        return sender.querySaleStatisticInfo()
    }

    override fun querySedentaryInfo(): WatchSedentaryBean {
        return sender.querySedentaryInfo()
    }

    override fun querySelectedDialInfo(): WatchDialBean {
        return sender.querySelectedDialInfo()
    }

    override fun querySoftSdkVersionInfo(): String? {
        return sender.querySoftSdkVersionInfo()
    }

    override fun querySosContact(): SosContactBean {
        return sender.querySosContact()
    }

    override fun querySportStatus(): AssistLocateSportAction? {
        return sender.querySportStatus()
    }

    override fun querySupportWorldClockCount(): Int {
        return sender.querySupportWorldClockCount()
    }

    override fun queryTemperatureFormat(): TemperatureFormat {
        return sender.queryTemperatureFormat()
    }

    override fun queryTimeFormat(): TimeFormat {
        return sender.queryTimeFormat()
    }

    override fun queryTodayHRVData() {
        sender.queryTodayHRVData()
    }

    override fun queryTodayNapData() {
        sender.queryTodayNapData()
    }

    override fun queryTodayPressureData() {
        sender.queryTodayPressureData()
    }

    override fun queryTodaySleepData() {
        sender.queryTodaySleepData()
    }

    override fun queryTodayStepsData() {
        sender.queryTodayStepsData()
    }

    override fun queryWatchContactsNumber(): Int {
        return sender.queryWatchContactsNumber()
    }

    override fun queryWatchDialLayout(): WatchDialLayoutBean {
        return sender.queryWatchDialLayout()
    }

    override fun queryWatchGoal(type: GoalType) {
        sender.queryWatchGoal(type)
    }

    override fun queryWorldClockList(): List<WorldClockBean>? {
        return sender.queryWorldClockList()
    }

    override fun removeBond() {
        sender.removeBond()
    }

    override fun send24hHRVSwitchState(enable: Boolean) {
        sender.send24hHRVSwitchState(enable)
    }

    override fun send24hHeartRateSwitchState(enable: Boolean) {
        sender.send24hHeartRateSwitchState(enable)
    }

    override fun send24hPressureSwitchState(enable: Boolean) {
        sender.send24hPressureSwitchState(enable)
    }

    /**
     * The abort methods only forward to sender; nothing in this wrapper tracks whether a dial,
     * firmware or background transfer is in progress, so an abort with no running transfer is
     * still sent.
     */
    override fun sendAbortDialBinFile() {
        sender.sendAbortDialBinFile()
    }

    override fun sendAbortFirmwareUpgrade() {
        sender.sendAbortFirmwareUpgrade()
    }

    override fun sendAbortTransCustomDial() {
        sender.sendAbortTransCustomDial()
    }

    override fun sendAbortWatchDialBackground() {
        sender.sendAbortWatchDialBackground()
    }

    override fun sendAlarmsInfo(vararg alarm: WatchAlarmBean) {
        sender.sendAlarmsInfo(*alarm)
    }

    /**
     * The Int from sender is returned as is; this wrapper does not inspect it, and an empty
     * gpsList is forwarded without a check.
     */
    override fun sendAssistLocateSportLocationList(gpsList: List<TransAssistLocateSportBean>): Int {
        return sender.sendAssistLocateSportLocationList(gpsList)
    }

    override fun sendAssistLocateSportState(state: TransAssistLocateSportState) {
        sender.sendAssistLocateSportState(state)
    }

    override fun sendBrightScreenPeriod(period: WatchBrightScreenPeriodBean) {
        sender.sendBrightScreenPeriod(period)
    }

    override fun sendBrightScreenSwitchState(enable: Boolean) {
        sender.sendBrightScreenSwitchState(enable)
    }

    override fun sendBrightScreenTime(brightTime: Int) {
        sender.sendBrightScreenTime(brightTime)
    }

    override fun sendCallInfo(callEntity: WatchCallInfoBean) {
        sender.sendCallInfo(callEntity)
    }

    /**
     * imagePath and onTransListener go straight to sender; the transfer listener is not stored in
     * receiver, so progress for this transfer is reported only through that listener object.
     */
    override fun sendCustomWatchDialFile(
        watchDialLayoutBean: WatchDialLayoutBean,
        imagePath: String,
        onTransListener: OnWatchFaceTransListener
    ) {
        sender.sendCustomWatchDialFile(watchDialLayoutBean, imagePath, onTransListener)
    }

    override fun sendDialBinFile(
        file: File,
        listener: OnWatchFaceTransListener
    ) {
        sender.sendDialBinFile(file, listener)
    }

    override fun sendDoNotDisturbInfo(watchDoNotDisturbBean: WatchDoNotDisturbBean) {
        sender.sendDoNotDisturbInfo(watchDoNotDisturbBean)
    }

    override fun sendDrinkWaterInfo(bean: WatchDrinkWaterBean) {
        sender.sendDrinkWaterInfo(bean)
    }

    override fun sendElectronicCard(watchElectronCard: WatchElectronCardBean) {
        sender.sendElectronicCard(watchElectronCard)
    }

    override fun sendFutureWeatherInfo(futureWeatherBeans: List<WatchFutureWeatherBean>) {
        sender.sendFutureWeatherInfo(futureWeatherBeans)
    }

    override fun sendGameCountdownReminder(reminder: GameCountdownReminderBean) {
        sender.sendGameCountdownReminder(reminder)
    }

    override fun sendGameSportStatus(request: GameSendSportStatusBean) {
        sender.sendGameSportStatus(request)
    }

    override fun sendHeartRateReminder(heartRateReminder: WatchHeartRateReminderBean) {
        sender.sendHeartRateReminder(heartRateReminder)
    }

    override fun sendLocationSignalQuality(signalQuality: TransLocationSignalQuality) {
        sender.sendLocationSignalQuality(signalQuality)
    }

    override fun sendMediaControlAction(action: Int) {
        sender.sendMediaControlAction(action)
    }

    /**
     * startTime, cycleDays and durationDays are forwarded without range checks; for example, a
     * cycleDays of 0 or a negative durationDays reaches sender unchanged.
     */
    override fun sendMenstrual3Elements(
        startTime: Long,
        cycleDays: Int,
        durationDays: Int
    ) {
        sender.sendMenstrual3Elements(startTime, cycleDays, durationDays)
    }

    override fun sendMenstrualEndDay(date: String) {
        sender.sendMenstrualEndDay(date)
    }

    override fun sendMenstrualStartDay(date: String) {
        sender.sendMenstrualStartDay(date)
    }

    override fun sendMessage(phoneNumber: String, message: String) {
        sender.sendMessage(phoneNumber, message)
    }

    /**
     * Routed to receiver, not sender, unlike every other send... method in this class; the files
     * list and onTransListener go to the same object that holds the registered listeners.
     */
    override fun sendMusicFiles(files: List<File>, onTransListener: OnMusicFileTransListener){
        receiver.sendMusicFiles(files, onTransListener)
    }

    override fun sendNotificationReminderMode(mode: NotificationReminderModeBean) {
        sender.sendNotificationReminderMode(mode)
    }

    override fun sendPhoneLocationForEpo(location: TransLocation) {
        sender.sendPhoneLocationForEpo(location)
    }

    /**
     * action and maxVolume are passed as separate values; this wrapper does not clamp maxVolume or
     * tie it to action.
     */
    override fun sendPhoneVolume(action: VolumeAction, maxVolume: Int) {
        sender.sendPhoneVolume(action, maxVolume)
    }

    override fun sendPushMessageInfo(messageEntity: WatchPushMessageBean) {
        sender.sendPushMessageInfo(messageEntity)
    }

    /**
     * The list is forwarded as given; its size is not compared with queryMaxMessagesCount in this
     * wrapper, and an empty list is sent as empty.
     */
    override fun sendQuickReplyMessages(messages: List<String>) {
        sender.sendQuickReplyMessages(messages)
    }

    override fun sendRemoveElectronCard(cardId: Int) {
        sender.sendRemoveElectronCard(cardId)
    }

    override fun sendSedentaryInfo(bean: WatchSedentaryBean) {
        sender.sendSedentaryInfo(bean)
    }

    override fun sendSelectedDialInfo(selectDialBean: WatchDialBean) {
        sender.sendSelectedDialInfo(selectDialBean)
    }

    override fun sendShowQuickReplyEntrance(isShow: Boolean) {
        sender.sendShowQuickReplyEntrance(isShow)
    }

    /**
     * idList order is passed through exactly as given; no duplicate or empty check happens here,
     * and the same holds for deleteWorldClock and sortWorldClock.
     */
    override fun sendSortElectronicCards(idList: List<Int>) {
        sender.sendSortElectronicCards(idList)
    }

    override fun sendSosContact(sosContact: SosContactBean) {
        sender.sendSosContact(sosContact)
    }

    override fun sendSportStatus(action: AssistLocateSportAction) {
        sender.sendSportStatus(action)
    }

    override fun sendStartFirmwareUpgrade() {
        sender.sendStartFirmwareUpgrade()
    }

    override fun sendStepGoal(goalStep: Int) {
        sender.sendStepGoal(goalStep)
    }

    override fun sendSyncSportData(hasNet: Boolean) {
        sender.sendSyncSportData(hasNet)
    }

    override fun sendTemperatureFormat(format: TemperatureFormat) {
        sender.sendTemperatureFormat(format)
    }

    override fun sendTimeFormat(format: TimeFormat) {
        sender.sendTimeFormat(format)
    }

    override fun sendTodayWeatherInfo(todayWeatherBean: WatchTodayWeatherBean) {
        sender.sendTodayWeatherInfo(todayWeatherBean)
    }

    /**
     * The values go through in the order weight, height, age, sex; height, age and sex are all
     * Int, so swapped arguments at a call site would still compile and reach sender in the wrong
     * slots.
     */
    override fun sendUserInfo(weight: Float, height: Int, age: Int, sex: Int) {
        sender.sendUserInfo(weight, height, age, sex)
    }

    override fun sendWatchContacts(contactList: List<WatchContactBean>) {
        sender.sendWatchContacts(contactList)
    }

    override fun sendWatchDialBackground(
        watchDialLayoutBean: WatchDialBackgroundBean,
        onTransListener: OnTransDialBackgroundListener,
    ) {
        sender.sendWatchDialBackground(watchDialLayoutBean, onTransListener)
    }

    override fun sendWatchDialLayout(watchDialLayoutBean: WatchDialLayoutBean) {
        sender.sendWatchDialLayout(watchDialLayoutBean)
    }

    override fun sendWatchDynamicDialBackground(
        dynamicDialBean: WatchDynamicDialBackgroundBean,
        onTransListener: OnTransDialBackgroundListener,
    ) {
        sender.sendWatchDynamicDialBackground(dynamicDialBean, onTransListener)
    }

    override fun sendWatchEnterCamera(enter: Boolean) {
        sender.sendWatchEnterCamera(enter)
    }

    override fun sendWatchExitFindPhone() {
        sender.sendWatchExitFindPhone()
    }

    /**
     * type selects which goal goalValue sets; queryWatchGoal above takes the same GoalType but
     * returns Unit, so reading a goal back yields no value through this wrapper.
     */
    override fun sendWatchGoal(type: GoalType, goalValue: Int) {
        sender.sendWatchGoal(type, goalValue)
    }

    override fun sendWorldClockList(worldClock: WorldClockBean) {
        sender.sendWorldClockList(worldClock)
    }

    override fun sortWorldClock(idList: List<Int>) {
        sender.sortWorldClock(idList)
    }

    /**
     * Start and stop calls are independent forwards; this wrapper keeps no flag for whether a
     * blood oxygen, HRV or pressure measurement is running, so pairing each start with its stop is
     * left to the caller.
     */
    override fun startMeasureBloodOxygen() {
        sender.startMeasureBloodOxygen()
    }

    override fun startMeasureHRV() {
        sender.startMeasureHRV()
    }

    override fun startMeasurePressure() {
        sender.startMeasurePressure()
    }

    override fun stopMeasureBloodOxygen() {
        sender.stopMeasureBloodOxygen()
    }

    override fun stopMeasureHRV() {
        sender.stopMeasureHRV()
    }

    override fun stopMeasurePressure() {
        sender.stopMeasurePressure()
    }

    /**
     * syncLanguage and syncTime take no arguments, so the language and time they send are not
     * supplied by the caller of this wrapper.
     */
    override fun syncLanguage() {
        sender.syncLanguage()
    }

    override fun syncTime() {
        sender.syncTime()
    }
}
