/*
 * Asks the Flutter side how many world clocks are supported, sending a null argument over the
 * plugin's shared mChannel. The answer comes back through a QuerySupportWorldClockCountResult,
 * which passes it to the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonNumber

class QuerySupportWorldClockCountCall(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonNumber>
) {
    companion object {
        const val METHOD = "querySupportWorldClockCount"
    }

    fun run() {
        plugin.mChannel.invokeMethod(METHOD, null,
            QuerySupportWorldClockCountResult(plugin, callback))
    }
}
