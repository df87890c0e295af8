/*
 * Completes the stored Flutter MethodChannel.Result with success, giving it the byte array
 * serialized from the received TCDailySleepDataList object.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCDailySleepDataList
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class DailySleepDataListCallback2(private val result: MethodChannel.Result) : ResponseCallback<TCDailySleepDataList> {
    override fun onResponse(data: TCDailySleepDataList) {
        result.success(data.toByteArray())
    }
}
