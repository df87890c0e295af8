/*
 * Requests pressure data from the Dart side over the plugin's method channel, sending the request
 * as its serialized byte array.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPressureList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPressureRequest

/**
 * 查询压力数据
 *
 */
internal fun queryPressureData(plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
                               pressureRequest: TransPressureRequest,
                               callback: IDeviceCallback<TransPressureList>){
    // invokeMethod returns at once, and the reply comes later to QueryPressureDataResult, which
    // decodes it and passes the list on to callback.
    plugin.mChannel.invokeMethod(
        "queryPressureData",
        pressureRequest.toByteArray(),
        QueryPressureDataResult(plugin,callback)
    )
}
