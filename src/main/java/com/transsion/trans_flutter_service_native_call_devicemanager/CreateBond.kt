/*
 * Asks the Dart side to bond with a device. The TransDeviceInfo travels as its toByteArray bytes
 * over mChannel, and CreateBondResult passes the decoded reply to the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDeviceInfo

suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.createBond(
    transDeviceInfo: TransDeviceInfo,
    callback: IDeviceCallback<TransCommonResponse>
) {
    mChannel.invokeMethod(
        "createBond",
        transDeviceInfo.toByteArray(),
        CreateBondResult(this, callback)
    )
}
