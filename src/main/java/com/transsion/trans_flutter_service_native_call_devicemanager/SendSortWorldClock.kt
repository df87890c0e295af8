/*
 * Serializes the world clock id order and sends it to Flutter as "sendSortWorldClock". The answer
 * arrives later through SendSortWorldClockResult.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClockIdsList

/**
 * Sends the serialized world clock order to Flutter over the plugin channel.
 */
suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendSortWorldClock(list: TransWorldClockIdsList, callback: IDeviceCallback<TransCommonResponse>) {
    // The list is passed as its serialized bytes, which the result handler's counterpart on the
    // Flutter side is expected to read.
    mChannel.invokeMethod(
        "sendSortWorldClock",
        list.toByteArray(),
        SendSortWorldClockResult(this, callback)
    )
}
