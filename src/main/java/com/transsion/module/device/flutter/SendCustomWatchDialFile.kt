/*
 * Builds a watch dial layout from a Flutter map and starts sending the dial file to the connected
 * device. It answers Flutter at once, then streams transfer progress back over the method channel.
 */
package com.transsion.module.device.flutter

import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.watch.WatchDialLayoutBean
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DeviceFlutterHandler.sendCustomWatchDialFile(
    map: Map<String, Any>,
    call: MethodCall,
    result: MethodChannel.Result,
    methodChannel: MethodChannel
) {
    // Absent keys default to 0 or an empty string, and a value of another type throws a
    // ClassCastException.
    val bean = WatchDialLayoutBean(
        map["time_position"] as Int? ?: 0,
        map["time_top_content"] as Int? ?: 0,
        map["time_bottom_content"] as Int? ?: 0,
        map["text_color"] as Int? ?: 0,
        map["background_picture_md5"] as String?
            ?: "",
        map["height"] as Int? ?: 0,
        map["width"] as Int? ?: 0,
        map["thum_height"] as Int? ?: 0,
        map["thum_width"] as Int? ?: 0,
    )
    val filePath = call.argument<String>("filePath") ?: ""
    deviceManager.getConnectedDevice()?.sendCustomWatchDialFile(bean, filePath)
    // Flutter is answered before collection starts because collect suspends for as long as the
    // flow keeps emitting.
    result.success(null)
    deviceManager.getConnectDeviceDialTransProgressFlow()
        .collect {
            LogUtil.logInfo("DeviceFlutterHandler#send_custom_watch_dial_file progress:$it")
            // Each progress update is sent to Flutter from the main thread.
            withContext(Dispatchers.Main) {
                methodChannel.notifyDialUploadProgress(it)
            }
        }
}
