/*
 * Sends a TransSyncUserIdentity to the Flutter side as bytes under the method name
 * "sendUserIdentity", and leaves handling of the reply to SendUserIdentityResult.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSyncUserIdentity

suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendUserIdentity(
    transSyncUserIdentity: TransSyncUserIdentity,
    callback: IDeviceCallback<TransCommonResponse>) {
    // invokeMethod does not suspend or wait for Dart, so this returns at once, and the callback is
    // only reached later through the Result object.
    mChannel.invokeMethod("sendUserIdentity", transSyncUserIdentity.toByteArray(),
        SendUserIdentityResult(this, callback)
    )
}
