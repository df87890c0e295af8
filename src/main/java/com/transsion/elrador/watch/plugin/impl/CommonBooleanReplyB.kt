/*
 * Completes the held MethodChannel result with success, carrying the bytes that toByteArray()
 * returns for the TCCommonBoolean passed to onResponse.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class CommonBooleanReplyB(private val result: MethodChannel.Result) :
    ResponseCallback<TCCommonBoolean> {
    override fun onResponse(data: TCCommonBoolean) {
        result.success(data.toByteArray())
    }
}
