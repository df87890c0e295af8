/*
 * Turns a dial upload event into a progress value or an error name on the Flutter channel. It does
 * not switch threads, so the caller must already be on the main thread.
 */
package com.transsion.module.device.flutter

import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity
import io.flutter.plugin.common.MethodChannel

/**
 * 表盘上传结果
 */
fun MethodChannel.notifyDialUploadResult(it: DeviceUploadDialEntity) {
    when (it) {
        is DeviceUploadDialEntity.DeviceUploadDialProgressEntity -> {
            invokeMethod("dial_custom_process", it.progress)
        }
        is DeviceUploadDialEntity.DeviceUploadDialCompleteEntity -> {
            // A finished upload is sent as progress 100, through the same method that carries
            // partial progress.
            invokeMethod("dial_custom_process", 100)
        }
        is DeviceUploadDialEntity.DeviceUploadDialErrorEntity -> {
            invokeMethod("dial_setting_error_msg", it.errorName)
        }
    }
}
