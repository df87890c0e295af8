/*
 * Serializes a TransDialLayoutInfo and sends it as the "sendSelectedDialInfo" method on mChannel.
 * SelectedDialInfoResultCallback then turns the reply into a TransCommonResponse for callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialLayoutInfo

suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendSelectedDialInfo(
    transDialLayoutInfo: TransDialLayoutInfo,
    callback: IDeviceCallback<TransCommonResponse>,
) {
    // invokeMethod does not wait for the reply; callback runs only when the result handler's
    // success method receives bytes.
    mChannel.invokeMethod(
        "sendSelectedDialInfo",
        transDialLayoutInfo.toByteArray(),
        SelectedDialInfoResultCallback(
            this,
            callback
        )
    )
}
