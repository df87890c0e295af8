/*
 * Forwards a watch response to Flutter: onResponse passes the TCCommonNumber's toByteArray() bytes
 * to the MethodChannel result as a success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class CommonNumberReplyA(private val result: MethodChannel.Result) : ResponseCallback<TCCommonNumber> {
    override fun onResponse(data: TCCommonNumber) {
        result.success(data.toByteArray())
    }
}
