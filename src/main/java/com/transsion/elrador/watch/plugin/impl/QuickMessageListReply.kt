/*
 * Completes a pending Flutter method call by handing the byte array from the received
 * TCQuickMessageList's toByteArray to result.success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCQuickMessageList
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class QuickMessageListReply(private val result: MethodChannel.Result) : ResponseCallback<TCQuickMessageList> {
    override fun onResponse(data: TCQuickMessageList) {
        result.success(data.toByteArray())
    }
}
