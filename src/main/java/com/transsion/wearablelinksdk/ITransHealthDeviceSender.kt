/*
 * Declares the commands and queries a phone-side caller can issue to a connected wearable:
 * connection, time and unit formats, health-data queries, alarms, contacts, dials, weather,
 * reminders, menstrual data, world clocks, quick replies and location assistance. Abstract members
 * must be written by every implementation. The rest have default bodies that do nothing or return
 * false, null, 0, OP or an empty list, so an implementation for a device with fewer features
 * compiles without overriding them. Most query methods return their result directly, while the
 * history and today data queries return Unit. Several members carry
 * @Throws(InterruptedException::class), so Java callers must catch that checked exception.
 */
package com.transsion.wearablelinksdk

import android.util.Log
import card.DetailCard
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
import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener
import java.io.File
import java.io.IOException
import java.text.ParseException
import java.util.Date

/**
 * 主动发送的操作
 */
interface ITransHealthDeviceSender {

    /**
     * 连接设备
     * @param address 设备地址
     */
    fun connect(address: String)

    /**
     *  连接设备
     * @param address 设备地址
     * @param autoConnect 是否自动连接
     * @param name 设备类型
     */
    fun connect(address: String, autoConnect: Boolean, name: String)

    /**
     * 断开连接
     */
    fun disconnect()

    /**
     * 同步时间
     */
    fun syncTime()

    /**
     * 设置时间格式
     */
    fun sendTimeFormat(timeFormat: TimeFormat)

    /**
     * 获取时间格式
     */
    fun queryTimeFormat(): TimeFormat


    /**
     * 设置温度格式
     */
    fun sendTemperatureFormat(temperatureFormat: TemperatureFormat)

    /**
     * 获取温度格式
     */
    fun queryTemperatureFormat(): TemperatureFormat

    /**
     * 进入相机界面
     * @param enableCamera 是否开启
     */
    fun sendWatchEnterCamera(enableCamera: Boolean)

    /**
     * 查找设备
     */
    fun findDevice()

    /**
     * 退出查找手机的功能
     */
    fun sendWatchExitFindPhone()

    /**
     * 查询各个历史数据
     */
    fun queryHistoryStepsData() // 历史步数
    /**
     * Returns Unit like the step query above, so the heart-rate history it fetches cannot reach
     * the caller through this call's return value.
     */
    fun queryHistoryHeartRateData() // 历史心率
    /**
     * Abstract, so every implementation must provide it, unlike the HRV, pressure and nap history
     * queries below, which default to empty bodies.
     */
    fun queryHistorySleepData() // 历史睡眠
    /**
     * Also returns nothing; sports history, like the other history queries here, has no result
     * type declared in this interface.
     */
    fun queryHistorySports() // 历史运动

    /**
     * 查询某一天的心率数据
     * @param date 查询的日期
     */
    fun queryHeartRateData(date: Date)

    /**
     * 查询血氧历史数据
     */
    fun queryHistoryBloodOxygen()

    /**
     * 查询HRV历史数据
     */
    fun queryHistoryHRVData() {}

    /**
     * 压力历史数据
     */
    fun queryHistoryPressureData() {}

    /**
     * 小睡历史数据
     */
    fun queryHistoryNapData() {}

    /**
     * 查询各个实时数据
     */
    fun queryTodayStepsData() // 今日步数
    /**
     * Abstract, while the today HRV, pressure and nap queries below default to empty bodies that
     * an implementation may leave alone.
     */
    fun queryTodaySleepData() // 今日睡眠

    /**
     * 查询实时HRV数据
     */
    fun queryTodayHRVData() {}

    /**
     * 查询压力实时数据
     */
    fun queryTodayPressureData() {}

    /**
     * 查询小睡实时数据
     */
    fun queryTodayNapData() {}
    /**
     * For Java callers this turns InterruptedException into a checked exception they must catch or
     * declare; Kotlin callers are not forced to handle it.
     */
    @Throws(InterruptedException::class)
    fun query24hHeartRateSwitchState(): Boolean // 是否开启24小时心率自动检测
    /**
     * Abstract setter paired with the query above; every implementation must accept it.
     */
    fun send24hHeartRateSwitchState(enable: Boolean) // 是否开启24小时心率自动检测

