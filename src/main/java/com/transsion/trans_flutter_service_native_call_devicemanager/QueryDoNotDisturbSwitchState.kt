/*
 * Invokes queryDoNotDisturbSwitchState on the Dart side through the plugin's method channel
 * without arguments. It hands the reply to a QueryDoNotDisturbSwitchStateResult, which reports the
 * decoded state to the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean

fun TransFlutterServiceNativeCallDevicemanagerPlugin.queryDoNotDisturbSwitchState(
    callback: IDeviceCallback<TransCommonBoolean>
) {
    mChannel.invokeMethod(
        "queryDoNotDisturbSwitchState",
        null,
        QueryDoNotDisturbSwitchStateResult(this, callback)
    )
}
