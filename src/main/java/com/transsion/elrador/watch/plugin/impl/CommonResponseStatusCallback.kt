/*
 * Passes a TCCommonResponse back to Flutter by completing the stored method call result with the
 * response's serialized bytes.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

class CommonResponseStatusCallback(private val result: MethodChannel.Result) :
    ResponseCallback<TCCommonResponse> {
    override fun onResponse(data: TCCommonResponse) {
        result.success(data.toByteArray())
    }
}
