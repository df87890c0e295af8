/*
 * Asks the Flutter side, with no arguments, whether menstrual features are supported. The call
 * goes over the plugin's shared mChannel. The reply is decoded by a QuerySupportMenstrualResult
 * and delivered to the given callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean

class QuerySupportMenstrualCall(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonBoolean>
) {
    companion object {
        const val METHOD = "querySupportMenstrual"
    }

    fun run() {
        plugin.mChannel.invokeMethod(METHOD, null,
            QuerySupportMenstrualResult(plugin, callback))
    }
}
