/*
 * Asks the Dart side, with no arguments, for the watch dial layout and returns at once;
 * WatchDialLayoutResultHandler later decodes the byte reply for callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialLayout

internal fun queryWatchDialLayout(
    plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    callback: IDeviceCallback<TransDialLayout>
) {
    plugin.mChannel.invokeMethod(
        "queryWatchDialLayout",
        null,
        WatchDialLayoutResultHandler(plugin, callback)
    )
}
