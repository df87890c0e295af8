/*
 * Completes a pending Flutter method call by handing the byte array from the received
 * TCWatchDialLayout's toByteArray to result.success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCWatchDialLayout
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class WatchDialLayoutReply(private val result: MethodChannel.Result) : ResponseCallback<TCWatchDialLayout> {
    override fun onResponse(data: TCWatchDialLayout) {
        result.success(data.toByteArray())
    }
}
