/*
 * Adds removeBond to the plugin. It serializes the device info to bytes and sends it over mChannel
 * under the method name "removeBond", and a RemoveBondResult tied to the caller's callback
 * receives the reply.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDeviceInfo

internal fun TransFlutterServiceNativeCallDevicemanagerPlugin.removeBond(
    transDeviceInfo: TransDeviceInfo, callback: IDeviceCallback<TransCommonResponse>
) {
    mChannel.invokeMethod("removeBond", transDeviceInfo.toByteArray(), RemoveBondResult(this, callback))
}
