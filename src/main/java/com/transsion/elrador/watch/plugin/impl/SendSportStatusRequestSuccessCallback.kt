/*
 * Turns the TCSendSportStatusRequest delivered to this ResponseCallback into its bytes with
 * toByteArray and returns them to Flutter through result.success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCSendSportStatusRequest
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class SendSportStatusRequestSuccessCallback(private val result: MethodChannel.Result) : ResponseCallback<TCSendSportStatusRequest> {
    override fun onResponse(data: TCSendSportStatusRequest) {
        result.success(data.toByteArray())
    }
}
