/*
 * Asks the Flutter side for sports data over the plugin's shared mChannel, sending no arguments.
 * The reply goes to a SportsInfoResultHandler, which decodes it and passes it to the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportData

class QuerySportsInfoCall(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransSportData>
) {
    companion object {
        /**
         * Channel method name, also used in the handler's log messages.
         */
        const val METHOD = "querySportsInfo"
    }

    fun run() {
        plugin.mChannel.invokeMethod(METHOD, null,
            SportsInfoResultHandler(plugin, callback))
    }
}
