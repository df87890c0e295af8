/*
 * Sends a TransSyncUserInfo to the Flutter side as bytes under the method name "sendUserInfo", and
 * leaves handling of the reply to SendUserInfoResult.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSyncUserInfo

suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendUserInfo(
    transSyncUserInfo: TransSyncUserInfo,
    callback: IDeviceCallback<TransCommonResponse>) {
    // The call returns before Dart answers; any response reaches the caller later through
    // SendUserInfoResult, which holds the callback.
    mChannel.invokeMethod("sendUserInfo", transSyncUserInfo.toByteArray(),
        SendUserInfoResult(this, callback)
    )
}
