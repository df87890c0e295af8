/*
 * Bridges a watch callback to Flutter: each TCCommonNumber given to onResponse is serialized with
 * toByteArray() and sent as the result's success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class CommonNumberReplyB(private val result: MethodChannel.Result) : ResponseCallback<TCCommonNumber> {
    override fun onResponse(data: TCCommonNumber) {
        result.success(data.toByteArray())
    }
}
