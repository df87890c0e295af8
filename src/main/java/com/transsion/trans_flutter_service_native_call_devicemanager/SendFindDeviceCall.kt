/*
 * Invokes "sendFindDevice" on the plugin's mChannel with no payload. The reply is routed through
 * FindDeviceResult to the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse

internal class SendFindDeviceCall(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonResponse>)  {

    suspend fun send() {
        // The null argument means no data is sent, and this call returns before the reply arrives.
        plugin.mChannel.invokeMethod(
            "sendFindDevice",
            null,
            FindDeviceResult(plugin, callback)
        )
    }
}
