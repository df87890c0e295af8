/*
 * Turns each device-manager event that Dart sends over the plug-in's method channel into a call on
 * the native receiver. The method name alone picks the protobuf type that the argument bytes are
 * decoded into. Several events share one type, so only the name tells them apart. Each branch
 * reads plugin.receiver itself at the moment of the call, so a receiver set or cleared between
 * calls takes effect on the next event. No branch catches anything, so every cast, parse or
 * receiver failure leaves the function as an exception.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.google.protobuf.InvalidProtocolBufferException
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
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/** Log tag of this plug-in's channel traffic. */
internal const val TAG = "NativeCallDevicemanagerPlugin"

/**
 * Dart's calls on the plug-in's channel: each IDeviceReceiver event is decoded from its bytes and
 * handed to the registered receiver. The same dispatch stands in DelegatingHandler.onMethodCall.
 * parseFrom throws InvalidProtocolBufferException on bytes that do not decode.
 */
@Throws(InvalidProtocolBufferException::class)
internal fun handleMethodCall(
    plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    call: MethodCall,
    result: MethodChannel.Result
) {
    // Both lines log every incoming call, including names that end in notImplemented.
    Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager method:" + call.method)
    // call.arguments is concatenated as is, so a ByteArray payload is logged as its array type and
    // identity hash, not its bytes, and a missing payload is logged as null.
    Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager arguments:" + call.arguments)
    // Names are matched exactly and case-sensitively. Any unmatched name falls through to
    // result.notImplemented(), the only branch that uses result.
    when (call.method) {
        "onAlarmChanged" -> {
            // This event carries no payload, so call.arguments is never read.
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onAlarmChanged")
            // A null receiver drops the event without any log or reply.
            val _callback = plugin.receiver
            _callback?.onAlarmChanged()
        }
        "onFindingDeviceDuration" -> {
            val _callback = plugin.receiver
            // When receiver is null, the safe call skips its arguments. The bytes are then
            // neither cast nor parsed, so a malformed payload goes unnoticed here. Branches
            // that parse into a local first throw instead.
            _callback?.onFindingDeviceDuration(TransCommonNumber.parseFrom(call.arguments as ByteArray))
        }
        "onBatteryChanged" -> {
            // Parsing happens before the receiver check. A payload that is not a ByteArray, or
            // does not decode as a TransCommonNumber, throws even when no receiver is set. The
            // log line shows the decoded message, not raw bytes.
            val argument = TransCommonNumber.parseFrom(call.arguments as ByteArray)
            // Written before plugin.receiver is read, so the decoded battery message is logged
            // even when no receiver is there to take it.
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onBatteryChanged:$argument")
            val _callback = plugin.receiver
            _callback?.onBatteryChanged(argument)
        }
        "onBindStateChange" -> {
            val _callback = plugin.receiver
            // TransBindState is decoded only when a receiver is set, and the bind state is never
            // logged in decoded form.
            _callback?.onBindStateChange(TransBindState.parseFrom(call.arguments as ByteArray))
        }
        "onConnectStateChange" -> {
            // A null or non-ByteArray argument fails the cast before parseFrom runs, throwing an
            // exception other than the declared InvalidProtocolBufferException; this holds for
            // every branch that casts.
            val argument = ElraDorState.parseFrom(call.arguments as ByteArray)
            // The log label is connectState, not the method name, so a search for
            // onConnectStateChange in the log finds only the entry lines.
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager connectState:$argument")
            val _callback = plugin.receiver
            _callback?.onConnectStateChange(argument)
        }
        "onBrightScreenTimeChange" -> {
            // TransCommonNumber carries the finding duration, battery, bright-screen time, step
            // count and contact transfer progress alike; only the method name tells these values
            // apart.
            val argument = TransCommonNumber.parseFrom(call.arguments as ByteArray)
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onBrightScreenTimeChange:$argument")
            val _callback = plugin.receiver
            _callback?.onBrightScreenTimeChange(argument)
        }
        "onBatterySavingChanged" -> {
            val _callback = plugin.receiver
            // TransCommonBoolean is shared the same way by the battery saving, heart-rate switch,
            // bright-screen switch and no-disturb switch events.
            _callback?.onBatterySavingChanged(TransCommonBoolean.parseFrom(call.arguments as ByteArray))
        }
        //时间格式改变
        "onTimeFormatChanged" -> {
            val _callback = plugin.receiver
            // Unlike the temperature format below, the time format is decoded only when a receiver
            // is set.
            _callback?.onTimeFormatChanged(TransTimeFormat.parseFrom(call.arguments as ByteArray))
        }

        //温度格式改变
        "onTemperatureFormatChanged" -> {
            // Decoded ahead of the receiver check like the logging branches, yet this one writes
            // no line with the decoded value.
            val argument = TransTemperatureFormat.parseFrom(call.arguments as ByteArray)
            val _callback = plugin.receiver
            _callback?.onTemperatureFormatChanged(argument)
        }

        //目标设置改变
        "onGoalChange" -> {
            val _callback = plugin.receiver
            // Goal settings are decoded only for a registered receiver, so their content never
            // reaches the log.
            _callback?.onGoalChange(TransGoalSettings.parseFrom(call.arguments as ByteArray))
        }

        //步数改变
        "onStepChange" -> {
            // An empty ByteArray decodes to the message's default instance, whose fields read as
            // zero, false or empty, and it is delivered like a real reading.
            val argument = TransCommonNumber.parseFrom(call.arguments as ByteArray)
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onStepChange:$argument")
            val _callback = plugin.receiver
            // The step count is logged, then passed on as the decoded message without any range
            // check on its value.
            _callback?.onStepChange(argument)
        }

        //心率开关状态改变
        "onHeartRateSwitchStateChanged" -> {
            // isOpen holds the whole TransCommonBoolean message, not a Boolean; the receiver gets
            // the message and reads the flag itself.
            val isOpen = TransCommonBoolean.parseFrom(call.arguments as ByteArray)
            val _callback = plugin.receiver
            _callback?.onHeartRateSwitchStateChanged(isOpen) // 心率开关状态
        }

        //亮屏开关状态改变
        "onBrightScreenSwitchChange" -> {
            val argument = TransCommonBoolean.parseFrom(call.arguments as ByteArray)
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onBrightScreenSwitchChange:$argument")
            val _callback = plugin.receiver
            _callback?.onBrightScreenSwitchChange(argument) // 亮屏开关状态
        }

        //心率测量
        "onMeasureHeartRate" -> {
            // Heart rate, pressure, HRV and blood oxygen each have their own result type, and all
            // four branches keep the same decode, log, deliver order.
            val argument = TransHeartRateMeasureResult.parseFrom(call.arguments as ByteArray)
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onMeasureHeartRate:$argument")
            val _callback = plugin.receiver
            _callback?.onMeasureHeartRate(argument)
        }

        //压力测量
        "onMeasurePressure" -> {
            val argument = TransPressureMeasureResult.parseFrom(call.arguments as ByteArray)
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onMeasurePressure:$argument")
            val _callback = plugin.receiver
            _callback?.onMeasurePressure(argument)
        }

        "onMeasureHRV" -> {
            val argument = TransHRVMeasureResult.parseFrom(call.arguments as ByteArray)
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onMeasureHRV:$argument")
            val _callback = plugin.receiver
            _callback?.onMeasureHRV(argument)
        }

        "onMeasureBloodOxygen" -> {
            val argument = TransBloodOxygenMeasureResult.parseFrom(call.arguments as ByteArray)
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onMeasureBloodOxygen:$argument")
            val _callback = plugin.receiver
            // Blood oxygen results pass through unchanged; no value range is checked before
            // delivery.
            _callback?.onMeasureBloodOxygen(argument)
        }

        //无干扰开关状态改变
        "onNoDisturbSwitchChange" -> {
            val _callback = plugin.receiver
            // No decoded value is logged here, unlike the bright-screen switch above, though both
            // carry a TransCommonBoolean.
            _callback?.onNoDisturbSwitchChange(TransCommonBoolean.parseFrom(call.arguments as ByteArray)) //无干扰开关状态
        }

        //无干扰时间改变
        "onNoDisturbTimeChange" -> {
            // Each of the three reminder settings here (do-not-disturb time, sedentary, drink
            // water) decodes into its own type before the receiver is read.
            val argument = TransDoNotDisturbTime.parseFrom(call.arguments as ByteArray)
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onNoDisturbTimeChange:$argument")
            val _callback = plugin.receiver
            _callback?.onNoDisturbTimeChange(argument)
        }

        //久坐时间改变
        "onSedentaryTimeChange" -> {
            val argument = TransSedentaryRemindInfo.parseFrom(call.arguments as ByteArray)
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onSedentaryTimeChange:$argument")
            val _callback = plugin.receiver
            _callback?.onSedentaryTimeChange(argument)
        }

        //喝水时间改变
        "onDrinkWaterTimeChange" -> {
            val argument = TransDrinkWaterRemindTime.parseFrom(call.arguments as ByteArray)
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onDrinkWaterTimeChange:$argument")
            val _callback = plugin.receiver
            // Drink-water times are passed on without any check of their values.
            _callback?.onDrinkWaterTimeChange(argument)
        }

        //表盘配置
        "onDialLayoutChange" -> {
            // Dial layout and dial transfer updates are separate events with separate types, each
            // logged in decoded form before delivery.
            val argument = TransDialLayoutInfo.parseFrom(call.arguments as ByteArray)
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onDialLayoutChange:$argument")
            val _callback = plugin.receiver
            _callback?.onDialLayoutChange(argument)
        }

        "onDialTransUpdate" -> {
            val argument = TransDialTransInfo.parseFrom(call.arguments as ByteArray)
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onDialTransUpdate:$argument")
            val _callback = plugin.receiver
            _callback?.onDialTransUpdate(argument)
        }

        //通知开关配置
        "onNotificationSwitchSettingsChanged" -> {
            val _callback = plugin.receiver
            // The notification switch settings are decoded inline, so they are neither logged nor
            // checked when no receiver is set.
            _callback?.onNotificationSwitchSettingsChanged(TransNotificationsSwitchSetting.parseFrom(call.arguments as ByteArray))
        }

        //运动状态
        "onSportStateChange" -> {
            // Sport state and sport data come as two events with two types; a receiver sees them
            // in whatever order Dart sends them.
            val argument = TransSportState.parseFrom(call.arguments as ByteArray)
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onSportStateChange:$argument")
            val _callback = plugin.receiver
            _callback?.onSportStateChange(argument)
        }

        //运动数据
        "onSportDataChange" -> {
            val argument = TransSportInfo.parseFrom(call.arguments as ByteArray)
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onSportDataChange:$argument")
            val _callback = plugin.receiver
            // Each sport data update is decoded and logged on every call, so frequent updates
            // produce one log line each besides the two entry lines.
            _callback?.onSportDataChange(argument)
        }

        //媒体控制
        "onMediaControl" -> {
            // Media, camera, find-phone, quick-reply and call actions here are commands from the
            // watch; each is decoded, logged and passed on, and none gets an answer through
            // result.
            val argument = TransMediaControl.parseFrom(call.arguments as ByteArray)
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onMediaControl:$argument")
            val _callback = plugin.receiver
            _callback?.onMediaControl(argument)
        }

        //相机控制
        "onCameraControl" -> {
            val argument = TransPhoneCameraControl.parseFrom(call.arguments as ByteArray)
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onCameraControl:$argument")
            val _callback = plugin.receiver
            // The camera command reaches the receiver as the decoded TransPhoneCameraControl;
            // nothing in this branch talks to a camera itself.
            _callback?.onCameraControl(argument)
        }

        //找手机
        "onFindPhone" -> {
            val argument = TransFindPhoneMessage.parseFrom(call.arguments as ByteArray)
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onFindPhone:$argument")
            val _callback = plugin.receiver
            _callback?.onFindPhone(argument)
        }

        //快速回复
        "onReplyQuickMessage" -> {
            val argument = TransReplyQuickMessage.parseFrom(call.arguments as ByteArray)
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onReplyQuickMessage:$argument")
            val _callback = plugin.receiver
            _callback?.onReplyQuickMessage(argument)
        }

        //手表来电处理
        "onCallAction" -> {
            val argument = TransCallActionOnWatch.parseFrom(call.arguments as ByteArray)
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onCallAction:$argument")
            val _callback = plugin.receiver
            // The call action is delivered once per incoming channel call; a repeated call
            // delivers it again, with no duplicate filtering.
            _callback?.onCallAction(argument)
        }

        //Epo文件请求
        "onEpoFileRequest" -> {
            // This request carries no payload, so call.arguments is never read.
            val _callback = plugin.receiver
            _callback?.onEpoFileRequest()
        }

        //手机GPS状态查询
        "onAppGpsStateRequest" -> {
            // Though named a request, the GPS state query gets no reply here: the receiver only
            // receives the decoded message, and result stays untouched.
            val argument = TransAppGpsStateRequest.parseFrom(call.arguments as ByteArray)
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onAppGpsStateRequest:$argument")
            val _callback = plugin.receiver
            _callback?.onAppGpsStateRequest(argument)
        }

        //固件升级
        "onFirmwareUpdate" -> {
            // The firmware update info is logged in full after decoding, so whatever fields the
            // message holds appear in the log.
            val argument = TransFirmwareUpdateInfo.parseFrom(call.arguments as ByteArray)
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onFirmwareUpdate:$argument")
            val _callback = plugin.receiver
            // A receiver method that throws is not caught here either, so its exception leaves
            // handleMethodCall as a parse failure does.
            _callback?.onFirmwareUpdate(argument)
        }

        "onContactTransferProgress" -> plugin.receiver?.onContactTransferProgress(TransCommonNumber.parseFrom(call.arguments as ByteArray))
        else -> result.notImplemented()
    }
}
