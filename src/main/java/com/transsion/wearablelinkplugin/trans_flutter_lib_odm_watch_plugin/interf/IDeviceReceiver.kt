/*
 * Declares the event callbacks a device sender can report through, one method per kind of watch
 * event. Every method takes a single plugin model object, except onEpoFileRequest and
 * onAlarmChanged, which take nothing. ApplicationDeviceInterface receives an implementation in its
 * constructor as mDeviceReceiver, so its subclasses hold one receiver and pass each event through
 * it. The interface holds no state and fixes no order of calls.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.LogInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.NotificationQuickReplyMessage
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAppGpsStateRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransBindState
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransBloodOxygenMeasureResult
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCallActionOnWatch
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonNumber
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.ElraDorState
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialLayoutInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialTransInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDoNotDisturbTime
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDrinkWaterRemindTime
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFindPhoneMessage
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareUpdateInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransGoalSettings
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransHRVMeasureResult
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransHeartRateMeasureResult
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMediaControl
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransNotificationsSwitchSetting
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPhoneCameraControl
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPressureMeasureResult
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransReplyQuickMessage
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSedentaryRemindInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportState
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransTemperatureFormat
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransTimeFormat

/**
 * No method has a default body, so every implementation must define all of them.
 */
interface IDeviceReceiver {

    fun onDialTransUpdate(info: TransDialTransInfo)

    fun onDialLayoutChange(info: TransDialLayoutInfo)

    /**
     * Takes no argument, so the call carries only the fact that a request arrived. Any data needed
     * to answer it must come from elsewhere.
     */
    fun onEpoFileRequest()

    /**
     * Connection changes arrive as ElraDorState. Bind changes arrive separately, through
     * onBindStateChange.
     */
    fun onConnectStateChange(state: ElraDorState)

    fun onFirmwareUpdate(info: TransFirmwareUpdateInfo)

    fun onTimeFormatChanged(format: TransTimeFormat)

    fun onTemperatureFormatChanged(format: TransTemperatureFormat)

    /**
     * Carries no data, so an implementation learns only that alarms changed, not their new values.
     */
    fun onAlarmChanged()

    /**
     * Finding duration, steps, battery, bright screen time and contact transfer progress all share
     * TransCommonNumber. Only the callback that fired tells these values apart.
     */
    fun onFindingDeviceDuration(number: TransCommonNumber)

    fun onFindPhone(message: TransFindPhoneMessage)

    fun onBindStateChange(state: TransBindState)

    fun onStepChange(number: TransCommonNumber)

    fun onBatteryChanged(number: TransCommonNumber)

    fun onMeasureBloodOxygen(result: TransBloodOxygenMeasureResult)

    fun onMeasureHeartRate(result: TransHeartRateMeasureResult)

    fun onMeasurePressure(result: TransPressureMeasureResult)

    fun onMeasureHRV(result: TransHRVMeasureResult)

    /**
     * Heart rate switch, do-not-disturb switch, battery saving and bright screen switch all arrive
     * as TransCommonBoolean. The method called identifies the setting.
     */
    fun onHeartRateSwitchStateChanged(value: TransCommonBoolean)

    fun onNoDisturbSwitchChange(value: TransCommonBoolean)

    /**
     * The do-not-disturb time arrives apart from its switch in onNoDisturbSwitchChange. An
     * implementation that handles only one of the two sees only half of that setting.
     */
    fun onNoDisturbTimeChange(time: TransDoNotDisturbTime)

    fun onBatterySavingChanged(value: TransCommonBoolean)

    fun onBrightScreenSwitchChange(value: TransCommonBoolean)

    fun onBrightScreenTimeChange(number: TransCommonNumber)

    fun onDrinkWaterTimeChange(time: TransDrinkWaterRemindTime)

    fun onSedentaryTimeChange(info: TransSedentaryRemindInfo)

    fun onSportDataChange(info: TransSportInfo)

    fun onGoalChange(settings: TransGoalSettings)

    fun onCallAction(action: TransCallActionOnWatch)

    fun onNotificationSwitchSettingsChanged(setting: TransNotificationsSwitchSetting)

    fun onCameraControl(control: TransPhoneCameraControl)

    /**
     * Sport state arrives apart from the sport data passed to onSportDataChange.
     */
    fun onSportStateChange(state: TransSportState)

    fun onMediaControl(control: TransMediaControl)

    fun onLogReceive(info: LogInfo)

    fun onAppGpsStateRequest(request: TransAppGpsStateRequest)

    /**
     * Quick replies come through two callbacks with different types: this one with
     * TransReplyQuickMessage, and onNotificationReply with NotificationQuickReplyMessage.
     */
    fun onReplyQuickMessage(message: TransReplyQuickMessage)

    fun onContactTransferProgress(number: TransCommonNumber)

    fun onNotificationReply(message: NotificationQuickReplyMessage)
}
