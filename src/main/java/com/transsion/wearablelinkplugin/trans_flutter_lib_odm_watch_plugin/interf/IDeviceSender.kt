/*
 * Declares the contract for talking to the watch: each method takes an optional request model plus
 * an IDeviceCallback and returns nothing, so results come back only through the callback. Calls
 * that change watch state are typed with TransCommonResponse. Queries are typed with a specific
 * model or with TransCommonBoolean, TransCommonNumber or TransCommonString. Many settings come as
 * query and send pairs sharing one model type, such as time format, do-not-disturb time, sedentary
 * and drink-water reminders, bright-screen period and the 24-hour measurement switches.
 * Measurements and transfers have matching start or send and stop or abort calls.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf

import com.google.protobuf.BoolValue
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.EventDictionary
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameCountdownReminderInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.HistoryTrack
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.LogConfig
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.NotificationQuickReplyMessageList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.NotificationReminderModeInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.PhoneParameter
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.SupportLinkageRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAppGpsStateInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransBloodOxygenList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransBloodOxygenRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransBrightScreenPeriod
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCallingRemindInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonNumber
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonString
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransContactList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCustomWatchDial
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDailySleepDataList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDeviceInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialBinInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialLayout
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialLayoutInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDoNotDisturbTime
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDrinkWaterRemindTime
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransElectronCard
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransElectronCardSortList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransElectronCardTotalInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransEpoFileInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareFileInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareVersionInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransGoalSettings
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransGoalTypeRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransGpsSignalQualityInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransHRVRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransHeartRateReminder
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransHeartRateRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocationList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMeasureTime
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMediaControl
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMenstrualDataForMonth
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMenstrualDataRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMenstrualElements
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMultiDayBloodOxygen
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMultiDayHRV
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMultiDayHeartRate
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransNotificationsSwitchSetting
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPressureList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPressureRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPushMessage
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransQuickMessageList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSalesMarketInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSalesStatisticsInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSedentaryRemindInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSendMenstrualDate
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSendSportStatusRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSleepDataRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSoftSdkVersionInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSosContact
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportData
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransStepRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransStepsInfoList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSyncLanguage
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSyncTime
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSyncUserIdentity
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSyncUserInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransTemperatureFormat
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransTimeFormat
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransUserAllInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransVolumeControl
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClock
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClockIdsList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClockList

/**
 * Implementers must finish each call by invoking the given callback, because no method returns a
 * value. The callback's type parameter fixes the reply model, for example TransCommonResponse for
 * writes and TransCommonBoolean for switch queries. isSupportHeartRateReminder instead answers
 * with the protobuf BoolValue wrapper, so callers handle that reply differently from the other
 * yes-or-no queries. Connection handling (connect, disconnect, createBond, removeBond) uses the
 * same request-plus-callback shape with TransDeviceInfo. No order between these calls is enforced
 * here.
 */
interface IDeviceSender {
    /**
     * 下发闹钟
     * @param alarmInfo 闹钟信息
     * @param callback
     */
    fun sendAlarmInfo(alarmInfo: TransAlarmInfo, callback: IDeviceCallback<TransCommonResponse>)

    /**
     * 删除闹钟
     * @param alarmInfo 闹钟信息
     * @param callback
     */
    fun deleteAlarm(alarmInfo: TransAlarmInfo, callback: IDeviceCallback<TransCommonResponse>)

    /**
     * Reads the watch's alarms and returns them in one TransAlarmList, using the same model family
     * that sendAlarmInfo and deleteAlarm take one TransAlarmInfo at a time. It takes no request
     * argument, so it cannot filter or page, and callers get whatever full list the implementation
     * delivers to the callback.
     */
    fun queryAlarmList(callback: IDeviceCallback<TransAlarmList>)

    /**
     * 拍照
     * @param boolean TransCommonBoolean
     * @param callback
     */
    fun sendWatchEnterCamera(
        boolean: TransCommonBoolean,
        callback: IDeviceCallback<TransCommonResponse>
    )


    /**
     * 退出查找手机
     * @param callback
     */
    fun sendWatchExitFindPhone(callback: IDeviceCallback<TransCommonResponse>)

