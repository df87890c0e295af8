/*
 * Declares the commands a phone sends to a watch. Every method returns nothing and passes its
 * outcome to the ResponseCallback given as its last parameter, and that callback's type parameter
 * sets the result model. Each send method, along with the start, stop, clear, delete and request
 * calls, answers with a TCCommonResponse. Queries answer with their own model, and many settings
 * are send/query pairs over one model, so a value that was read can be edited and written back.
 * queryMeasureTimes is the only method whose result type is nullable. The signatures impose no
 * order between related calls such as requestSendFile, sendFileBlock and stopSendFile.
 */
package watch.callback

import com.transsion.elrador.watch.plugin.model.TCAlarmInfo
import com.transsion.elrador.watch.plugin.model.TCAlarmList
import com.transsion.elrador.watch.plugin.model.TCAppGpsStateInfo
import com.transsion.elrador.watch.plugin.model.TCBloodOxygenList
import com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest
import com.transsion.elrador.watch.plugin.model.TCBrightScreenPeriod
import com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo
import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import com.transsion.elrador.watch.plugin.model.TCCommonString
import com.transsion.elrador.watch.plugin.model.TCContactList
import com.transsion.elrador.watch.plugin.model.TCDailySleepDataList
import com.transsion.elrador.watch.plugin.model.TCDoNotDisturbTime
import com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime
import com.transsion.elrador.watch.plugin.model.TCEventDictionary
import com.transsion.elrador.watch.plugin.model.TCFileBlock
import com.transsion.elrador.watch.plugin.model.TCFileTransferInfo
import com.transsion.elrador.watch.plugin.model.TCFirmwareVersionInfo
import com.transsion.elrador.watch.plugin.model.TCGameCountdownReminderInfo
import com.transsion.elrador.watch.plugin.model.TCGoalSettings
import com.transsion.elrador.watch.plugin.model.TCGoalTypeRequest
import com.transsion.elrador.watch.plugin.model.TCGpsSignalQualityInfo
import com.transsion.elrador.watch.plugin.model.TCHRVRequest
import com.transsion.elrador.watch.plugin.model.TCHeartRateReminder
import com.transsion.elrador.watch.plugin.model.TCHeartRateRequest
import com.transsion.elrador.watch.plugin.model.TCHistoryTrack
import com.transsion.elrador.watch.plugin.model.TCLocation
import com.transsion.elrador.watch.plugin.model.TCLocationList
import com.transsion.elrador.watch.plugin.model.TCLogConfig
import com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest
import com.transsion.elrador.watch.plugin.model.TCMediaControl
import com.transsion.elrador.watch.plugin.model.TCMenstrualDataForMonth
import com.transsion.elrador.watch.plugin.model.TCMenstrualElements
import com.transsion.elrador.watch.plugin.model.TCMultiDayBloodOxygen
import com.transsion.elrador.watch.plugin.model.TCMultiDayHRV
import com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate
import com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo
import com.transsion.elrador.watch.plugin.model.TCNotificationReminderModeInfo
import com.transsion.elrador.watch.plugin.model.TCNotificationsSwitchSetting
import com.transsion.elrador.watch.plugin.model.TCPhoneCameraControl
import com.transsion.elrador.watch.plugin.model.TCPhoneParameter
import com.transsion.elrador.watch.plugin.model.TCPressureList
import com.transsion.elrador.watch.plugin.model.TCPressureRequest
import com.transsion.elrador.watch.plugin.model.TCQueryTransFileRequest
import com.transsion.elrador.watch.plugin.model.TCQuickMessageList
import com.transsion.elrador.watch.plugin.model.TCRealTimeDataList
import com.transsion.elrador.watch.plugin.model.TCRealTimeDataRequest
import com.transsion.elrador.watch.plugin.model.TCSalesMarketInfo
import com.transsion.elrador.watch.plugin.model.TCSalesStatisticsInfo
import com.transsion.elrador.watch.plugin.model.TCSedentaryRemindInfo
import com.transsion.elrador.watch.plugin.model.TCSendMenstrualDate
import com.transsion.elrador.watch.plugin.model.TCSendSportStatusRequest
import com.transsion.elrador.watch.plugin.model.TCSleepDataRequest
import com.transsion.elrador.watch.plugin.model.TCSoftSdkVersionInfo
import com.transsion.elrador.watch.plugin.model.TCSportDataList
import com.transsion.elrador.watch.plugin.model.TCSportRecordList
import com.transsion.elrador.watch.plugin.model.TCStepRequest
import com.transsion.elrador.watch.plugin.model.TCStepsInfoList
import com.transsion.elrador.watch.plugin.model.TCSyncLanguage
import com.transsion.elrador.watch.plugin.model.TCSyncTime
import com.transsion.elrador.watch.plugin.model.TCSyncUserIdentity
import com.transsion.elrador.watch.plugin.model.TCSyncUserInfo
import com.transsion.elrador.watch.plugin.model.TCTemperatureFormat
import com.transsion.elrador.watch.plugin.model.TCTimeFormat
import com.transsion.elrador.watch.plugin.model.TCUiSportDataList
import com.transsion.elrador.watch.plugin.model.TCUserAllInfo
import com.transsion.elrador.watch.plugin.model.TCVolumeControl
import com.transsion.elrador.watch.plugin.model.TCWatchDialLayout
import com.transsion.elrador.watch.plugin.model.TCWatchDialLayoutInfo
import com.transsion.elrador.watch.plugin.model.TCWatchElectronCard
import com.transsion.elrador.watch.plugin.model.TCWatchElectronCardSortList
import com.transsion.elrador.watch.plugin.model.TCWatchElectronCardTotalInfo
import com.transsion.elrador.watch.plugin.model.TCWatchMeasureTime
import com.transsion.elrador.watch.plugin.model.TCWatchPushMessage
import com.transsion.elrador.watch.plugin.model.TCWatchSosContact
import com.transsion.elrador.watch.plugin.model.TCWorldClockIdsList
import com.transsion.elrador.watch.plugin.model.TCWorldClockInfo
import com.transsion.elrador.watch.plugin.model.TCWorldClockList
import com.transsion.elrador.watch.plugin.model.TCsWeatherInfoList
import java.text.ParseException

