/*
 * Sends a TransSendMenstrualDate over the plugin's method channel without waiting. The reply
 * arrives later and reaches the caller's callback through a MenstrualDateResultCallback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSendMenstrualDate

fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendMenstrualDate(transSendMenstrualDate: TransSendMenstrualDate,
                                                                       callback: IDeviceCallback<TransCommonResponse>) {
    // The argument is the message serialized with toByteArray, sent under the name
    // sendMenstrualDate.
    mChannel.invokeMethod("sendMenstrualDate",
        transSendMenstrualDate.toByteArray(),
        MenstrualDateResultCallback(this, callback)
    )
}
