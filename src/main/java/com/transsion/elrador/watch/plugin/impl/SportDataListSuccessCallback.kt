/*
 * Completes a pending Flutter method call by handing the byte array from the received
 * TCSportDataList's toByteArray to result.success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCSportDataList
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class SportDataListSuccessCallback(private val result: MethodChannel.Result) : ResponseCallback<TCSportDataList> {
    override fun onResponse(data: TCSportDataList) {
        result.success(data.toByteArray())
    }
}
