/*
 * Starts sending a dial binary to the connected watch and answers Flutter at once. It then
 * suspends, forwarding each transfer progress event to Flutter for as long as the flow emits.
 */
package com.transsion.module.device.flutter

import com.transsion.spi.devicemanager.device.OperateFeature
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/**
 * 支持文件路径
 */
suspend fun DeviceFlutterHandler.setDialBinary(
    call: MethodCall,
    dialPath: String,
    result: MethodChannel.Result,
    methodChannel: MethodChannel
) {
    val pkgName = call.argument<String>("package")

    // A path without "/data" is treated as a Flutter asset path. For example, package "dials" with
    // "a.bin" becomes "packages/dials/a.bin". Any path that contains "/data" is used as given.
    val filePath = if (!dialPath.contains("/data")) {
        "packages/" + pkgName + "/" + dialPath
    } else {
        dialPath
    }

    deviceManager.getConnectedDevice()?.queryOperateState(
        1, Pair(OperateFeature.OperateType.OPERATE_SET_DIAL_BIN, filePath)
    )

    withContext(Dispatchers.Main) {
        reportDialStart(methodChannel)
    }

    // Replying before collecting lets the Dart call finish while progress keeps arriving.
    // collectLatest suspends at this point.
    result.success(null)
    deviceManager.getConnectDeviceDialTransProgressFlow().collectLatest {
        reportDialEntity(methodChannel, it)
    }
}
