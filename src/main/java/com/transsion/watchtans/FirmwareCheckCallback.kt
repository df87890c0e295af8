/*
 * Receives the Flutter answer to a firmware version check and resumes the waiting coroutine with
 * it: a parsed reply yields a Triple of status, current version and new version, while any
 * failure, error or missing handler resumes with Unit.
 */
package com.transsion.watchtans

import com.transsion.common.device.BaseWearableDevice
import com.transsion.common.utils.resumeSafely
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareVersionInfo
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CancellableContinuation

class FirmwareCheckCallback(
    private val continuation: CancellableContinuation<Any>,
    private val device: BaseWearableDevice
) : MethodChannel.Result {
    override fun success(result: Any?) {
        runCatching {
            // A null or non-ByteArray result, or bytes that fail to parse, throws here and is
            // handled by onFailure.
            val versionInfo = TransFirmwareVersionInfo.parseFrom(result as ByteArray)
            // Example: "1.0" against "1.1" gives 3; equal versions or an empty new version give 2.
            val hasNewVersion = versionInfo.versionInfo != versionInfo.versionNewInfo &&
                versionInfo.versionNewInfo.isNotEmpty()
            continuation.resumeSafely(
                Triple(
                    if (hasNewVersion) {
                        3
                    } else {
                        2
                    },
                    versionInfo.versionInfo,
                    versionInfo.versionNewInfo
                )
            )
            device.log("FEATURE_FIRMWARE_CHECK $result")
        }.onFailure {
            device.log("FEATURE_FIRMWARE_CHECK failed $it")
            continuation.resumeSafely(Unit)
        }
    }

    override fun error(errorCode: String, errorMessage: String?, errorExtra: Any?) {
        device.log("FEATURE_FIRMWARE_CHECK error $errorCode $errorMessage $errorExtra")
        continuation.resumeSafely(Unit)
    }

    override fun notImplemented() {
        continuation.resumeSafely(Unit)
        device.log("FEATURE_FIRMWARE_CHECK notImplemented")
    }
}
