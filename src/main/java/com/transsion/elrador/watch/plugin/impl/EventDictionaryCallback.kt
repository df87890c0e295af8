/*
 * Completes a pending Flutter method call by handing the byte array from the received
 * TCEventDictionary's toByteArray to result.success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCEventDictionary
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class EventDictionaryCallback(private val result: MethodChannel.Result) : ResponseCallback<TCEventDictionary> {
    override fun onResponse(data: TCEventDictionary) {
        result.success(data.toByteArray())
    }
}
