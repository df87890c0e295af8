/*
 * Sends a serialized boolean message under the method name sendWatchEnterCamera over the plugin's
 * method channel, and routes the reply to the caller's callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse

fun sendWatchEnterCamera(
    plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    transCommonBoolean: TransCommonBoolean,
    callback: IDeviceCallback<TransCommonResponse>
) {
    // Nothing is returned here, because WatchEnterCameraResult receives the reply when the Flutter
    // side answers.
    plugin.mChannel.invokeMethod(
        "sendWatchEnterCamera",
        transCommonBoolean.toByteArray(),
        WatchEnterCameraResult(plugin, callback)
    )
}