/**
 * 手机发送给手表指令接口
 */
interface WatchCommands {
    /**
     * 请求发送文件
     */
    fun requestSendFile(info: TCFileTransferInfo, callback: ResponseCallback<TCCommonResponse>)

    /**
     * 停止发送文件
     */
    fun stopSendFile(info: TCFileTransferInfo, callback: ResponseCallback<TCCommonResponse>)

    /**
     * 发送文件Block
     */
    fun sendFileBlock(block: TCFileBlock, callback: ResponseCallback<TCCommonResponse>)

    /**
     * 同步用户信息给设备
     */
    fun sendUserInfo(info: TCSyncUserInfo, callback: ResponseCallback<TCCommonResponse>)

    /**
     * 查询手表蓝牙地址
     */
    fun queryBluetoothAddress(callback: ResponseCallback<TCCommonString>)

    /**
     * 查询手表需要的设备所在区域
     */
    fun queryDeviceSalesMarket(callback: ResponseCallback<TCSalesMarketInfo>)

    /**
     * 发送用户身份信息
     */
    fun sendUserIdentity(identity: TCSyncUserIdentity, callback: ResponseCallback<TCCommonResponse>)

    /**
     * 目标
     */
    fun sendWatchGoal(goal: TCGoalSettings, callback: ResponseCallback<TCCommonResponse>)

    /**
     * 查询目标
     */
    fun queryWatchGoal(request: TCGoalTypeRequest, callback: ResponseCallback<TCCommonNumber>)

    /**
     * 查询手表支持联系人最大数量
     */
    fun queryWatchSupportMaxContactsNumber(callback: ResponseCallback<TCCommonNumber>)

    /**
     * 清空手表当前联系人
     */
    fun clearWatchContacts(callback: ResponseCallback<TCCommonResponse>)

    /**
     * 同步手机联系人到手表
     */
    fun sendWatchContacts(contacts: TCContactList, callback: ResponseCallback<TCCommonResponse>)

    /**
     * 手机定位
     */
    fun sendPhoneLocation(location: TCLocation, callback: ResponseCallback<TCCommonResponse>)

    /**
     * 固件版本号
     */
    fun queryFirmwareVersion(callback: ResponseCallback<TCFirmwareVersionInfo>)

    /**
     * 软件SDK版本
     */
    fun querySoftSdkVersionInfo(callback: ResponseCallback<TCSoftSdkVersionInfo>)

