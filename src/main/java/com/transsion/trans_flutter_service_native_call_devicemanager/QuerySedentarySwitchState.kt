/*
 * Asks the Dart side, through the plugin's method channel, whether the sedentary reminder is
 * switched on. QuerySedentarySwitchStateResult handles the reply later.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean

/**
 * 查询久坐提醒状态
 * @param callback callback查询结果回调TransCommonBoolean
 */
fun TransFlutterServiceNativeCallDevicemanagerPlugin.querySedentarySwitchState(callback: IDeviceCallback<TransCommonBoolean>) {
    // No argument is passed. The answer comes back only through the result object.
    mChannel.invokeMethod(
        "querySedentarySwitchState",
        null,
        QuerySedentarySwitchStateResult(this, callback)
    )
}
