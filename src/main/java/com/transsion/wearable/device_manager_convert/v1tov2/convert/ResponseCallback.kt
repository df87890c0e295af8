package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback

/**
 * Hands the v2 sender's answer to block; with a null block the answer is dropped.
 */
class ResponseCallback<T>(private val block: ((T) -> Unit)?) : IDeviceCallback<T> {
    override fun onResult(data: T) {
        block?.invoke(data)
    }
}
