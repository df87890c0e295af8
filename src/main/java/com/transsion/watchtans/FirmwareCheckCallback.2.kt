package com.transsion.watchtans

import com.transsion.common.utils.resumeSafely
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareVersionInfo
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the suspended queryOperateState call for operate 512 with the Flutter reply.
 */
class FirmwareCheckCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val device: ItelISWO20U
) : MethodChannel.Result {

    /**
     * Failures resume with Unit instead of throwing, so the caller gets a non-Triple result.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        device.log("FEATURE_FIRMWARE_CHECK error $errorCode $errorMessage $errorDetails")
        resumeSafely(continuation, Unit)
    }

    override fun notImplemented() {
        resumeSafely(continuation, Unit)
        device.log("FEATURE_FIRMWARE_CHECK notImplemented")
    }

    override fun success(result: Any?) {
        runCatching {
            val firmwareVersionInfo = TransFirmwareVersionInfo.parseFrom(result as ByteArray)
            // A new version counts only when versionNewInfo is non-empty and differs, e.g. "1.0"
            // vs "1.1" gives 3; equal gives 2.
            val hasNewVersion = (firmwareVersionInfo.versionInfo != firmwareVersionInfo.versionNewInfo && firmwareVersionInfo.versionNewInfo.isNotEmpty())
            resumeSafely(continuation, Triple(if (hasNewVersion) {
                3

            } else {
                2
            }, firmwareVersionInfo.versionInfo, firmwareVersionInfo.versionNewInfo))
            device.log("FEATURE_FIRMWARE_CHECK $result")
        }
    }

}
