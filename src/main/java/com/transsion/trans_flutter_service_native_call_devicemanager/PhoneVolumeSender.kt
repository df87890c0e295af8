/*
 * Turns a TransVolumeControl into a suspendable action. When invoked, it turns the control into
 * bytes and calls "sendPhoneVolume" on the plugin's mChannel. Nothing is awaited; the outcome
 * comes back through PhoneVolumeResult, which forwards it to callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransVolumeControl
import kotlinx.coroutines.CoroutineScope

internal class PhoneVolumeSender(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val transVolumeControl: TransVolumeControl,
    private val callback: IDeviceCallback<TransCommonResponse>): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        plugin.mChannel.invokeMethod("sendPhoneVolume", transVolumeControl.toByteArray(), PhoneVolumeResult(plugin,callback))
    }
}
