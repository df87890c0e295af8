/*
 * Bridges a watch callback to Flutter: each TCCommonBoolean given to onResponse is serialized with
 * toByteArray() and sent as the result's success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class CommonBooleanReplyA(private val result: MethodChannel.Result) :
    ResponseCallback<TCCommonBoolean> {
    override fun onResponse(data: TCCommonBoolean) {
        result.success(data.toByteArray())
    }
}
