/*
 * Maps each dial upload event to a Flutter method call: progress and completion both use the
 * progress method, and errors use a separate error-message method.
 */
package com.transsion.module.device.flutter

import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity
import io.flutter.plugin.common.MethodChannel

/**
 * 表盘上传结果
 */
fun MethodChannel.notifyDialUploadProgress(it: DeviceUploadDialEntity) {
    when (it) {
        is DeviceUploadDialEntity.DeviceUploadDialProgressEntity -> {
            invokeMethod("dial_custom_process", it.progress)
        }
        is DeviceUploadDialEntity.DeviceUploadDialCompleteEntity -> {
            // Completion has no method of its own and reaches Dart as progress 100.
            invokeMethod("dial_custom_process", 100)
        }
        is DeviceUploadDialEntity.DeviceUploadDialErrorEntity -> {
            invokeMethod("dial_setting_error_msg", it.errorName)
        }
    }
}
