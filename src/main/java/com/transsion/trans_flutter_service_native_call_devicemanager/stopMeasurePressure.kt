/*
 * Sends stopMeasurePressure over mChannel with no arguments, and the reply arrives later on
 * StopMeasurePressureResult, which decodes successful bytes for callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse

suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.stopMeasurePressure(
    callback: IDeviceCallback<TransCommonResponse>
) {
    mChannel.invokeMethod("stopMeasurePressure", null, StopMeasurePressureResult(this, callback))
}
