/*
 * Requests the watch dial layout from the Dart side over the plugin's method channel with no
 * arguments, and WatchDialLayoutResultHandler later decodes the reply for the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialLayout

fun TransFlutterServiceNativeCallDevicemanagerPlugin.queryWatchDialLayout(
    result: IDeviceCallback<TransDialLayout>
) {
    mChannel.invokeMethod(
        "queryWatchDialLayout",
        null,
        WatchDialLayoutResultHandler(this, result)
    )
}
