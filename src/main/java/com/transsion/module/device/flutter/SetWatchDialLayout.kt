/*
 * Reads a dial layout from the map Flutter sends, pushes it to the connected watch, then answers
 * the call.
 */
package com.transsion.module.device.flutter

import com.transsion.spi.devicemanager.device.watch.WatchDialLayoutBean
import io.flutter.plugin.common.MethodChannel

suspend fun DeviceFlutterHandler.setWatchDialLayout(
    map: Map<String, Any>,
    result: MethodChannel.Result,
) {
    // Each number is read as Double? and truncated by toInt, so 3.9 becomes 3. An absent key gives
    // null, which becomes 0 below.
    val timePosition = (map["time_position"] as Double?)?.toInt()
    val topContent = (map["time_top_content"] as Double?)?.toInt()
    val bottomContent = (map["time_bottom_content"] as Double?)?.toInt()
    val textColor = (map["text_color"] as Double?)?.toInt()
    val backgroundImgMd5 = map["background_picture_md5"] as String?
    val backgroundImgHeight = (map["height"] as Double?)?.toInt()
    val backgroundImgWidth = (map["width"] as Double?)?.toInt()
    val backgroundThumbHeight = (map["thum_height"] as Double?)?.toInt()
    val backgroundthumbWidth = (map["thum_width"] as Double?)?.toInt()

    // The MD5 is the only required value. If it is missing, the !! throws before anything is sent,
    // and the result is never answered.
    val item = WatchDialLayoutBean(
        timePosition = timePosition ?: 0,
        timeTopContent = topContent ?: 0,
        timeBottomContent = bottomContent ?: 0,
        textColor = textColor ?: 0,
        backgroundPictureMd5 = backgroundImgMd5!!,
        height = backgroundImgHeight ?: 0,
        width = backgroundImgWidth ?: 0,
        thumHeight = backgroundThumbHeight ?: 0,
        thumWidth = backgroundthumbWidth ?: 0,
    )

    deviceManager.getConnectedDevice()?.sendWatchDialLayout(item)
    // This reply is sent even when no device was connected and nothing was sent.
    result.success(null)
}
