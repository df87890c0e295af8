/*
 * Sends a time-sync request through the plugin's mChannel under the method name "syncTime",
 * passing the TransSyncTime as a byte array, and hands the asynchronous reply to SyncTimeResult,
 * which also gets the caller's callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSyncTime
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.syncTime(
    plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    transSyncTime: TransSyncTime,
    callback: IDeviceCallback<TransCommonResponse>
) {
    // Returns at once; the caller's callback is never called here, only through SyncTimeResult
    // when the reply arrives.
    plugin.mChannel.invokeMethod(
        "syncTime",
        transSyncTime.toByteArray(),
        SyncTimeResult(plugin, callback)
    )
}
