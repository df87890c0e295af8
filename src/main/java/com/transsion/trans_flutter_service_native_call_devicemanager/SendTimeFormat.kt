/*
 * Sends a TransTimeFormat to the Flutter side as bytes under the method name "sendTimeFormat", and
 * leaves handling of the reply to SendTimeFormatResult.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransTimeFormat

suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendTimeFormat(
    transTimeFormat: TransTimeFormat,
    callback: IDeviceCallback<TransCommonResponse>) {
    // invokeMethod returns without waiting for Dart, so this function ends before any reply
    // arrives, and the callback fires later from the Result object.
    mChannel.invokeMethod("sendTimeFormat", transTimeFormat.toByteArray(),
        SendTimeFormatResult(this, callback)
    )
}
