/*
 * Completes the held MethodChannel result with success, carrying the bytes that toByteArray()
 * returns for the TCCommonResponse passed to onResponse.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class CommonResponseReplyI(private val result: MethodChannel.Result) : ResponseCallback<TCCommonResponse> {
    override fun onResponse(data: TCCommonResponse) {
        result.success(data.toByteArray())
    }
}
