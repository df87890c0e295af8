/*
 * Turns a TransEpoFileInfo into bytes with toByteArray and sends them over the plugin's mChannel
 * as "sendEpoFiles". The answer reaches the callback through EpoFilesResult.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransEpoFileInfo

internal class SendEpoFilesCall(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val transEpoFileInfo: TransEpoFileInfo,
    private val callback: IDeviceCallback<TransCommonResponse>)  {

    suspend fun send() {
        // invokeMethod returns without waiting, so send finishes before any reply. The callback
        // fires later, and only on a non-null success.
        plugin.mChannel.invokeMethod(
            "sendEpoFiles",
            transEpoFileInfo.toByteArray(),
            EpoFilesResult(plugin, callback)
        )
    }
}
