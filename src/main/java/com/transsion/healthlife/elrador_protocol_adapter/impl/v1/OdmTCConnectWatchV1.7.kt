package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import android.app.Application
import watch.callback.ResponseCallback
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toAlarmBean
import com.transsion.elrador.watch.plugin.impl.AndroidToFlutterDispatcher
import com.transsion.elrador.watch.plugin.model.TCAlarmInfo
import com.transsion.elrador.watch.plugin.model.TCAppGpsStateInfo
import com.transsion.elrador.watch.plugin.model.TCBrightScreenPeriod
import com.transsion.elrador.watch.plugin.model.TCCallAction
import com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo
import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import com.transsion.elrador.watch.plugin.model.TCDoNotDisturbTime
import com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime
import com.transsion.elrador.watch.plugin.model.TCFileBlock
import com.transsion.elrador.watch.plugin.model.TCGpsSignalQualityInfo
import com.transsion.elrador.watch.plugin.model.TCHeartRateReminder
import com.transsion.elrador.watch.plugin.model.TCLocation
import com.transsion.elrador.watch.plugin.model.TCLocationList
import com.transsion.elrador.watch.plugin.model.TCLogConfig
import com.transsion.elrador.watch.plugin.model.TCMediaAction
import com.transsion.elrador.watch.plugin.model.TCMediaControl
import com.transsion.elrador.watch.plugin.model.TCMenstrualElements
import com.transsion.elrador.watch.plugin.model.TCNotificationsSwitchSetting
import com.transsion.elrador.watch.plugin.model.TCSendMenstrualDate
import com.transsion.elrador.watch.plugin.model.TCWatchElectronCard
import com.transsion.wearablelinksdk.bean.TransLocation
import com.transsion.wearablelinksdk.bean.WatchBrightScreenPeriodBean
import com.transsion.wearablelinksdk.bean.WatchCallInfoBean
import com.transsion.wearablelinksdk.bean.WatchElectronCardBean
import com.transsion.wearablelinksdk.bean.WatchHeartRateReminderBean
import kotlinx.coroutines.CoroutineScope
import protocol.TCConnectWatch
import kotlin.NotImplementedError

/**
 * Adapts each TC watch message to a call on getTransHealthDevice(). Most handlers answer the
 * callback with a default TCCommonResponse right after that call, with nothing taken from the
 * device's reply.
 */
class OdmTCConnectWatchV1 : TCConnectWatch() {

    val application: Application

    val androidToFlutterDispatcher: AndroidToFlutterDispatcher

    val scope: CoroutineScope

    val delegate: OdmWatchDelegate


    /**
     * Stays null until the first time message arrives. flushDoNotDisturb may therefore run with
     * only one of the time or the switch known.
     */
    var doNotDisturbTime: TCDoNotDisturbTime? = null


    override fun sendDoNotDisturbTime(
            time: TCDoNotDisturbTime,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        // Time and switch arrive in separate messages, so each is cached here and both handlers
        // share one flush. Storing the value before the flush lets the flush see it.
        doNotDisturbTime = time
        flushDoNotDisturb()
        callback.sendSuccess(TCCommonResponse.getDefaultInstance())
    }

    /**
     * Holds the switch value from sendDoNotDisturbSwitchState. It is null until that message
     * arrives.
     */
    var customDialFlag: Boolean? = null

    override fun sendDoNotDisturbSwitchState(
            value: TCCommonBoolean,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        // Stored before flushDoNotDisturb so the flush reads the new switch value together with
        // any cached time.
        customDialFlag = value.enable
        flushDoNotDisturb()
        callback.sendSuccess(TCCommonResponse.getDefaultInstance())
    }

//=========================喝水提醒===========================//

    var drinkWaterRemindTime: TCDrinkWaterRemindTime? = null

    override fun sendDrinkWaterRemindTime(
            remindTime: TCDrinkWaterRemindTime,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        // Drink-water time and switch follow the same pattern as do-not-disturb: each is cached,
        // then flushDrinkWater runs with whatever is known.
        drinkWaterRemindTime = remindTime
        flushDrinkWater()
        callback.sendSuccess(TCCommonResponse.getDefaultInstance())
    }


