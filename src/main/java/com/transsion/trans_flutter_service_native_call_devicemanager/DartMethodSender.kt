/*
 * Sends four kinds of device data from native code to Dart over the plugin's mChannel, each one
 * serialized with toByteArray. Each function pairs one method name with a new result handler of
 * the matching type, so that Dart's reply reaches the caller's IDeviceCallback as a
 * TransCommonResponse. The calls return at once, and the callback runs later, only when Dart
 * replies with bytes.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransBrightScreenPeriod
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCallingRemindInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonNumber
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse

/**
 * native --> dart 调用，结果由对应的 ResultHandler 处理
 * */
internal fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendBrightScreenPeriodToDart(
    transBrightScreenPeriod: TransBrightScreenPeriod,
    callback: IDeviceCallback<TransCommonResponse>
) {
    // The method name must match the one the Dart side handles, and each call gets its own handler
    // that holds this caller's callback.
    mChannel.invokeMethod(
        "sendBrightScreenPeriod",
        transBrightScreenPeriod.toByteArray(),
        BrightScreenPeriodResultHandler(this, callback)
    )
}

internal fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendBrightScreenSwitchStateToDart(
    transCommonBoolean: TransCommonBoolean,
    callback: IDeviceCallback<TransCommonResponse>
) {
    mChannel.invokeMethod(
        "sendBrightScreenSwitchState",
        transCommonBoolean.toByteArray(),
        BrightScreenSwitchStateResultHandler(this, callback)
    )
}

internal fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendBrightScreenTimeToDart(
    transCommonNumber: TransCommonNumber,
    callback: IDeviceCallback<TransCommonResponse>
) {
    // The number is sent as the serialized TransCommonNumber bytes, not as a plain channel
    // integer.
    mChannel.invokeMethod(
        "sendBrightScreenTime",
        transCommonNumber.toByteArray(),
        BrightScreenTimeResultHandler(this, callback)
    )
}

internal fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendCallInfoToDart(
    transCallingRemindInfo: TransCallingRemindInfo,
    callback: IDeviceCallback<TransCommonResponse>
) {
    mChannel.invokeMethod(
        "sendCallInfo",
        transCallingRemindInfo.toByteArray(),
        CallInfoResultHandler(this, callback)
    )
}
