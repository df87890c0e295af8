/*
 * Completes one Flutter method call with the watch's TCCommonBoolean, turned into bytes that Dart
 * receives as a Uint8List.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class CommonBooleanSuccessCallback(private val result: MethodChannel.Result) : ResponseCallback<TCCommonBoolean> {
    override fun onResponse(data: TCCommonBoolean) {
        result.success(data.toByteArray())
    }
}
