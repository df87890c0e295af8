/*
 * Sends stopMeasureHRVData over mChannel with a null argument and hands the eventual reply to a
 * StopHrvDataResult built from this plugin and callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse

suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.stopMeasureHRVData(
    callback: IDeviceCallback<TransCommonResponse>
) {
    mChannel.invokeMethod("stopMeasureHRVData", null, StopHrvDataResult(this, callback))
}
