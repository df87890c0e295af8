/*
 * Relays one dial upload event to Flutter on the main thread, since MethodChannel calls must run
 * on the platform thread.
 */
package com.transsion.module.device.flutter

import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DeviceUploadDialEntity.handle(methodChannel: MethodChannel) {
    withContext(Dispatchers.Main) {
        methodChannel.notifyDialUploadProgress(this@handle)
    }
}
