/*
 * Replies to one Flutter method call with the watch's TCBrightScreenPeriod, serialized to bytes
 * that reach Dart as a Uint8List.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCBrightScreenPeriod
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class BrightScreenPeriodReply(private val result: MethodChannel.Result) : ResponseCallback<TCBrightScreenPeriod> {
    override fun onResponse(data: TCBrightScreenPeriod) {
        result.success(data.toByteArray())
    }
}