    /**
     * 是否开启自动监测HRV
     */
    fun query24hHRVSwitchState(): Boolean {
        // Without an override this reports HRV auto-monitoring as off, which a caller cannot tell
        // apart from a device that supports it but has it disabled.
        return false
    }

    /**
     * The empty default drops the request, so on an implementation that does not override it,
     * enabling leaves query24hHRVSwitchState still returning false.
     */
    fun send24hHRVSwitchState(enable: Boolean) {}

    /**
     * 是否开启自动监测压力
     */
    fun query24hPressureSwitchState(): Boolean {
        // Same default as the HRV switch: false, both for unsupported devices and for devices with
        // pressure monitoring off.
        return false
    }

    /**
     * An empty default, so the pressure switch query keeps returning false after enable = true
     * unless both members are overridden together.
     */
    fun send24hPressureSwitchState(enable: Boolean) {}


    /**
     * 亮屏
     */
    fun queryBrightScreenSwitchState(): Boolean

    /**
     * 开启亮屏
     */
    fun sendBrightScreenSwitchState(open: Boolean)

    /**
     * 查询亮屏时段设置
     */
    fun queryBrightScreenPeriod(): WatchBrightScreenPeriodBean

    /**
     * 设置亮屏时段设置
     */
    fun sendBrightScreenPeriod(brightScreenPeriod: WatchBrightScreenPeriodBean)

    /**
     * 查询亮屏时间
     */
    fun queryBrightScreenTime(): Int

    /**
     * 设置亮屏时间
     */
    fun sendBrightScreenTime(seconds: Int)

    /**
     * 删除闹钟，批量操作支持
     */
    fun deleteAlarm(vararg alarmInfo: WatchAlarmBean)

    /**
     * 查询闹钟信息
     */
    fun queryAlarmsInfo(): List<WatchAlarmBean>

    /**
     * 设置闹钟信息
     */
    fun sendAlarmsInfo(vararg alarmInfo: WatchAlarmBean)

    /**
     * 发送来电信息
     * @param watchCallInfo 来电信息
     */
    fun sendCallInfo(watchCallInfo: WatchCallInfoBean)

    /**
     * 设置联系人信息
     */
    fun sendWatchContacts(watchContacts: List<WatchContactBean>)

    /**
     * 查询联系人数量
     */
    fun queryWatchContactsNumber(): Int

    /**
     * 查询设备心率预警信息
     */
    fun queryHeartRateReminder(): WatchHeartRateReminderBean? {
        // Null here is the only "no reminder" signal, so callers must handle null before reading
        // the bean; see isSupportHeartRateReminder, which also defaults to false.
        return null
    }

    /**
     * 设置设备心率预警信息
     */
    fun sendHeartRateReminder(heartRateReminder: WatchHeartRateReminderBean) {

    }

    /**
     * Without an override this yields null, so callers must treat the SDK version string as
     * optional.
     */
    fun querySoftSdkVersionInfo(): String? {
        return null
    }

    /**
     * 查询设备电量
     */
    fun queryDeviceBattery()

    /**
     * Nullable with a null default, unlike queryFirmwareVersion below, which is abstract and
     * returns a non-null Triple.
     */
    fun queryFirmwareUpgradeInfo(): FirmwareVersionBean? {
        // A null result means no upgrade information is available from this implementation;
        // sendStartFirmwareUpgrade is still abstract and callable regardless.
        return null
    }

    /**
     * 开始固件升级
     */
    fun sendStartFirmwareUpgrade()

    /**
     * 停止固件升级
     */
    fun sendAbortFirmwareUpgrade()

    /**
     * 查询设备版本信息
     */
    @Throws(InterruptedException::class)
    fun queryFirmwareVersion(): Triple<Int, String, String>

    /**
     * 设置手机声音
     */
    fun sendPhoneVolume(volumeAction: VolumeAction, stepsOfVolume: Int)

    /**
     * 当前消息推送
     */
    fun sendPushMessageInfo(watchPushMessageInfo: WatchPushMessageBean)

