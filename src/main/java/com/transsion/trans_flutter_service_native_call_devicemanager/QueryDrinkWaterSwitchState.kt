/*
 * Sends queryDrinkWaterSwitchState over plugin.mChannel with null arguments and returns at once.
 * DrinkWaterSwitchStateResult later receives the reply and calls callback with a
 * TransCommonBoolean, but only on a non-null success.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean

internal fun queryDrinkWaterSwitchState(
    plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    callback: IDeviceCallback<TransCommonBoolean>
) {
    plugin.mChannel.invokeMethod(
        "queryDrinkWaterSwitchState",
        null,
        DrinkWaterSwitchStateResult(plugin = plugin, callback = callback)
    )
}
