/*
 * Asks the Flutter side for the drink-water remind time by invoking queryDrinkWaterRemindTime on
 * the plugin's mChannel with no arguments. The reply arrives later through
 * DrinkWaterRemindTimeResult, which forwards the parsed model to callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDrinkWaterRemindTime

/**
 * Method to invoke flutter itself to get drinking water data.
 */
internal fun queryDrinkWaterRemindTime(
    plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    callback: IDeviceCallback<TransDrinkWaterRemindTime>
) {
    plugin.mChannel.invokeMethod(
        "queryDrinkWaterRemindTime",
        null,
        DrinkWaterRemindTimeResult(plugin = plugin, callback = callback)
    )
}
