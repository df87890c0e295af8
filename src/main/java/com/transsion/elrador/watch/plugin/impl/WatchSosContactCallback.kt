/*
 * Forwards a watch SOS-contact response to a pending Flutter method-channel call as a byte array.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCWatchSosContact
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class WatchSosContactCallback(private val result: MethodChannel.Result) : ResponseCallback<TCWatchSosContact> {
    override fun onResponse(data: TCWatchSosContact) {
        // Only success is sent from here.
        result.success(data.toByteArray())
    }
}
