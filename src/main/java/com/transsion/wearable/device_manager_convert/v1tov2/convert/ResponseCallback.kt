package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback

/**
 * Lets a converter pass a lambda where the v2 sender takes an IDeviceCallback.
 */
fun interface ResponseCallback<T> : IDeviceCallback<T>
