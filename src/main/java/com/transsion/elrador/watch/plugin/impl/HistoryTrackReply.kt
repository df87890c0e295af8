/*
 * Answers the waiting Flutter method call with success, passing the bytes that toByteArray
 * produces from the delivered TCHistoryTrack.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCHistoryTrack
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class HistoryTrackReply(private val result: MethodChannel.Result) : ResponseCallback<TCHistoryTrack> {
    override fun onResponse(data: TCHistoryTrack) {
        result.success(data.toByteArray())
    }
}
