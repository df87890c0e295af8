/*
 * Completes the held MethodChannel result with success, carrying the toByteArray() bytes of the
 * TCTimeFormat passed to onResponse.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCTimeFormat
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class TimeFormatReply(private val result: MethodChannel.Result) :
    ResponseCallback<TCTimeFormat> {
    override fun onResponse(data: TCTimeFormat) {
        result.success(data.toByteArray())
    }
}
