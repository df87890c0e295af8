/*
 * Sends a no-argument "querySoftSdkVersionInfo" call over the plugin's method channel and hands
 * the reply to a QuerySoftSdkVersionInfoResult built from this plugin and the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSoftSdkVersionInfo

fun TransFlutterServiceNativeCallDevicemanagerPlugin.querySoftSdkVersionInfo(callback: IDeviceCallback<TransSoftSdkVersionInfo>) {
    mChannel.invokeMethod("querySoftSdkVersionInfo", null, QuerySoftSdkVersionInfoResult(this, callback))
}
