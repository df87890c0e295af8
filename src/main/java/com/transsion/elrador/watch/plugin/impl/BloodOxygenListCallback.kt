/*
 * Answers one Flutter method call with a TCBloodOxygenList reply, serialized to bytes that reach
 * Dart as a Uint8List.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCBloodOxygenList
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class BloodOxygenListCallback(private val result: MethodChannel.Result) : ResponseCallback<TCBloodOxygenList> {
    override fun onResponse(data: TCBloodOxygenList) {
        result.success(data.toByteArray())
    }
}