    /**
     * 手机音量
     * @param number
     */
    fun sendPhoneVolume(
        number: TransVolumeControl,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 接收电话信息
     * @param remindInfo  电话提醒信息
     */
    fun sendCallInfo(
        remindInfo: TransCallingRemindInfo,
        callback: IDeviceCallback<TransCommonResponse>
    )


    /**
     * 发送媒体控制动作
     */
    fun sendMediaControlAction(
        action: TransMediaControl,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 下发电子名片
     */
    fun sendElectronicCard(
        card: TransElectronCard,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 删除电子名片
     */
    fun sendRemoveElectronCard(
        number: TransCommonNumber,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 同步电话簿（通讯录）
     */
    fun sendWatchContacts(
        contacts: TransContactList,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 清空通讯录
     */
    fun clearWatchContacts(callback: IDeviceCallback<TransCommonResponse>)

    /**
     * 查询手表支持最大通讯录个数
     * 返回最大个数
     */
    fun queryWatchSupportMaxContactsNumber(callback: IDeviceCallback<TransCommonNumber>)

    /**
     * 发送手机位置
     */
    fun sendPhoneLocation(
        number: TransLocation,
        callback: IDeviceCallback<TransCommonResponse>
    )


    /**
     * 同步语言
     */
    fun syncLanguage(
        language: TransSyncLanguage,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 同步时间
     */
    fun syncTime(
        time: TransSyncTime,
        callback: IDeviceCallback<TransCommonResponse>
    )


    /**
     * 同步用户信息
     */
    fun sendUserInfo(
        info: TransSyncUserInfo,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 同步用户身份
     */
    fun sendUserIdentity(
        info: TransSyncUserIdentity,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 同步天气信息
     */
    fun sendWeatherInfo(
        info: TransWeatherInfoList,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询步数数据
     */
    fun queryStepList(
        info: TransStepRequest,
        callback: IDeviceCallback<TransStepsInfoList>
    )

    /**
     * 查询心率数据
     */
    fun queryHeartRateData(
        info: TransHeartRateRequest,
        callback: IDeviceCallback<TransMultiDayHeartRate>
    )

    /**
     * 查询压力数据
     */
    fun queryPressureData(
        info: TransPressureRequest,
        callback: IDeviceCallback<TransPressureList>
    )


    /**
     * 查询睡眠数据
     */
    fun querySleepData(
        info: TransSleepDataRequest,
        callback: IDeviceCallback<TransDailySleepDataList>
    )

    /**
     * 设置sos联系人
     */
    fun sendSosContact(
        info: TransSosContact,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查sos联系人信息
     */
    fun querySosContact(callback: IDeviceCallback<TransSosContact>)

    /**
     * 开始查找设备
     */
    fun sendFindDevice(callback: IDeviceCallback<TransCommonResponse>)

    /**
     * 关闭查找设备
     */
    fun sendStopFindDevice(callback: IDeviceCallback<TransCommonResponse>)

    /**
     * 同步app的gps状态
     */
    fun sendAppGpsState(
        gpsState: TransAppGpsStateInfo,
        callback: IDeviceCallback<TransCommonResponse>
    )
    /**
     *  同步app的gps信号质量
     */
    fun sendAppGpsSignalQuality(
        gpsState: TransGpsSignalQualityInfo,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询运动信息
     */

    fun querySportsInfo(callback: IDeviceCallback<TransSportData>)

    /**
     * 同步运动状态
     * @param request
     */
    fun sendSportStatus(
        request: TransSendSportStatusRequest,
        callback: IDeviceCallback<TransCommonResponse>,
    )

    /**
     * 查询手环支持最大快捷回复数
     */
    fun queryMaxQuickResponseMessagesCount(callback: IDeviceCallback<TransCommonNumber>)

    /**
     * 设置是否显示快捷回复入口
     * @param transCommonNumber
     * @param callback
     */
    fun sendShowQuickReplyEntrance(
        transCommonNumber: TransCommonBoolean,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询快捷回复消息列表
     * @param callback
     */
    fun queryQuickReplyMessages(callback: IDeviceCallback<TransQuickMessageList>)

    /**
     * 发送快捷回复消息列表
     * @param transQuickMessageList 消息列表
     * @param callback
     */
    fun sendQuickReplyMessages(
        transQuickMessageList: TransQuickMessageList,
        callback: IDeviceCallback<TransCommonResponse>
    )
    /**
     * 发送推送消息
     * @param transPushMessage 推送消息
     * @param callback
     */
    fun sendPushMessage(
        transPushMessage: TransPushMessage,
        callback: IDeviceCallback<TransCommonResponse>
    )


    /**
     * 查询体温单位
     *@param callback
     */
    fun queryTemperatureFormat(
        callback: IDeviceCallback<TransTemperatureFormat>
    )

    /**
     * 设置手环体温单位
     * @param callback
     */
    fun sendTemperatureFormat(
        transTemperatureFormat: TransTemperatureFormat,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询时间格式
     * @param callback
     */
    fun queryTimeFormat(
        callback: IDeviceCallback<TransTimeFormat>
    )

    /**
     * 设置时间格式
     * @param callback
     */
    fun sendTimeFormat(
        transTimeFormat: TransTimeFormat,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询手环表盘信息
     * @param callback
     */

    fun queryWatchDialLayout(
        callback: IDeviceCallback<TransDialLayout>
    )
    /**
     * 设置手环表盘信息
     * @param transDialLayout 表盘信息
     * @param callback
     */
    fun sendWatchDialLayout(
        transDialLayout: TransDialLayout,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 下发自定义表盘
     * @param transCustomWatchDial 自定义表盘信息
     * @param callback
     */
    fun sendCustomDial(
        transCustomWatchDial: TransCustomWatchDial,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 中止自定义表盘
     * @param callback
     */

    fun sendAbortCustomDial(callback: IDeviceCallback<TransCommonResponse>)

    /**
     * 推送表盘bin
     * @param transDialBinInfo 表盘bin信息
     * @param callback
     */
    fun sendDialBinFile(
        transDialBinInfo: TransDialBinInfo,
        callback: IDeviceCallback<TransCommonResponse>
    )
    /**
     * 中止表盘bin
     * @param callback
     */

    fun sendAbortDialBinFile(callback: IDeviceCallback<TransCommonResponse>)

    /**
     * 查询快捷回复列表
     */
    fun queryQuickResponseMessageList(callback: IDeviceCallback<NotificationQuickReplyMessageList>)

    /**
     * 清空快捷回复列表
     * @param request
     */
    fun clearQuickResponseMessage(
        request: NotificationQuickReplyMessageList, callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 发送快捷回复列表
     * @param request
     */
    fun sendQuickResponseMessageList(
        request: NotificationQuickReplyMessageList,
		callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询手环支持最大消息接收个数
     */
    fun queryMaxMessagesCount(callback: IDeviceCallback<TransCommonNumber>)

    /**
     * 下发日志配置
     * @param callback
     */
    fun sendLogConfig(logConfig: LogConfig, callback: IDeviceCallback<TransCommonResponse>)

    /**
     * 获取设备电量
     * @param callback
     */
    fun queryWatchBattery(callback: IDeviceCallback<TransCommonNumber>)


    /**
     * 查询测量时间
     */
    fun queryMeasureTimes(callback: IDeviceCallback<TransMeasureTime>)

    /**
     * 查询手环血氧历史数据
     * @param callback
     */
    fun queryHistoryBloodOxygen(callback: IDeviceCallback<TransBloodOxygenList>)


    /**
     * 查询是否支持单独心率提醒
     */
    fun isSupportHeartRateReminder(callback: IDeviceCallback<BoolValue>)

    /**
     * 设置心率提醒信息
     * @param transHeartRateReminder 提醒信息
     */
    fun sendHeartRateReminder(
        transHeartRateReminder: TransHeartRateReminder,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询心率提醒信息
     * @param callback
     */
    fun queryHeartRateReminder(callback: IDeviceCallback<TransHeartRateReminder>)


    /**
     * 中止固件升级
     */
    fun sendAbortFirmwareUpgrade(callback: IDeviceCallback<TransCommonResponse>)

    /**
     * 查营销特做信息
     */
    fun queryDeviceSalesMarket(callback: IDeviceCallback<TransSalesMarketInfo>)

    /**
     * 查询销售统计信息
     */
    fun querySalesStatistics(callback: IDeviceCallback<TransSalesStatisticsInfo>)

    /**
     * 下发GPS列表
     * @param info
     */
    fun sendGpsList(info: TransLocationList, callback: IDeviceCallback<TransCommonResponse>)

    /**
     * 开启血氧测量
     */
    fun startMeasureBloodOxygen(
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 停止血氧测量
     */
    fun stopMeasureBloodOxygen(callback: IDeviceCallback<TransCommonResponse>)

    /**
     * 打开心率测量
     */
    fun startMeasureHeartRateData(
        callback: IDeviceCallback<TransCommonResponse>,
    )

    /**
     * 关闭心率测量
     */
    fun stopMeasureHeartRateData(callback: IDeviceCallback<TransCommonResponse>)

    /**
     * 开启HRV测量
     */
    fun startMeasureHRVData(
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 停止HRV测量
     */
    fun stopMeasureHRVData(callback: IDeviceCallback<TransCommonResponse>)

    /**
     * 查询血氧数据
     */
    fun queryBloodOxygenData(
        info: TransBloodOxygenRequest,
        callback: IDeviceCallback<TransMultiDayBloodOxygen>
    )

    /**
     * 查询手表支持的世界时间列表
     */
    fun queryWorldClockList(callback: IDeviceCallback<TransWorldClockList>)

    /**
     * 设置世界时间
     *
     * @param [transWorldClock] 世界时间 model
     * @param [callback] 回调
     */
    fun sendWorldClock(
        transWorldClock: TransWorldClock,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 删除世界时间
     *
     * @param [clockIdsList] 删除的 id 列表
     * @param [callback] 回调
     */
    fun sendRemoveWorldClock(
        clockIdsList: TransWorldClockIdsList,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 排序世界时间
     *
     * @param [idsList] 排序后的 id 列表
     * @param [callback] 回调
     */
    fun sendSortWorldClock(
        idsList: TransWorldClockIdsList,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 排序电子名片
     *
     * @param [cardSortList] 排序后的电子名片id列表
     * @param [callback] 回调
     */
    fun sendSortElectronicCards(
        cardSortList: TransElectronCardSortList,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询 24 小时连续血氧设置状态
     *
     * @param [callback] 回调
     */
    fun query24hBloodOxygenSwitchState(callback: IDeviceCallback<TransCommonBoolean>)

    /**
     * 设置 24 小时连续血氧测量开关
     *
     * @param [boolean] 开关状态
     * @param [callback] 回调
     */
    fun send24hBloodOxygenSwitchState(
        boolean: TransCommonBoolean,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询 24 小时连续心率设置状态
     *
     * @param [callback] 回调
     */
    fun query24hHeartRateSwitchState(callback: IDeviceCallback<TransCommonBoolean>)

    /**
     * 设置 24 小时连续心率设置状态
     *
     * @param [boolean] 开关状态
     * @param [callback] 回调
     */
    fun send24hHeartRateSwitchState(
        boolean: TransCommonBoolean,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询 24 小时连续压力设置状态
     *
     * @param [callback] 回调
     */
    fun query24hPressureSwitchState(callback: IDeviceCallback<TransCommonBoolean>)

    /**
     * 设置 24 小时连续压力测量开关状态
     *
     * @param [transCommonBoolean] 开关状态
     * @param [callback] 回调
     */
    fun send24hPressureSwitchState(transCommonBoolean: TransCommonBoolean, callback: IDeviceCallback<TransCommonResponse>)

    /**
     * 开始测量压力
     *
     * @param [callback] 回调
     */
    fun startMeasurePressure(callback: IDeviceCallback<TransCommonResponse>)

    /**
     * 停止测量压力
     *
     * @param [callback] 回调
     */
    fun stopMeasurePressure(callback: IDeviceCallback<TransCommonResponse>)

    /**
     * 查询 24 小时连续 HRV 测量开关状态
     *
     * @param [callback] 回调
     */
    fun query24hHRVSwitchState(callback: IDeviceCallback<TransCommonBoolean>)

    /**
     * 设置 24 小时连续 HRV 测量开关状态
     *
     * @param [boolean] 开关状态
     * @param [callback] 回调
     */
    fun send24hHRVSwitchState(
        boolean: TransCommonBoolean,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询 24 小时连续 HRV 测量数据
     *
     * @param [transHRVRequest] 日期请求
     * @param [callback] 回调
     */
    fun queryHRVData(
        transHRVRequest: TransHRVRequest,
        callback: IDeviceCallback<TransMultiDayHRV>
    )

    /**
     * 查询设备事件字典
     *
     * @param [callback] 回调
     */
    fun queryEventDictionary(callback: IDeviceCallback<EventDictionary>)

    /**
     * 查询用户全部信息
     *
     * @param [callback] 回调
     */
    fun queryUserAllInfo(callback: IDeviceCallback<TransUserAllInfo>)

    /**
     * 查询勿扰开关状态
     */
    fun queryDoNotDisturbSwitchState(callback: IDeviceCallback<TransCommonBoolean>)

    /**
     * 设置勿扰状态
     *
     * @param [boolean] 状态
     * @param [callback] 回调
     */
    fun sendDoNotDisturbSwitchState(
        boolean: TransCommonBoolean,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询勿扰时间
     *
     * @param [callback] 回调
     */
    fun queryDoNotDisturbTime(callback: IDeviceCallback<TransDoNotDisturbTime>)

    /**
     * 设置勿扰时间
     *
     * @param [doNotDisturbTime] 勿扰时间
     * @param [callback] 回调
     */
    fun sendDoNotDisturbTime(
        doNotDisturbTime: TransDoNotDisturbTime,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询久坐开关
     *
     * @param [callback] 回调
     */
    fun querySedentarySwitchState(callback: IDeviceCallback<TransCommonBoolean>)

    /**
     * 设置久坐开关状态
     *
     * @param [boolean] 状态
     * @param [callback] 回调
     */
    fun sendSedentarySwitchState(
        boolean: TransCommonBoolean,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询久坐提醒信息
     *
     * @param [callback] 回调
     */
    fun querySedentaryRemindTime(callback: IDeviceCallback<TransSedentaryRemindInfo>)

    /**
     * 设置久坐提醒
     *
     * @param [info] 久坐提醒 model 对象
     * @param [callback] 回调
     */
    fun sendSedentaryRemindInfo(
        info: TransSedentaryRemindInfo,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询喝水提醒开关状态
     *
     * @param [callback] 回调
     */
    fun queryDrinkWaterSwitchState(callback: IDeviceCallback<TransCommonBoolean>)

    /**
     * 设置喝水开关状态
     *
     * @param [boolean] 状态
     * @param [callback] 回调
     */
    fun sendDrinkWaterSwitchState(
        boolean: TransCommonBoolean,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询喝水提醒
     *
     * @param [callback] 回调
     */
    fun queryDrinkWaterRemindTime(callback: IDeviceCallback<TransDrinkWaterRemindTime>)

    /**
     * 设置喝水提醒
     *
     * @param [info] 喝水提醒 model
     * @param [callback] 回调
     */
    fun sendDrinkWaterRemindTime(
        info: TransDrinkWaterRemindTime,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 清除历史埋点信息
     */
    fun clearHistoryAthenaTrackEvent(
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询历史埋点信息
     */
    fun queryHistoryAthenaTrackEvent(
        phoneParameter: PhoneParameter,
        callback: IDeviceCallback<HistoryTrack>
    )

    /**
     * 查询运动数据
     */
    fun querySportsData(callback: IDeviceCallback<TransSportData>)

    /**
     * 查询开启亮屏状态
     */
    fun queryBrightScreenSwitchState(callback: IDeviceCallback<TransCommonBoolean>)

    /**
     * 查询开启亮屏时长
     */
    fun queryBrightScreenTime(callback: IDeviceCallback<TransCommonNumber>)

    /**
     * 查询开启亮屏时间范围
     */
    fun queryBrightScreenPeriod(callback: IDeviceCallback<TransBrightScreenPeriod>)

    /**
     * 查询电子名片信息
     */
    fun queryElectronCard(callback: IDeviceCallback<TransElectronCardTotalInfo>)

    /**
     * 设置开启亮屏状态
     */
    fun sendBrightScreenSwitchState(
        boolean: TransCommonBoolean,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 设置开启亮屏时长
     */
    fun sendBrightScreenTime(
        time: TransCommonNumber,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 设置开启亮屏时间范围
     */
    fun sendBrightScreenPeriod(
        period: TransBrightScreenPeriod,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 开启同步运动模式
     */
    fun startSyncSportData(boolean: TransCommonBoolean, callback: IDeviceCallback<TransCommonResponse>)

    /**
     * 连接设备
     */
    fun connect(deviceInfo: TransDeviceInfo, callback: IDeviceCallback<TransCommonResponse>)

    /**
     * 断开连接设备
     */
    fun disconnect(deviceInfo: TransDeviceInfo, callback: IDeviceCallback<TransCommonResponse>)

    /**
     * 配对设备
     */
    fun createBond(deviceInfo: TransDeviceInfo, callback: IDeviceCallback<TransCommonResponse>)

    /**
     * 移除设备
     */
    fun removeBond(deviceInfo: TransDeviceInfo, callback: IDeviceCallback<TransCommonResponse>)

    /**
     * 查询世界时钟最多支持个数
     */
    fun querySupportWorldClockCount(callback: IDeviceCallback<TransCommonNumber>)

    /**
     * 下发游戏倒计时类型信息
     */
    fun sendGameCountdownReminder(
        gameCountdownReminderInfo: GameCountdownReminderInfo,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询运动状态
     */
    fun querySportStatus(callback: IDeviceCallback<TransSendSportStatusRequest>)

    /**
     * 查询是否支持联动
     */
    fun queryIsSupportLinkage(
        supportLinkageRequest: SupportLinkageRequest,
        callback: IDeviceCallback<TransCommonBoolean>
    )

    /**
     * 设置通知提醒模式
     */
    fun sendNotificationReminderMode(
        notificationReminderModeInfo: NotificationReminderModeInfo,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询固件版本信息
     */
    fun queryFirmwareVersion(callback: IDeviceCallback<TransFirmwareVersionInfo>)

    /**
     * 设置通知开关
     */
    fun sendNotificationsSwitchSetting(
        notificationsSwitchSetting: TransNotificationsSwitchSetting,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询通知开关
     */
    fun queryNotificationsSwitchSetting(callback: IDeviceCallback<TransNotificationsSwitchSetting>)

    /**
     * 查询软件SDK版本信息
     */
    fun querySoftSdkVersionInfo(callback: IDeviceCallback<TransSoftSdkVersionInfo>)

    /**
     * 下发EPO文件
     */
    fun sendEpoFiles(epoFileInfo: TransEpoFileInfo, callback: IDeviceCallback<TransCommonResponse>)

    /**
     * 开始固件升级
     */
    fun sendStartFirmwareUpgrade(
        firmwareFileInfo: TransFirmwareFileInfo,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询小睡数据
     */
    fun queryNapSleepData(
        sleepDataRequest: TransSleepDataRequest,
        callback: IDeviceCallback<TransDailySleepDataList>
    )

    /**
     * 下发选中的表盘信息
     */
    fun sendSelectedDialInfo(
        selectedDialInfo: TransDialLayoutInfo,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询选中的表盘信息
     */
    fun querySelectedDialInfo(
        callback: IDeviceCallback<TransDialLayoutInfo>
    )

    /**
     * 下发目标设置
     */
    fun sendWatchGoal(
        transGoalSettings: TransGoalSettings,
        callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询目标
     */
    fun queryWatchGoal(
        transGoalTypeRequest: TransGoalTypeRequest,
        callback: IDeviceCallback<TransCommonNumber>
    )

    /**
     * 查询蓝牙mac 地址
     */
    fun queryBluetoothAddress(
        callback: IDeviceCallback<TransCommonString>
    )

    /**
     * 发送月经数据
     */
    fun sendMenstrualDate(
        info: TransSendMenstrualDate, callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询月经数据
     */
    fun queryMenstrualData(
        info: TransMenstrualDataRequest, callback: IDeviceCallback<TransMenstrualDataForMonth>
    )

    /**
     * 发送月经相关参数
     */
    fun sendMenstrualElements(
        info: TransMenstrualElements, callback: IDeviceCallback<TransCommonResponse>
    )

    /**
     * 查询月经相关参数
     */
    fun queryMenstrualElements(
        callback: IDeviceCallback<TransMenstrualElements>
    )

    /**
     * 查询是否支持月经提醒
     */
    fun querySupportMenstrual(
        callback: IDeviceCallback<TransCommonBoolean>
    )
}
