/*
 * Forwards a watch response to Flutter: onResponse passes the TCCommonString's toByteArray() bytes
 * to the MethodChannel result as a success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCCommonString
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class CommonStringReply(private val result: MethodChannel.Result) :
    ResponseCallback<TCCommonString> {
    override fun onResponse(data: TCCommonString) {
        result.success(data.toByteArray())
    }
}
