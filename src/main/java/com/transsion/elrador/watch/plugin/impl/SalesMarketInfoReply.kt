/*
 * Answers the waiting Flutter method call with success, passing the bytes that toByteArray
 * produces from the delivered TCSalesMarketInfo.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCSalesMarketInfo
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class SalesMarketInfoReply(private val result: MethodChannel.Result) : ResponseCallback<TCSalesMarketInfo> {
    override fun onResponse(data: TCSalesMarketInfo) {
        result.success(data.toByteArray())
    }
}
