/*
 * Sends clearWatchContacts with no arguments over mChannel. The function returns once the call is
 * dispatched, and the reply reaches the callback only through ClearWatchContactsResult.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse

suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.clearWatchContacts(
    callback: IDeviceCallback<TransCommonResponse>
) {
    mChannel.invokeMethod("clearWatchContacts", null, ClearWatchContactsResult(this, callback))
}
