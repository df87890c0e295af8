/*
 * Packages a notifications switch setting as a deferred action. When a coroutine runs the
 * instance, it turns the setting into bytes and sends them to the Flutter side over the plugin's
 * method channel under "sendNotificationsSwitchSetting". The reply goes to a
 * NotificationsSwitchResultCallback built from the same plugin and callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransNotificationsSwitchSetting
import kotlinx.coroutines.CoroutineScope

internal class NotificationsSwitchSender(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val transNotificationsSwitchSetting: TransNotificationsSwitchSetting,
    private val callback: IDeviceCallback<TransCommonResponse>): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        plugin.mChannel.invokeMethod("sendNotificationsSwitchSetting", transNotificationsSwitchSetting.toByteArray(), NotificationsSwitchResultCallback(plugin,callback))
    }
}
