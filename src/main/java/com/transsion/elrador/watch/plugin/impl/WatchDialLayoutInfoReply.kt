/*
 * Completes the stored Flutter MethodChannel.Result with success, giving it the byte array
 * serialized from the received TCWatchDialLayoutInfo object.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCWatchDialLayoutInfo
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class WatchDialLayoutInfoReply(private val result: MethodChannel.Result) : ResponseCallback<TCWatchDialLayoutInfo> {
    override fun onResponse(data: TCWatchDialLayoutInfo) {
        result.success(data.toByteArray())
    }
}