    /**
     * 设置当前的天气信息
     */
    fun sendTodayWeatherInfo(watchTodayWeatherInfo: WatchTodayWeatherBean)

    /**
     * 设置时段天气信息
     */
    fun sendFutureWeatherInfo(watchFutureWeatherInfoList: List<WatchFutureWeatherBean>)

    /**
     * 设置久坐参数
     */
    fun sendSedentaryInfo(sedentaryInfo: WatchSedentaryBean)

    /**
     * 查询久坐参数
     */
    @Throws(InterruptedException::class)
    fun querySedentaryInfo(): WatchSedentaryBean

    /**
     * 查询需要显示的表盘信息
     */
    @Throws(InterruptedException::class)
    fun querySelectedDialInfo(): WatchDialBean

    fun queryWatchDialLayout(): WatchDialLayoutBean

    /**
     * 设置需要显示的表盘信息
     */
    fun sendSelectedDialInfo(watchDialInfo: WatchDialBean)

    /**
     * 设置需要显示的表盘布局信息
     */
    @DetailCard
    fun sendWatchDialLayout(watchDialLayoutBean: WatchDialLayoutBean) {

    }

    /**
     * 查询设备的销售市场
     */
    fun queryDeviceSalesMarket(): TransSalesMarket {
        // The default is a concrete OP value, not null, so callers always receive a market and
        // cannot detect that the implementation never asked the device.
        return TransSalesMarket.OP
    }

    /**
     * 查询销售统计信息
     */
    fun querySaleStatisticInfo(): SalesStatisticsBean? {
        // A null default means sales statistics are absent unless an implementation overrides
        // this.
        return null
    }

    /**
     * A null result stands for "no sport status" on implementations that do not override it.
     */
    fun querySportStatus(): AssistLocateSportAction? {
        // Null, not a default action, so callers must null-check before acting on the status.
        return null
    }

    /**
     * The empty default discards the action; querySportStatus will still return null afterwards
     * unless both are overridden.
     */
    fun sendSportStatus(action: AssistLocateSportAction) {

    }

    /**
     * 当前的用户信息
     * @param weight 体重
     * @param height 身高
     */
    fun sendUserInfo(weight: Float, height: Int, age: Int, gender: Int)

    /**
     * 获取饮水提醒信息
     * @return 饮水提醒信息
     */
    fun queryDrinkWaterInfo(): WatchDrinkWaterBean

    /**
     * 设置饮水提醒信息
     * @param watchWaterReminderBean 饮水提醒信息
     */
    fun sendDrinkWaterInfo(watchWaterReminderBean: WatchDrinkWaterBean)

    /**
     * 消息免打扰信息
     */
    fun queryDoNotDisturbInfo(): WatchDoNotDisturbBean

    /**
     * 发送消息免打扰信息
     */
    fun sendDoNotDisturbInfo(watchNotDistribInfo: WatchDoNotDisturbBean)

    /**
     * 发送Bin文件
     * @param binFile Bin文件
     * @param onWatchFaceTransListener 监听回调
     */
    fun sendDialBinFile(binFile: File, onWatchFaceTransListener: OnWatchFaceTransListener)

    /**
     * 停止发送Bin文件
     */
    fun sendAbortDialBinFile()

    /**
     * 停止自定义表盘
     */
    fun sendAbortTransCustomDial()

    /**
     * 查询电子卡片信息
     */
    @Throws(InterruptedException::class)
    fun queryElectronCard(): WatchElectronCardInfoBean

    /**
     * 删除某一个电子卡片
     */
    fun sendRemoveElectronCard(transCardId: Int) {
    }

    /**
     * 排序需要展示的电子卡片列表 [idList] 需要排序的电子卡片列表
     */
    fun sendSortElectronicCards(idList: List<Int>) {}

    /**
     * 添加新的电子卡片信息
     * @param watchElectronCard 电子卡片信息
     */
    fun sendElectronicCard(watchElectronCard: WatchElectronCardBean) {}

    /**
     * The action is a bare Int with no enum or documented range, so which values are accepted is
     * up to each implementation.
     */
    fun sendMediaControlAction(playAction: Int)

