/*
 * Turns one dial upload state into a Flutter method call on the main thread. A progress value is
 * passed through on "dial_process", completion is sent as progress 100, and an error sends its
 * errorName on "dial_setting_error_msg".
 */
package com.transsion.module.device.flutter

import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun reportDialEntity(channel: MethodChannel, dialEntity: DeviceUploadDialEntity) {
    LogUtil.logInfo("SET_DIAL_BIN, progress: $dialEntity")
    withContext(Dispatchers.Main) {
        when (dialEntity) {
            is DeviceUploadDialEntity.DeviceUploadDialProgressEntity -> {
                LogUtil.logInfo("SET_DIAL_BIN, progress: " + dialEntity.progress)
                channel.invokeMethod(
                    "dial_process",
                    dialEntity.progress
                )
            }
            is DeviceUploadDialEntity.DeviceUploadDialCompleteEntity -> {
                // Completion reuses the progress channel with a fixed 100, so Flutter sees the
                // same final value as a full progress report.
                channel.invokeMethod("dial_process", 100)
            }
            is DeviceUploadDialEntity.DeviceUploadDialErrorEntity -> {
                val flutterErrorMsg = dialEntity.errorName
                channel.invokeMethod("dial_setting_error_msg", flutterErrorMsg)

            }
        }
    }

}
