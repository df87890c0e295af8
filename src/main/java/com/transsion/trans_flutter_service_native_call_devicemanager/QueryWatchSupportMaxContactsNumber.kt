/*
 * Starts the queryWatchSupportMaxContactsNumber channel call with no arguments and returns at
 * once; MaxContactsNumberResult later decodes the byte reply and passes the TransCommonNumber to
 * callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonNumber

internal fun queryWatchSupportMaxContactsNumber(
    plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    callback: IDeviceCallback<TransCommonNumber>
): Unit {
    plugin.mChannel.invokeMethod(
        "queryWatchSupportMaxContactsNumber",
        null,
        MaxContactsNumberResult(plugin, callback)
    )
}
