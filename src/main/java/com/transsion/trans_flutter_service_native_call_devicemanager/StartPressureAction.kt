/*
 * Starts pressure measurement by sending startMeasurePressure over the plugin's method channel
 * with no arguments. The reply goes to a StartPressureResult, which passes it on to the stored
 * callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse

internal class StartPressureAction {
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin
    private val callback: IDeviceCallback<TransCommonResponse>

    constructor(
        plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
        callback: IDeviceCallback<TransCommonResponse>
    ) {
        this.plugin = plugin
        this.callback = callback
    }

    /**
     * Returns without waiting for the answer. Every call builds a new result object, and all of
     * them report to the same callback.
     */
    fun invoke() {
        plugin.mChannel.invokeMethod("startMeasurePressure", null, StartPressureResult(plugin, callback))
    }
}
