/*
 * Answers a Flutter method call with the bytes of the received TCWatchMeasureTime, or with
 * success(null) when the delivered value is null.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCWatchMeasureTime
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class WatchMeasureTimeReply(private val result: MethodChannel.Result) : ResponseCallback<TCWatchMeasureTime?> {
    override fun onResponse(data: TCWatchMeasureTime?) {
        result.success(data?.toByteArray())
    }
}
