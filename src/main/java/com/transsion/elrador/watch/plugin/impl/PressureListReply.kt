/*
 * Bridges a watch callback to Flutter: each TCPressureList given to onResponse is serialized with
 * toByteArray() and sent as the result's success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCPressureList
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class PressureListReply(private val result: MethodChannel.Result) :
    ResponseCallback<TCPressureList> {
    override fun onResponse(data: TCPressureList) {
        result.success(data.toByteArray())
    }
}
