/*
 * Sends the argument-less queryElectronCard call on plugin.mChannel and returns immediately.
 * ElectronCardResult handles the reply, so callback runs later, and only when Flutter succeeds
 * with a byte array.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransElectronCardTotalInfo

/**
 * Method to invoke flutter itself to get the electron card info.
 */
internal fun queryElectronCard(
    plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    callback: IDeviceCallback<TransElectronCardTotalInfo>
) {
    plugin.mChannel.invokeMethod(
        "queryElectronCard",
        null,
        ElectronCardResult(plugin = plugin, callback = callback)
    )
}
