package com.transsion.watchtans

import com.transsion.common.utils.resumeSafely
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareVersionInfo
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CancellableContinuation

/**
 * Turns the Flutter firmware-check reply into the value that queryOperateState resumes with.
 */
class FirmwareCheckCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val device: XWatch5P
) : MethodChannel.Result {

    override fun success(result: Any?) {
        runCatching {
            // Status is 3 when the new version is non-empty and differs from the current one,
            // otherwise 2. For example, "1.0" with "1.1" gives 3, and "1.0" with "" gives 2.
            val versionInfo = TransFirmwareVersionInfo.parseFrom(result as ByteArray)
            resumeSafely(
                continuation, Triple(
                    if (versionInfo.versionInfo != versionInfo.versionNewInfo && versionInfo.versionNewInfo.isNotEmpty()) {
                        3
                    } else {
                        2
                    }, versionInfo.versionInfo, versionInfo.versionNewInfo
                )
            )
            device.log("FEATURE_FIRMWARE_CHECK $result")
        }
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        device.log("FEATURE_FIRMWARE_CHECK error $errorCode $errorMessage $errorDetails")
        // Resumes with Unit rather than a Triple, so callers must handle both shapes.
        resumeSafely(continuation, Unit)
    }

    override fun notImplemented() {
        resumeSafely(continuation, Unit)
        device.log("FEATURE_FIRMWARE_CHECK notImplemented")
    }
}
