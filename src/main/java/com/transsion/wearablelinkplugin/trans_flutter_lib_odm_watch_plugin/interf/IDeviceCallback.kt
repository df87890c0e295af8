package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf

/**
 * Receives the answer of one IDeviceSender call, decoded into its model, once the Dart side has
 * replied.
 */
interface IDeviceCallback<T> {
    fun onResult(data: T)
}
