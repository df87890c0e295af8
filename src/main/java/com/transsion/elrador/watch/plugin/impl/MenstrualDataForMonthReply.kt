/*
 * Completes the stored Flutter MethodChannel.Result with success, giving it the byte array
 * serialized from the received TCMenstrualDataForMonth object.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCMenstrualDataForMonth
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class MenstrualDataForMonthReply(private val result: MethodChannel.Result) : ResponseCallback<TCMenstrualDataForMonth> {
    override fun onResponse(data: TCMenstrualDataForMonth) {
        result.success(data.toByteArray())
    }
}