    /**
     * 设置闹钟
     */
    fun sendAlarmInfo(alarm: TCAlarmInfo, callback: ResponseCallback<TCCommonResponse>)

    /**
     * 删除闹钟
     */
    fun deleteAlarm(alarm: TCAlarmInfo, callback: ResponseCallback<TCCommonResponse>)

    /**
     * 查询闹钟列表
     */
    fun queryAlarmList(callback: ResponseCallback<TCAlarmList>)

    /**
     * 发送来电提醒信息
     */
    fun sendCallInfo(info: TCCallingRemindInfo, callback: ResponseCallback<TCCommonResponse>)

    /**
     * 查询历史 Athena 埋点事件
     */
    fun queryHistoryAthenaTrackEvent(parameter: TCPhoneParameter, callback: ResponseCallback<TCHistoryTrack>)

    /**
     * 清空历史 Athena 埋点事件
     */
    fun clearHistoryAthenaTrackEvent(callback: ResponseCallback<TCCommonResponse>)

    /**
     * 日期和时间同步数据给设备
     */
    fun syncTime(time: TCSyncTime, callback: ResponseCallback<TCCommonResponse>)

    /**
     * 手机语言同步给设备
     */
    fun syncLanguage(language: TCSyncLanguage, callback: ResponseCallback<TCCommonResponse>)

    /**
     * 查询手表聊天快捷回复
     */
    fun queryQuickReplyMessages(callback: ResponseCallback<TCQuickMessageList>)

    /**
     * 发送快捷回复消息
     */
    fun sendQuickReplyMessages(list: TCQuickMessageList, callback: ResponseCallback<TCCommonResponse>)

    /**
     * 拍照控制
     */
    fun sendWatchEnterCamera(control: TCPhoneCameraControl, callback: ResponseCallback<TCCommonResponse>)

    /**
     * 退出查找手机
     */
    fun sendWatchExitFindPhone(callback: ResponseCallback<TCCommonResponse>)

    /**
     * 查找设备
     */
    fun sendFindDevice(callback: ResponseCallback<TCCommonResponse>)


    /**
     * 停止查找设备
     */
    fun sendStopFindDevice(callback: ResponseCallback<TCCommonResponse>)

    /**
     * 查询手表电量
     */
    fun queryWatchBattery(callback: ResponseCallback<TCCommonNumber>)

    /**
     * 发送 24h 测心率开关状态
     */
    fun send24hHeartRateSwitchState(state: TCCommonBoolean, callback: ResponseCallback<TCCommonResponse>)

    /**
     * 查询 24h 测心率开关状态
     */
    @Throws(InterruptedException::class)
    fun query24hHeartRateSwitchState(callback: ResponseCallback<TCCommonBoolean>)

    /**
     * This is the 24h pressure switch, built like the 24h heart-rate pair above. The send gets
     * back a TCCommonResponse, and the query returns the same TCCommonBoolean model that was
     * written.
     */
    fun send24hPressureSwitchState(state: TCCommonBoolean, callback: ResponseCallback<TCCommonResponse>)
    fun query24hPressureSwitchState(callback: ResponseCallback<TCCommonBoolean>)
    /**
     * This is the 24h blood oxygen switch. The flag goes in a TCCommonBoolean, and the callback
     * receives only the TCCommonResponse acknowledgement, not the new state.
     */
    fun send24hBloodOxygenSwitchState(state: TCCommonBoolean, callback: ResponseCallback<TCCommonResponse>)
    /**
     * This reads back the blood oxygen switch as the same TCCommonBoolean model that
     * send24hBloodOxygenSwitchState takes. A caller can toggle the value and send it back without
     * converting it.
     */
    fun query24hBloodOxygenSwitchState(callback: ResponseCallback<TCCommonBoolean>)

    /**
     * This is the 24h HRV switch. It follows the same send/query shape as the heart-rate, pressure
     * and blood oxygen switches.
     */
    fun send24hHRVSwitchState(state: TCCommonBoolean, callback: ResponseCallback<TCCommonResponse>)
    /**
     * This returns the HRV switch state as a TCCommonBoolean. Like the pressure and blood oxygen
     * queries, and unlike the heart-rate one, it declares no InterruptedException for Java
     * callers.
     */
    fun query24hHRVSwitchState(callback: ResponseCallback<TCCommonBoolean>)

    /**
     * startMeasure
     */
    fun startMeasureHeartRateData(callback: ResponseCallback<TCCommonResponse>)

