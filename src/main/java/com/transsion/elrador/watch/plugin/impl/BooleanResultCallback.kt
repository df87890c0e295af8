/*
 * Bridges a watch response to a pending Flutter method call: when a TCCommonBoolean arrives, its
 * serialized bytes complete the call.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

class BooleanResultCallback(private val result: MethodChannel.Result) : ResponseCallback<TCCommonBoolean> {
    override fun onResponse(data: TCCommonBoolean) {
        result.success(data.toByteArray())
    }
}
