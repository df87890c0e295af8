/*
 * Forwards a watch response to Flutter: onResponse passes the TCCommonResponse's toByteArray()
 * bytes to the MethodChannel result as a success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class CommonResponseReplyG(private val result: MethodChannel.Result) : ResponseCallback<TCCommonResponse> {
    override fun onResponse(data: TCCommonResponse) {
        result.success(data.toByteArray())
    }
}
