/*
 * Forwards a watch response to Flutter: onResponse passes the TCTemperatureFormat's toByteArray()
 * bytes to the held MethodChannel result as a success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCTemperatureFormat
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class TemperatureFormatReply(private val result: MethodChannel.Result) :
    ResponseCallback<TCTemperatureFormat> {
    override fun onResponse(data: TCTemperatureFormat) {
        result.success(data.toByteArray())
    }
}
