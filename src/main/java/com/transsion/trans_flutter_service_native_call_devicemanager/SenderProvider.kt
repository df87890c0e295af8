/*
 * Declares a contract for supplying an IDeviceSender and for registering IDeviceReceiver
 * instances.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceReceiver
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceSender

interface SenderProvider {
    val sender: IDeviceSender
    fun registerReceiver(receiver: IDeviceReceiver)
}
