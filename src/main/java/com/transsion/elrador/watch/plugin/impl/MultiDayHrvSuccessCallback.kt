/*
 * Answers the waiting Flutter method call with success, passing the bytes that toByteArray
 * produces from the delivered TCMultiDayHRV.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCMultiDayHRV
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class MultiDayHrvSuccessCallback(private val result: MethodChannel.Result) : ResponseCallback<TCMultiDayHRV> {
    override fun onResponse(data: TCMultiDayHRV) {
        result.success(data.toByteArray())
    }
}
