/*
 * Bridges a watch callback to Flutter: each TCCommonResponse given to onResponse is serialized
 * with toByteArray() and sent as the result's success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class CommonResponseReplyK(private val result: MethodChannel.Result) : ResponseCallback<TCCommonResponse> {
    override fun onResponse(data: TCCommonResponse) {
        result.success(data.toByteArray())
    }
}