    /**
     * stopMeasure
     */
    fun stopMeasureHeartRateData(callback: ResponseCallback<TCCommonResponse>)
    /**
     * This starts an HRV measurement. Only an acknowledgement comes back through the callback.
     * WatchEventListener has handlers for heart-rate and blood oxygen results but none for HRV, so
     * stored HRV values are read later with queryHRVData.
     */
    fun startMeasureHRVData(callback: ResponseCallback<TCCommonResponse>)
    /**
     * This stops an HRV measurement started by startMeasureHRVData and reports only a
     * TCCommonResponse. The interface does not track whether a measurement is currently running.
     */
    fun stopMeasureHRVData(callback: ResponseCallback<TCCommonResponse>)

    /**
     * query heart Rate data
     */
    fun queryHeartRateData(request: TCHeartRateRequest, callback: ResponseCallback<TCMultiDayHeartRate>)
    /**
     * HRV history is read apart from live measurement. The TCHRVRequest chooses what to fetch, and
     * the reply is a multi-day TCMultiDayHRV, the same pattern as queryHeartRateData and
     * queryBloodOxygenData.
     */
    fun queryHRVData(request: TCHRVRequest, callback: ResponseCallback<TCMultiDayHRV>)

    /**
     * This starts a pressure measurement, shaped like the other start/stop pairs. The callback
     * carries an acknowledgement only, and no listener method exists for pressure results.
     */
    fun startMeasurePressure(callback: ResponseCallback<TCCommonResponse>)
    /**
     * This stops the pressure measurement and answers with a TCCommonResponse. It does not check
     * that startMeasurePressure was called first.
     */
    fun stopMeasurePressure(callback: ResponseCallback<TCCommonResponse>)
    /**
     * Pressure history takes a TCPressureRequest but answers with a TCPressureList, not a
     * multi-day model. Callers should not expect the same result shape as for heart rate, HRV or
     * blood oxygen.
     */
    fun queryPressureData(request: TCPressureRequest, callback: ResponseCallback<TCPressureList>)

    /**
     * Start measurement of blood oxygen
     */
    fun startMeasureBloodOxygen(callback: ResponseCallback<TCCommonResponse>)

    /**
     * stop measurement of blood oxygen
     */
    fun stopMeasureBloodOxygen(callback: ResponseCallback<TCCommonResponse>)

    /**
     * query blood oxygen data
     */
    fun queryBloodOxygenData(request: TCBloodOxygenRequest, callback: ResponseCallback<TCMultiDayBloodOxygen>)

    /**
     * 查询手表支持表盘信息
     */
    fun queryWatchDialLayout(callback: ResponseCallback<TCWatchDialLayout>)

    /**
     * 查询当前设备表盘信息
     */
    @Throws(InterruptedException::class)
    fun querySelectedDialInfo(callback: ResponseCallback<TCWatchDialLayoutInfo>)

    /**
     * 发送天气信息
     */
    fun sendWeatherInfo(list: TCsWeatherInfoList, callback: ResponseCallback<TCCommonResponse>)

    /**
     * query sports data
     */
    fun querySportsData(callback: ResponseCallback<TCSportDataList>)

    /**
     * query sports info
     */
    fun querySportsInfo(callback: ResponseCallback<TCSportRecordList>)

    /**
     * 发送时间格式
     */
    fun sendTimeFormat(format: TCTimeFormat, callback: ResponseCallback<TCCommonResponse>)

    /**
     * This writes the temperature format in the same TCTemperatureFormat model that
     * queryTemperatureFormat returns, mirroring how sendTimeFormat and queryTimeFormat share
     * TCTimeFormat.
     */
    fun sendTemperatureFormat(format: TCTemperatureFormat, callback: ResponseCallback<TCCommonResponse>)
    /**
     * This reads back the TCTimeFormat model that sendTimeFormat writes, so the setting can go out
     * and come back in one shape. Unlike most queries, its result is not wrapped in a common
     * model.
     */
    fun queryTimeFormat(callback: ResponseCallback<TCTimeFormat>)
    /**
     * This returns the stored temperature setting as TCTemperatureFormat, the same type that
     * sendTemperatureFormat accepts, so the value can be sent back unchanged.
     */
    fun queryTemperatureFormat(callback: ResponseCallback<TCTemperatureFormat>)

