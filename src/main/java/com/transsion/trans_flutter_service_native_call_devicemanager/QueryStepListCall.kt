/*
 * Sends a step-list request to the Flutter side over the plugin's shared mChannel. The request
 * object is turned into bytes before it goes out. The reply is handled by a QueryStepListResult
 * bound to the same plugin and callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransStepRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransStepsInfoList

class QueryStepListCall(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val transStepRequest: TransStepRequest,
    private val callback: IDeviceCallback<TransStepsInfoList>
) {
    companion object {
        const val METHOD = "queryStepList"
    }

    fun run() {
        // The argument is the output of transStepRequest.toByteArray(). The Flutter side receives
        // bytes, not the request object.
        plugin.mChannel.invokeMethod(METHOD,
            transStepRequest.toByteArray(),
            QueryStepListResult(plugin,callback))
    }
}
