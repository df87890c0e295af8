/*
 * Sends a TCDoNotDisturbTime back over a Flutter method call by completing the held result with
 * the message's serialized bytes.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCDoNotDisturbTime
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

class DoNotDisturbTimeCallback( private val result: MethodChannel.Result) :
    ResponseCallback<TCDoNotDisturbTime> {
    override fun onResponse(data: TCDoNotDisturbTime) {
            result.success(data.toByteArray())
    }
}