    /**
     * sendElectronicCard
     */
    fun sendElectronicCard(card: TCWatchElectronCard, callback: ResponseCallback<TCCommonResponse>)

    /**
     * sendSortElectronicCards
     */
    fun sendSortElectronicCards(sortList: TCWatchElectronCardSortList, callback: ResponseCallback<TCCommonResponse>)

    /**
     * queryElectronCard
     */
    @Throws(InterruptedException::class)
    fun queryElectronCard(callback: ResponseCallback<TCWatchElectronCardTotalInfo>)

    /**
     * sendRemoveElectronCard
     */
    fun sendRemoveElectronCard(element: TCCommonNumber, callback: ResponseCallback<TCCommonResponse>)

    /**
     * queryNotificationsSwitchSetting
     */
    fun queryNotificationsSwitchSetting(callback: ResponseCallback<TCNotificationsSwitchSetting>)

    /**
     * sendDoNotDisturbSwitchState
     */
    fun sendDoNotDisturbSwitchState(state: TCCommonBoolean, callback: ResponseCallback<TCCommonResponse>)

    /**
     * queryDoNotDisturbSwitchState
     */
    fun queryDoNotDisturbSwitchState(callback: ResponseCallback<TCCommonBoolean>)

    /**
     * sendDoNotDisturbTime
     */
    fun sendDoNotDisturbTime(time: TCDoNotDisturbTime, callback: ResponseCallback<TCCommonResponse>)

    /**
     * queryDoNotDisturbTime
     */
    fun queryDoNotDisturbTime(callback: ResponseCallback<TCDoNotDisturbTime>)

    /**
     * sendDrinkWaterSwitchState
     */
    fun sendDrinkWaterSwitchState(state: TCCommonBoolean, callback: ResponseCallback<TCCommonResponse>)

    /**
     * queryDrinkWaterSwitchState
     */
    fun queryDrinkWaterSwitchState(callback: ResponseCallback<TCCommonBoolean>)

    /**
     * sendGameCountdownReminder
     */
    fun sendGameCountdownReminder(info: TCGameCountdownReminderInfo, callback: ResponseCallback<TCCommonResponse>)

    /**
     * sendBrightScreenSwitchState
     */
    fun sendBrightScreenSwitchState(state: TCCommonBoolean, callback: ResponseCallback<TCCommonResponse>)

    /**
     * queryBrightScreenSwitchState
     */
    fun queryBrightScreenSwitchState(callback: ResponseCallback<TCCommonBoolean>)

    /**
     * sendBrightScreenPeriod
     */
    fun sendBrightScreenPeriod(period: TCBrightScreenPeriod, callback: ResponseCallback<TCCommonResponse>)

    /**
     * queryBrightScreenPeriod
     */
    fun queryBrightScreenPeriod(callback: ResponseCallback<TCBrightScreenPeriod>)

    /**
     * sendBrightScreenTime
     */
    fun sendBrightScreenTime(time: TCCommonNumber, callback: ResponseCallback<TCCommonResponse>)

    /**
     * queryBrightScreenTime
     */
    fun queryBrightScreenTime(callback: ResponseCallback<TCCommonNumber>)

    /**
     * sendDrinkWaterRemindTime
     */
    fun sendDrinkWaterRemindTime(time: TCDrinkWaterRemindTime, callback: ResponseCallback<TCCommonResponse>)

    /**
     * queryDrinkWaterRemindTime
     */
    fun queryDrinkWaterRemindTime(callback: ResponseCallback<TCDrinkWaterRemindTime>)

    /**
     * sendMediaControlAction
     */
    fun sendMediaControlAction(info: TCMediaControl, callback: ResponseCallback<TCCommonResponse>)

    /**
     * sendPhoneVolume
     */
    fun sendPhoneVolume(info: TCVolumeControl, callback: ResponseCallback<TCCommonResponse>)

    /**
     * sendShowQuickReplyEntrance
     */
    fun sendShowQuickReplyEntrance(state: TCCommonBoolean, callback: ResponseCallback<TCCommonResponse>)


    /**
     * sendSedentarySwitchState
     */
    fun sendSedentarySwitchState(state: TCCommonBoolean, callback: ResponseCallback<TCCommonResponse>)

    /**
     * querySedentarySwitchState
     */
    @Throws(InterruptedException::class)
    fun querySedentarySwitchState(callback: ResponseCallback<TCCommonBoolean>)

