/*
 * Answers a pending Flutter method call with the serialized bytes of a TCCommonResponse,
 * completing it as a success on each response.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

class CommonResponseCallback(private val result: MethodChannel.Result) : ResponseCallback<TCCommonResponse> {
    // 有返回值 直接回复
    override fun onResponse(data: TCCommonResponse) {
        result.success(data.toByteArray())
    }

}