    /**
     * Null until the first switch message arrives.
     */
    var drinkWaterEnabled: Boolean? = null

    override fun sendDrinkWaterSwitchState(
            value: TCCommonBoolean,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        drinkWaterEnabled = value.enable
        flushDrinkWater()
        callback.sendSuccess(TCCommonResponse.getDefaultInstance())
    }

    override fun send24hHeartRateSwitchState(
            value: TCCommonBoolean,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        getTransHealthDevice().send24hHeartRateSwitchState(value.enable)
        callback.sendSuccess(TCCommonResponse.getDefaultInstance())
    }

    override fun send24hPressureSwitchState(
            value: TCCommonBoolean,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        getTransHealthDevice().send24hPressureSwitchState(value.enable)
        callback.sendSuccess(TCCommonResponse.getDefaultInstance())
    }

    override fun send24hHRVSwitchState(
            value: TCCommonBoolean,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        getTransHealthDevice().send24hHRVSwitchState(value.enable)
        callback.sendSuccess(TCCommonResponse.getDefaultInstance())
    }

    override fun sendFindDevice(callback: ResponseCallback<TCCommonResponse>) {
        getTransHealthDevice().findDevice()
        callback.sendSuccess(TCCommonResponse.getDefaultInstance())
    }

    override fun sendCallInfo(
            info: TCCallingRemindInfo,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        logDebug("sendCallInfo $info")
        // info.action!! throws if the action is unset. That happens before anything is sent, so
        // the callback is then never answered.
        getTransHealthDevice().sendCallInfo(
                WatchCallInfoBean(
                        info.enable,
                        when (info.action!!) {
                            // Device codes are 1 for incoming, 2 for missed and 3 for call. Any
                            // other action, such as an unrecognized one, is sent as 0.
                            TCCallAction.TC_INCOMING_CALL_ACTION -> 1
                            TCCallAction.TC_MISSED_CALL_ACTION -> 2
                            TCCallAction.TC_CALL_ACTION -> 3
                            else -> 0

                        },
                        info.contactInfo,
                        info.name,
                        info.phoneNum
                )
        )
        callback.sendSuccess(TCCommonResponse.getDefaultInstance())
    }

    override fun sendMenstrualDate(
            date: TCSendMenstrualDate,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        // One message type carries either boundary of a period, and isStartDate selects which
        // device call receives date.
        if (date.isStartDate) {
            getTransHealthDevice().sendMenstrualStartDay(date.date)
        } else {
            getTransHealthDevice().sendMenstrualEndDay(date.date)
        }
        callback.sendSuccess(TCCommonResponse.getDefaultInstance())
    }

    override fun sendMenstrualElements(
            elements: TCMenstrualElements,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        // Argument order matters here: period, then its duration, then cycle length.
        getTransHealthDevice().sendMenstrual3Elements(
                elements.menstrualPeriod,
                elements.durationOfMenstrualPeriod,
                elements.lengthOfMenstrualCycle
        )
        callback.sendSuccess(TCCommonResponse.getDefaultInstance())
    }

//=====================闹钟========================//

    override fun sendAlarmInfo(
            info: TCAlarmInfo,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        getTransHealthDevice().sendAlarmsInfo(info.toAlarmBean())
        callback.sendSuccess(TCCommonResponse.getDefaultInstance())

    }


    override fun sendGpsList(
            list: TCLocationList,
            callback: ResponseCallback<TCCommonResponse>
    ) {

    }

//=====================心率阈值========================//

    override fun sendHeartRateReminder(
            reminder: TCHeartRateReminder,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        // The bean takes enable/threshold pairs in a fixed order: daily low, daily high, then
        // sport high.
        getTransHealthDevice().sendHeartRateReminder(
                WatchHeartRateReminderBean(
                        reminder.enableDailyLow,
                        reminder.thresholdDailyLow,
                        reminder.enableDailyHigh,
                        reminder.thresholdDailyHigh,
                        reminder.enableSportHigh,
                        reminder.thresholdSportHigh
                )
        )
        callback.sendSuccess(TCCommonResponse.getDefaultInstance())
    }