    /**
     * sendSedentaryRemindInfo
     */
    fun sendSedentaryRemindInfo(info: TCSedentaryRemindInfo, callback: ResponseCallback<TCCommonResponse>)

    /**
     * querySedentaryRemindTime
     */
    @Throws(InterruptedException::class)
    fun querySedentaryRemindTime(callback: ResponseCallback<TCSedentaryRemindInfo>)

    /**
     * sendSortWorldClock
     */
    fun sendSortWorldClock(list: TCWorldClockIdsList, callback: ResponseCallback<TCCommonResponse>)

    /**
     * queryWorldClockList
     */
    fun queryWorldClockList(callback: ResponseCallback<TCWorldClockList>)

    /**
     * sendWorldClock
     */
    fun sendWorldClock(info: TCWorldClockInfo, callback: ResponseCallback<TCCommonResponse>)

    /**
     * sendRemoveWorldClock
     */
    fun sendRemoveWorldClock(list: TCWorldClockIdsList, callback: ResponseCallback<TCCommonResponse>)

    /**
     * sendSelectedDialInfo
     */
    fun sendSelectedDialInfo(info: TCWatchDialLayoutInfo, callback: ResponseCallback<TCCommonResponse>)

    /**
     * querySupportWorldClockCount
     */
    fun querySupportWorldClockCount(callback: ResponseCallback<TCCommonNumber>)

    /**
     * sendNotificationsSwitchSetting
     */
    fun sendNotificationsSwitchSetting(setting: TCNotificationsSwitchSetting, callback: ResponseCallback<TCCommonResponse>)

    /**
     * sendAppGpsState
     */
    fun sendAppGpsState(state: TCAppGpsStateInfo, callback: ResponseCallback<TCCommonResponse>)

    /**
     * sendAppGpsSignalQuality
     */
    fun sendAppGpsSignalQuality(signal: TCGpsSignalQualityInfo, callback: ResponseCallback<TCCommonResponse>)

    /**
     * sendGpsList
     */
    fun sendGpsList(list: TCLocationList, callback: ResponseCallback<TCCommonResponse>)

    /**
     * queryUiSportsData
     */
    fun queryUiSportsData(callback: ResponseCallback<TCUiSportDataList>)

    /**
     * sendWatchDialLayout
     */
    fun sendWatchDialLayout(layout: TCWatchDialLayout, callback: ResponseCallback<TCCommonResponse>)

    /**
     * sendHeartRateReminder
     */
    fun sendHeartRateReminder(reminder: TCHeartRateReminder, callback: ResponseCallback<TCCommonResponse>)

    /**
     * queryHeartRateReminder
     */
    fun queryHeartRateReminder(callback: ResponseCallback<TCHeartRateReminder>)

    /**
     * isSupportHeartRateReminder
     */
    fun isSupportHeartRateReminder(callback: ResponseCallback<TCCommonBoolean>)

    /**
     * send push messages to the watch
     */
    fun sendPushMessage(msg: TCWatchPushMessage, callback: ResponseCallback<TCCommonResponse>)

    /**
     * queryMaxMessagesCount
     */
    fun queryMaxMessagesCount(callback: ResponseCallback<TCCommonNumber>)

    /**
     * This returns one TCUserAllInfo aggregate. User data is written with different models
     * (TCSyncUserInfo through sendUserInfo and TCSyncUserIdentity through sendUserIdentity), so
     * this query does not round-trip either of those writes directly.
     */
    fun queryUserAllInfo(callback: ResponseCallback<TCUserAllInfo>)

    /**
     * SOS
     */
    fun sendSosContact(contact: TCWatchSosContact, callback: ResponseCallback<TCCommonResponse>)

    /**
     * querySosContact
     */
    fun querySosContact(callback: ResponseCallback<TCWatchSosContact>)

