/*
 * Returns a TCCommonNumber answer to Flutter as bytes; a MethodChannel.Result takes one reply, so
 * each instance serves one call.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class CommonNumberSuccessCallback(private val result: MethodChannel.Result) : ResponseCallback<TCCommonNumber> {
    override fun onResponse(data: TCCommonNumber) {
        result.success(data.toByteArray())
    }
}
