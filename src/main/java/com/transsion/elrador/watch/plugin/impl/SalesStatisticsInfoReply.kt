/*
 * Completes the stored Flutter MethodChannel.Result with success, giving it the byte array
 * serialized from the received TCSalesStatisticsInfo object.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCSalesStatisticsInfo
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class SalesStatisticsInfoReply(private val result: MethodChannel.Result) : ResponseCallback<TCSalesStatisticsInfo> {
    override fun onResponse(data: TCSalesStatisticsInfo) {
        result.success(data.toByteArray())
    }
}
