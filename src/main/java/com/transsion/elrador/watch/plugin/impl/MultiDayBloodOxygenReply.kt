/*
 * Forwards a watch response to Flutter: onResponse passes the TCMultiDayBloodOxygen's
 * toByteArray() bytes to the held MethodChannel result as a success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCMultiDayBloodOxygen
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class MultiDayBloodOxygenReply(private val result: MethodChannel.Result) : ResponseCallback<TCMultiDayBloodOxygen> {
    override fun onResponse(data: TCMultiDayBloodOxygen) {
        result.success(data.toByteArray())
    }
}
