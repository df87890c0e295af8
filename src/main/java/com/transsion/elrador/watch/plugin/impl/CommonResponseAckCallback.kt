/*
 * Completes a pending Flutter method call with the serialized bytes of a TCCommonResponse once the
 * watch layer delivers it.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

class CommonResponseAckCallback(private val result: MethodChannel.Result) :
    ResponseCallback<TCCommonResponse> {
    override fun onResponse(data: TCCommonResponse) {
        result.success(data.toByteArray())
    }
}
