/*
 * Completes the stored Flutter MethodChannel.Result with success, giving it the byte array
 * serialized from the received TCMultiDayHeartRate object.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class MultiDayHeartRateCallback(private val result: MethodChannel.Result) : ResponseCallback<TCMultiDayHeartRate> {
    override fun onResponse(data: TCMultiDayHeartRate) {
        result.success(data.toByteArray())
    }
}
