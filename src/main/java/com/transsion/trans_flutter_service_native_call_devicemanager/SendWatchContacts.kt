/*
 * Sends a TransContactList to the Flutter side as bytes under the method name "sendWatchContacts",
 * and leaves handling of the reply to SendWatchContactsResult.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransContactList

suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendWatchContacts(
    transContactList: TransContactList,
    callback: IDeviceCallback<TransCommonResponse>) {
    // invokeMethod returns at once without suspending, so this function ends before any reply
    // arrives, and the callback is reached later through the Result object.
    mChannel.invokeMethod("sendWatchContacts", transContactList.toByteArray(),
        SendWatchContactsResult(this, callback)
    )
}
