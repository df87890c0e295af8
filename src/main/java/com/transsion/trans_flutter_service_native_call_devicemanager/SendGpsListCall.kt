/*
 * Serializes a TransLocationList with toByteArray and invokes "sendGpsList" on the plugin's
 * mChannel. GpsListResult carries the reply back to the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocationList

internal class SendGpsListCall(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val transLocationList: TransLocationList,
    private val callback: IDeviceCallback<TransCommonResponse>)  {

    suspend fun send() {
        // The call returns immediately. The callback is invoked later by GpsListResult, only for a
        // non-null byte-array success.
        plugin.mChannel.invokeMethod(
            "sendGpsList",
            transLocationList.toByteArray(),
            GpsListResult(plugin, callback)
        )
    }
}
