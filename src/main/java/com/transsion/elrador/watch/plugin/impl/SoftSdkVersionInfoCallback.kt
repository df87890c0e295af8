/*
 * Completes the stored Flutter MethodChannel.Result with success, giving it the byte array
 * serialized from the received TCSoftSdkVersionInfo object.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCSoftSdkVersionInfo
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class SoftSdkVersionInfoCallback(private val result: MethodChannel.Result) : ResponseCallback<TCSoftSdkVersionInfo> {
    override fun onResponse(data: TCSoftSdkVersionInfo) {
        result.success(data.toByteArray())
    }
}
