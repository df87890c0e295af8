package com.transsion.watchtans

import com.transsion.common.device.BaseWearableDevice
import com.transsion.common.utils.resumeSafely
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareVersionInfo
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CancellableContinuation

/**
 * Converts the Flutter reply to the firmware check into the value returned by queryOperateState.
 * error and notImplemented both resume with Unit.
 */
internal class FirmwareCheckCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val device: BaseWearableDevice
) : MethodChannel.Result {
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        device.log("FEATURE_FIRMWARE_CHECK error $errorCode $errorMessage $errorDetails")
        continuation.resumeSafely(Unit)
    }

    override fun notImplemented() {
        continuation.resumeSafely(Unit)
        device.log("FEATURE_FIRMWARE_CHECK notImplemented")
    }

    override fun success(result: Any?) {
        runCatching {
            val tran = TransFirmwareVersionInfo.parseFrom(result as ByteArray)
            // An update is needed only when the new version is non-empty and differs. "1.0" with
            // "1.1" gives 3. "1.0" with "1.0" or "" gives 2.
            val needOta = tran.versionInfo != tran.versionNewInfo
                    && tran.versionNewInfo.isNotEmpty()
            continuation.resumeSafely(
                Triple(
                    if(needOta) 3
                    else 2, tran.versionInfo, tran.versionNewInfo
                )
            )
            device.log("FEATURE_FIRMWARE_CHECK $result")
        }
    }

}
