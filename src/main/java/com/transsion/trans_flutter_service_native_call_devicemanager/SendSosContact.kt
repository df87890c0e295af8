/*
 * Serializes one SOS contact and hands it to Flutter under the method name "sendSosContact",
 * leaving the reply to SendSosContactResult.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSosContact

/**
 * Sends the serialized SOS contact to Flutter over the plugin channel.
 */
suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendSosContact(contact: TransSosContact, callback: IDeviceCallback<TransCommonResponse>) {
    // The call is fire-and-return: the suspend function does not wait for the Flutter reply.
    mChannel.invokeMethod(
        "sendSosContact",
        contact.toByteArray(),
        SendSosContactResult(this, callback)
    )
}
