/*
 * Forwards a watch response to Flutter: onResponse passes the TCCommonBoolean's toByteArray()
 * bytes to the MethodChannel result as a success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class CommonBooleanReply(private val result: MethodChannel.Result) :
    ResponseCallback<TCCommonBoolean> {
    override fun onResponse(data: TCCommonBoolean) {
        result.success(data.toByteArray())
    }
}
