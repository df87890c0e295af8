/*
 * Completes the stored Flutter MethodChannel.Result with success, giving it the full byte array
 * serialized from the received TCNotificationsSwitchSetting object.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCNotificationsSwitchSetting
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class NotificationsSwitchSettingReply(private val result: MethodChannel.Result) : ResponseCallback<TCNotificationsSwitchSetting> {
    override fun onResponse(data: TCNotificationsSwitchSetting) {
        result.success(data.toByteArray())
    }
}
