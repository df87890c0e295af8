/*
 * Completes the stored Flutter MethodChannel.Result with success, giving it the byte array
 * serialized from the received TCFirmwareVersionInfo object.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCFirmwareVersionInfo
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class FirmwareVersionInfoSuccessCallback(private val result: MethodChannel.Result) : ResponseCallback<TCFirmwareVersionInfo> {
    override fun onResponse(data: TCFirmwareVersionInfo) {
        result.success(data.toByteArray())
    }
}
