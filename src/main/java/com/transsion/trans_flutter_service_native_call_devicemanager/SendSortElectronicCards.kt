/*
 * Serializes an electronic card sort list and asks the Flutter side to apply it, with the reply
 * routed through SendSortElectronicCardsResult to the caller's callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransElectronCardSortList

/**
 * Sends the serialized electronic card order to Flutter over the plugin channel.
 */
suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendSortElectronicCards(list: TransElectronCardSortList, callback: IDeviceCallback<TransCommonResponse>) {
    // invokeMethod returns without waiting for Flutter, so this function ends before the callback
    // runs.
    mChannel.invokeMethod(
        "sendSortElectronicCards",
        list.toByteArray(),
        SendSortElectronicCardsResult(this, callback)
    )
}