    /**
     * 紧急联系人
     */
    fun sendSosContact(watchSosContactBean: SosContactBean)
    /**
     * Abstract and non-null, paired with sendSosContact above; every implementation must return a
     * contact bean.
     */
    fun querySosContact(): SosContactBean

    /**
     * The empty default means starting a pressure measurement does nothing unless overridden,
     * while the blood oxygen start and stop below are abstract.
     */
    fun startMeasurePressure() {
    }

    /**
     * No-op default; it only has an effect if the implementation also overrides
     * startMeasurePressure.
     */
    fun stopMeasurePressure() {
    }

    /**
     * Empty by default, like the pressure pair; HRV measurement is optional for implementations.
     */
    fun startMeasureHRV() {
    }

    /**
     * No-op stop, the counterpart of startMeasureHRV.
     */
    fun stopMeasureHRV() {
    }

    /**
     * 同步语言
     */
    fun syncLanguage()

    /**
     * 设置目标步数
     * @param stepGoalCounts 目标步数
     */
    fun sendStepGoal(stepGoalCounts: Int)

    /**
     * Abstract, unlike the pressure and HRV start calls, so every implementation must handle blood
     * oxygen measurement.
     */
    fun startMeasureBloodOxygen()

    /**
     * Abstract stop paired with startMeasureBloodOxygen.
     */
    fun stopMeasureBloodOxygen()

    /**
     * 取消配对
     */
    @Throws(IOException::class)
    fun removeBond() {

    }

    /**
     * 发送是否同步运动数据
     */
    fun sendSyncSportData(isSyncSportData: Boolean) {}

    /**
     * 发送定位信号质量
     * @param signalQuality 定位信号质量
     */
    fun sendLocationSignalQuality(signalQuality: TransLocationSignalQuality) {

    }

    /**
     * 查询世界时钟列表
     * @return 世界时钟列表
     */
    fun queryWorldClockList(): List<WorldClockBean>? {
        // Null here differs from an empty list: null means the implementation did not provide
        // clocks at all, and an empty list would mean none are set.
        return null
    }

    /**
     * 添加世界时钟
     * @param worldClock 世界时钟数据
     */
    fun sendWorldClockList(worldClock: WorldClockBean) {
    }

    /**
     * 查询手表上最多有多少个世界时钟
     * @return 世界时钟数量
     */
    fun querySupportWorldClockCount(): Int {
        // A default of 0 means that a caller using this as a limit would allow no world clocks at
        // all on implementations that do not override it.
        return 0
    }

    /**
     * 删除一组世界时钟
     * @param idList 要删除的世界时钟id列表
     */
    fun deleteWorldClock(idList: List<Int>) {
    }

    /**
     * 对世界时钟进行排序
     * @param idList 排序后的id排序
     */
    fun sortWorldClock(idList: List<Int>) {
    }

    /**
     * 查询最大消息数量
     * @return 最大消息数量
     */
    fun queryMaxMessagesCount(): Int {
        // A default of 0; a caller that caps messages by this value would keep none unless the
        // implementation overrides it.
        return 0
    }

    /**
     * 查询运动类型是否支持交互
     * @param sportType 运动类型
     * @return 是否支持交互
     */
    fun isSportSupportInteraction(sportType: Int): Boolean {
        // False for every sport type unless overridden, so interaction is treated as unsupported
        // by default.
        return false
    }

    /**
     * 手机与手表注册比赛状态
     * @param request 比赛状态
     */
    fun sendGameSportStatus(request: GameSendSportStatusBean) {
    }

    /**
     * 发送快捷回复是否显示
     * @param isShow 是否显示
     */
    fun sendShowQuickReplyEntrance(isShow: Boolean) {

    }

    /**
     * 查询快捷回复的数据
     * @return 快捷回复的数据
     */
    fun queryQuickReplyMessages(): List<String> {
        // Returns an empty list, not null, unlike queryWorldClockList, so callers can iterate the
        // result directly.
        return emptyList()
    }

    /**
     * 发送快捷回复数据
     * @param messages 快捷回复数据
     */
    fun sendQuickReplyMessages(messages: List<String>) {
    }


    /**
     * 设置女性经期信息
     * @param startDay 经期开始日期
     */
    fun sendMenstrual3Elements(startDay: Long, untill: Int, endDay: Int)