    /**
     * sendLogConfig
     */
    fun sendLogConfig(config: TCLogConfig, callback: ResponseCallback<TCCommonResponse>)
    @Throws(InterruptedException::class)
    fun querySupportMenstrual(callback: ResponseCallback<TCCommonBoolean>)
    /**
     * This writes the TCMenstrualElements model that queryMenstrualElements returns, so a value
     * that was read can be edited and sent back. This send declares no checked exceptions.
     */
    fun sendMenstrualElements(elements: TCMenstrualElements, callback: ResponseCallback<TCCommonResponse>)
    /**
     * This declares both InterruptedException and java.text.ParseException as checked exceptions
     * for Java callers. It is the only method that lists ParseException, and that import exists
     * only for this annotation.
     */
    @Throws(InterruptedException::class, ParseException::class)
    fun queryMenstrualElements(callback: ResponseCallback<TCMenstrualElements>)
    /**
     * This sends a TCSendMenstrualDate, while queryMenstrualData takes a TCCommonNumber. Writing
     * dates and selecting a month to read therefore use different models.
     */
    fun sendMenstrualDate(date: TCSendMenstrualDate, callback: ResponseCallback<TCCommonResponse>)
    /**
     * The month to read is passed as a TCCommonNumber, not a date model, so the number's meaning
     * is set by that model, not by this signature. Java callers must handle InterruptedException.
     */
    @Throws(InterruptedException::class)
    fun queryMenstrualData(date: TCCommonNumber, callback: ResponseCallback<TCMenstrualDataForMonth>)
    /**
     * This is send-only: no method in this interface reads back a TCNotificationReminderModeInfo,
     * so the current mode cannot be queried through it.
     */
    fun sendNotificationReminderMode(mode: TCNotificationReminderModeInfo, callback: ResponseCallback<TCCommonResponse>)

    /**
     * sendSportStatus
     */
    fun sendSportStatus(request: TCSendSportStatusRequest, callback: ResponseCallback<TCCommonResponse>)
    /**
     * This returns TCSendSportStatusRequest, the same model that sendSportStatus sends. The
     * request type also serves as the reported status.
     */
    fun querySportStatus(callback: ResponseCallback<TCSendSportStatusRequest>)

    /**
     * queryMeasureTimes
     */
    fun queryMeasureTimes(callback: ResponseCallback<TCWatchMeasureTime?>)
    /**
     * Main sleep and nap sleep use the same TCSleepDataRequest and TCDailySleepDataList types.
     * Only the choice of method tells an implementation which kind of sleep to read.
     */
    fun querySleepData(request: TCSleepDataRequest, callback: ResponseCallback<TCDailySleepDataList>)
    /**
     * The nap variant has the same signature shape as querySleepData, so passing a request meant
     * for one to the other still compiles.
     */
    fun queryNapSleepData(request: TCSleepDataRequest, callback: ResponseCallback<TCDailySleepDataList>)
    /**
     * Unlike queryBloodOxygenData, this takes no request, so the range of history returned is not
     * chosen by the caller. The result is a TCBloodOxygenList, not a TCMultiDayBloodOxygen.
     */
    fun queryHistoryBloodOxygen(callback: ResponseCallback<TCBloodOxygenList>)
    /**
     * This takes no parameters and returns one TCEventDictionary through the callback.
     */
    fun queryEventDictionary(callback: ResponseCallback<TCEventDictionary>)
    /**
     * The TCRealTimeDataRequest selects what to read, and the answer is a TCRealTimeDataList.
     * Unlike the start/stop measurement calls, this is a single request and reply.
     */
    fun queryRealTimeData(request: TCRealTimeDataRequest, callback: ResponseCallback<TCRealTimeDataList>)
    /**
     * This takes no input and returns TCSalesStatisticsInfo, a different model from the
     * TCSalesMarketInfo that queryDeviceSalesMarket returns.
     */
    fun querySalesStatistics(callback: ResponseCallback<TCSalesStatisticsInfo>)
    /**
     * The description request and its TCMutilLongDataFileInfo reply are declared across several
     * lines. The parameters follow the same order as every other method, with the callback last.
     */
    fun queryLongDataDescription(
        request: TCLongDataFileDescriptionRequest,
        callback: ResponseCallback<TCMutilLongDataFileInfo>
    )

    /**
     * This returns a TCCommonNumber for the file that the TCQueryTransFileRequest describes. A
     * caller can compare it with a file's size before calling requestSendFile, but nothing in
     * these signatures enforces that check.
     */
    fun queryFileSupportMaxSize(
        request: TCQueryTransFileRequest,
        callback: ResponseCallback<TCCommonNumber>
    )

    /**
     * Step history takes a TCStepRequest and answers with a TCStepsInfoList. It is the last query
     * declared, and it follows the same request-plus-callback shape.
     */
    fun queryStepList(request: TCStepRequest, callback: ResponseCallback<TCStepsInfoList>)
}
