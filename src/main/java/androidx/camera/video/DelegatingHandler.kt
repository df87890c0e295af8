package androidx.camera.video

import android.util.Log
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.search.SearchView
import com.google.protobuf.InvalidProtocolBufferException
import com.transsion.trans_flutter_service_native_call_devicemanager.TransFlutterServiceNativeCallDevicemanagerPlugin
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
import instances.DefaultInstances
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.camerax.d_2
import io.flutter.plugins.camerax.j1_2
import io.flutter.plugins.googlemaps.Messages
import io.flutter.plugins.googlemaps.i_2

/**
 * One class serves four callback roles, and target is cast to a different type for each. An
 * instance only works for the role its target matches; any other callback throws
 * ClassCastException. Only onMessage reads kind.
 */
class DelegatingHandler(val target: Any, val kind: Int) : CallbackToFutureAdapter.Resolver<Void>, OnApplyWindowInsetsListener, MethodChannel.MethodCallHandler, BasicMessageChannel.MessageHandler<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any {
        // target must be a VideoEncoderSession. The completer is only stored on it; nothing here
        // completes it.
        val safeFuture = target as VideoEncoderSession
        safeFuture.k = completer
        // CallbackToFutureAdapter uses the returned object only as a debug label for the future,
        // so this string has no effect on behaviour.
        return "ReleasedFuture $target"
    }
    /**
     * target must be a SearchView. The view and insets are passed on unchanged to SearchView.h,
     * and its result is returned as the consumed insets.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = SearchView.h(target as SearchView, view, insets)
    /**
     * parseFrom throws InvalidProtocolBufferException on bytes that do not decode. The exception
     * propagates out of this method rather than being sent through result, hence the declaration.
     */
    @Throws(InvalidProtocolBufferException::class)
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // target must be this plugin. Each branch reads receiver at dispatch time, so setting or
        // clearing it affects only later calls.
        val plugin = target as TransFlutterServiceNativeCallDevicemanagerPlugin
        // Both lines log every incoming call, including names that end in notImplemented.
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager method:" + call.method)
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
                Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onBatteryChanged:$argument")
                val _callback = plugin.receiver
                _callback?.onBatteryChanged(argument)
            }
            "onBindStateChange" -> {
                val _callback = plugin.receiver
                _callback?.onBindStateChange(TransBindState.parseFrom(call.arguments as ByteArray))
            }
            "onConnectStateChange" -> {
                val argument = ElraDorState.parseFrom(call.arguments as ByteArray)
                Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager connectState:$argument")
                val _callback = plugin.receiver
                _callback?.onConnectStateChange(argument)
            }
            "onBrightScreenTimeChange" -> {
                val argument = TransCommonNumber.parseFrom(call.arguments as ByteArray)
                Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onBrightScreenTimeChange:$argument")
                val _callback = plugin.receiver
                _callback?.onBrightScreenTimeChange(argument)
            }
            "onBatterySavingChanged" -> {
                val _callback = plugin.receiver
                _callback?.onBatterySavingChanged(TransCommonBoolean.parseFrom(call.arguments as ByteArray))
            }
            //时间格式改变
            "onTimeFormatChanged" -> {
                val _callback = plugin.receiver
                _callback?.onTimeFormatChanged(TransTimeFormat.parseFrom(call.arguments as ByteArray))
            }

            //温度格式改变
            "onTemperatureFormatChanged" -> {
                val argument = TransTemperatureFormat.parseFrom(call.arguments as ByteArray)
                val _callback = plugin.receiver
                _callback?.onTemperatureFormatChanged(argument)
            }

            //目标设置改变
            "onGoalChange" -> {
                val _callback = plugin.receiver
                _callback?.onGoalChange(TransGoalSettings.parseFrom(call.arguments as ByteArray))
            }

            //步数改变
            "onStepChange" -> {
                val argument = TransCommonNumber.parseFrom(call.arguments as ByteArray)
                Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onStepChange:$argument")
                val _callback = plugin.receiver
                _callback?.onStepChange(argument)
            }

            //心率开关状态改变
            "onHeartRateSwitchStateChanged" -> {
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
                _callback?.onMeasureBloodOxygen(argument)
            }

            //无干扰开关状态改变
            "onNoDisturbSwitchChange" -> {
                val _callback = plugin.receiver
                _callback?.onNoDisturbSwitchChange(TransCommonBoolean.parseFrom(call.arguments as ByteArray)) //无干扰开关状态
            }

            //无干扰时间改变
            "onNoDisturbTimeChange" -> {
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
                _callback?.onDrinkWaterTimeChange(argument)
            }

            //表盘配置
            "onDialLayoutChange" -> {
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
                _callback?.onNotificationSwitchSettingsChanged(TransNotificationsSwitchSetting.parseFrom(call.arguments as ByteArray))
            }

            //运动状态
            "onSportStateChange" -> {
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
                _callback?.onSportDataChange(argument)
            }

            //媒体控制
            "onMediaControl" -> {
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
                val argument = TransAppGpsStateRequest.parseFrom(call.arguments as ByteArray)
                Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onAppGpsStateRequest:$argument")
                val _callback = plugin.receiver
                _callback?.onAppGpsStateRequest(argument)
            }

            //固件升级
            "onFirmwareUpdate" -> {
                val argument = TransFirmwareUpdateInfo.parseFrom(call.arguments as ByteArray)
                Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager onFirmwareUpdate:$argument")
                val _callback = plugin.receiver
                _callback?.onFirmwareUpdate(argument)
            }

            "onContactTransferProgress" -> plugin.receiver?.onContactTransferProgress(TransCommonNumber.parseFrom(call.arguments as ByteArray))
            else -> result.notImplemented()
        }
    }
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // kind selects which channel handler this instance serves
        when (kind) {
            // Only kind 3 takes this branch; every other value goes to the fallback below.
            3 -> {
                // The cast to d_2 fails for any other target type, even though only j1_2 members
                // are used.
                val api: j1_2 = target as d_2
                // A message that is not a list, or whose first element is not a Long, throws here.
                // This is before the try, so the exception leaves onMessage instead of being
                // wrapped into the reply.
                val identifierArg = (message as List<Any?>)[0] as Long
                val wrapped: List<Any?> = try {
                    api.a.c.a(identifierArg, DefaultInstances.DEFAULT)
                    // Success is reported as a one-element list holding null.
                    listOf(null)
                } catch (exception: Throwable) {
                    F_2.a(exception)
                }
                // Exactly one reply is sent per message, with either the success or the failure
                // list.
                reply.reply(wrapped)
            }
            else -> {
                // Every kind other than 3 arrives here, so target must be an i_2.
                val api = target as i_2
                var wrapped: MutableList<Any?> = ArrayList()
                // The cast needs an ArrayList, not just any List, with at least three entries. Any
                // entry may be null, because each nullable cast below lets null through.
                val args = message as ArrayList<Any?>
                val cameraIdArg = args[0] as List<Any?>?
                val flutterSurfaceTextureEntryArg = args[1] as List<Any?>?
                val flutterSurfacesArg = args[2] as List<Any?>?
                try {
                    // Arguments are passed in list order, and a null entry reaches x as null.
                    api.x(cameraIdArg, flutterSurfaceTextureEntryArg, flutterSurfacesArg)
                    // Adding at index 0 of the empty list gives [null], the same success shape
                    // that kind 3 replies with.
                    wrapped.add(0, null)
                } catch (exception: Throwable) {
                    // The whole list is replaced, so the reply carries only what
                    // Messages.wrapError builds from the exception.
                    wrapped = Messages.wrapError(exception)
                }
                // Exactly one reply is sent, holding either [null] or the wrapped error.
                reply.reply(wrapped)
            }
        }
    }
}