    /**
     * 获取女性经期信息
     */
    @Throws(InterruptedException::class, ParseException::class)
    fun queryMenstrual3Elements(): Menstrual3ElementsBean

    /**
     * 女性经期开始
     * @param currentDate 经期所在的日期
     */
    fun sendMenstrualStartDay(currentDate: String)

    /**
     * 设置女性经期结束
     * @param endDate 女性经期结束的具体日期
     */
    fun sendMenstrualEndDay(endDate: String)

    /**
     * 查询某个月份的女性经期
     */
    @Throws(InterruptedException::class)
    fun queryMenstrualDataForMonth(currentDate: String): List<Int>

    /**
     * Declares the checked InterruptedException for Java callers, like queryMenstrualDataForMonth
     * above.
     */
    @Throws(InterruptedException::class)
    fun isSupportMenstrual(): Boolean

    /**
     * 发送一条消息
     */
    fun sendMessage(phoneNumber: String, message: String) {
    }

    /**
     * 当前是否支持SOS功能
     */
    fun isSupportSos(): Boolean

    /**
     * 通知预警模式设置
     */
    fun sendNotificationReminderMode(mode: NotificationReminderModeBean) {
    }

    /**
     * An optional capability check, while isSupportSos above is abstract and must be answered by
     * every implementation.
     */
    fun isSupportHeartRateReminder(): Boolean {
        // The false default matches the null default of queryHeartRateReminder, so unsupported
        // implementations give consistent answers.
        return false
    }

    /**
     * 发送动态表盘背景信息 [dynamicDialBean] 动态表盘背景信息 [onTransListener] 事件监听
     */
    @DetailCard
    fun sendWatchDynamicDialBackground(
        dynamicDialBean: WatchDynamicDialBackgroundBean,
        onTransListener: OnTransDialBackgroundListener
    ) {

    }

    /**
     * 停止发送表盘背景
     */
    @DetailCard
    fun sendAbortWatchDialBackground() {

    }

    /**
     * 发送本地静态表盘背景信息
     */
    @DetailCard
    fun sendWatchDialBackground(watchDialLayoutBean: WatchDialBackgroundBean, onTransListener: OnTransDialBackgroundListener) {

    }

    /**
     * 发送自定义调节表盘
     * @param transWatchDial 表盘布局信息
     * @param localResourceKey 本地资源 key
     * @param listener 传输监听
     */
    fun sendCustomWatchDialFile(transWatchDial: WatchDialLayoutBean, localResourceKey: String, listener: OnWatchFaceTransListener)

    /**
     * The empty default discards the handler, so no EPO file requests are served unless an
     * implementation overrides this and keeps the reference.
     */
    fun setEpoFileRequestHandler(epoHandler: EpoFileRequestInterface) {

    }
    
    /**
     * 发送手机定位信息给手表进行EPO更新
     * @param location 手机定位信息
     */
    fun sendPhoneLocationForEpo(location: TransLocation) {
        // The default only writes the location's toString to the Android log at info level and
        // sends nothing to the device, so the coordinates end up in logcat.
        Log.i("ITransHealthDeviceSender", "sendPhoneLocationForEpo: $location")
    }

    /**
     * 发送运动期间状态状态
     * @param state 运动期间状态
     */
    fun sendAssistLocateSportState(state: TransAssistLocateSportState) {

    }

    /**
     * 批量发送运动控制的坐标数据
     * @param gpsList 坐标集合
     */
    fun sendAssistLocateSportLocationList(gpsList: List<TransAssistLocateSportBean>): Int {
        // The default sends nothing and returns 0; the body gives no other meaning to the returned
        // Int.
        return 0
    }

    /**
     * 发送游戏端的倒计时
     * @param reminder 游戏端的倒计时
     */
    fun sendGameCountdownReminder(reminder: GameCountdownReminderBean) {
    }

    /**
     * 发送运动目标数据
     * @param type 目标数据
     * @param value  数据值
     */
    fun sendWatchGoal(type: GoalType, value: Int) {
    }

    /**
     * 查询运动目标数据
     * @param type 目标数据
     */
    fun queryWatchGoal(type: GoalType) {

    }
}
