/*
 * Invokes queryEventDictionary on plugin.mChannel with no arguments and does not wait for the
 * reply. The paired EventDictionaryResult receives the reply and hands callback an EventDictionary
 * built from the returned bytes.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.EventDictionary

/**
 * Method to invoke flutter itself to get the event dictionary.
 */
internal fun queryEventDictionary(
    plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    callback: IDeviceCallback<EventDictionary>
) {
    plugin.mChannel.invokeMethod(
        "queryEventDictionary",
        null,
        EventDictionaryResult(plugin = plugin, callback = callback)
    )
}
