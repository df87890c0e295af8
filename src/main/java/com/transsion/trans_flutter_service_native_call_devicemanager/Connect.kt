/*
 * Asks the Dart side to connect to a device. The TransDeviceInfo is serialized with toByteArray
 * and sent over mChannel, and the reply goes to the callback through ConnectResult.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDeviceInfo

suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.connect(
    transDeviceInfo: TransDeviceInfo,
    callback: IDeviceCallback<TransCommonResponse>
) {
    mChannel.invokeMethod(
        "connect",
        transDeviceInfo.toByteArray(),
        ConnectResult(this, callback)
    )
}
