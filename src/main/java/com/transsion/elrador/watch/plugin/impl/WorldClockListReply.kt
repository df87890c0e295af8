/*
 * Forwards a watch response to Flutter: onResponse passes the TCWorldClockList's toByteArray()
 * bytes to the MethodChannel result as a success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCWorldClockList
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class WorldClockListReply(private val result: MethodChannel.Result) : ResponseCallback<TCWorldClockList> {
    override fun onResponse(data: TCWorldClockList) {
        result.success(data.toByteArray())
    }
}
