/*
 * Turns the TCRealTimeDataList delivered to this ResponseCallback into bytes with toByteArray and
 * returns them to Flutter through result.success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCRealTimeDataList
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class RealTimeDataListSuccessCallback(private val result: MethodChannel.Result) : ResponseCallback<TCRealTimeDataList> {
    override fun onResponse(data: TCRealTimeDataList) {
        result.success(data.toByteArray())
    }
}