    override fun sendAppGpsState(
            info: TCAppGpsStateInfo,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        // Acknowledged without contacting the device.
        callback.sendSuccess(TCCommonResponse.getDefaultInstance())
    }

    override fun sendAppGpsSignalQuality(
            info: TCGpsSignalQualityInfo,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        // Acknowledged without contacting the device.
        callback.sendSuccess(TCCommonResponse.getDefaultInstance())
    }

    override fun sendMediaControlAction(
            control: TCMediaControl,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        // Without a usable action there is nothing to forward to the watch
        if (control.mediaAction == null || control.mediaAction == TCMediaAction.UNRECOGNIZED) {
            callback.sendSuccess(TCCommonResponse.getDefaultInstance())
            return
        }
        getTransHealthDevice().sendMediaControlAction(
                when (control.mediaAction!!) {
                    // The device takes actions as numbers 1 to 6 in this order. Reordering these
                    // branches changes what the watch does for each action.
                    TCMediaAction.MEDIA_PLAY_ACTION -> 1
                    TCMediaAction.MEDIA_PLAY_PAUSE_ACTION -> 2
                    TCMediaAction.MEDIA_NEXT_ACTION -> 3
                    TCMediaAction.MEDIA_PREVIOUS_ACTION -> 4
                    TCMediaAction.VOLUME_UP_ACTION -> 5
                    TCMediaAction.VOLUME_DOWN_ACTION -> 6
                    else -> 0
                }
        )
        callback.sendSuccess(TCCommonResponse.getDefaultInstance())
    }

    override fun sendLogConfig(
            config: TCLogConfig,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun sendBrightScreenSwitchState(
            value: TCCommonBoolean,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        getTransHealthDevice().sendBrightScreenSwitchState(value.enable)
        callback.sendSuccess(TCCommonResponse.getDefaultInstance())
    }

    override fun sendBrightScreenTime(
            number: TCCommonNumber,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        getTransHealthDevice().sendBrightScreenTime(number.number)
        callback.sendSuccess(TCCommonResponse.getDefaultInstance())
    }

    override fun sendBrightScreenPeriod(
            period: TCBrightScreenPeriod,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        // Start and end are passed as separate hour and minute fields. No range or ordering check
        // is applied here.
        getTransHealthDevice().sendBrightScreenPeriod(
                WatchBrightScreenPeriodBean(
                        period.startHour,
                        period.startMinute,
                        period.endHour,
                        period.endMinute
                )
        )
        callback.sendSuccess(TCCommonResponse.getDefaultInstance())
    }

    override fun sendElectronicCard(
            card: TCWatchElectronCard,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        getTransHealthDevice().sendElectronicCard(
                WatchElectronCardBean(
                        card.id,
                        card.title,
                        card.url
                )
        )
        callback.sendSuccess(TCCommonResponse.getDefaultInstance())
    }

    /**
     * For example, a latitude of 225000000 becomes 22.5 degrees. Dividing by a Double literal
     * keeps the fraction that integer division would drop.
     */
    override fun sendPhoneLocation(
            location: TCLocation,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        // Coordinates arrive as integers scaled by 1e7
        getTransHealthDevice().sendPhoneLocationForEpo(
                TransLocation(
                        location.latitude/10000000.0,
                        location.longitude/10000000.0,

                        )
        )
        callback.sendSuccess(TCCommonResponse.getDefaultInstance())
    }

    override fun sendNotificationsSwitchSetting(
            setting: TCNotificationsSwitchSetting,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        // Acknowledged without contacting the device.
        callback.sendSuccess(TCCommonResponse.getDefaultInstance())
    }

    override fun sendFileBlock(
            block: TCFileBlock,
            callback: ResponseCallback<TCCommonResponse>
    ) {
        // Acknowledged without contacting the device. The block is not forwarded.
        callback.sendSuccess(TCCommonResponse.getDefaultInstance())
    }

}
