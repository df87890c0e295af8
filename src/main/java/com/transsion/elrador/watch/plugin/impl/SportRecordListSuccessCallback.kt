/*
 * Turns the TCSportRecordList delivered to this ResponseCallback into bytes with toByteArray and
 * returns them to Flutter through result.success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCSportRecordList
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class SportRecordListSuccessCallback(private val result: MethodChannel.Result) : ResponseCallback<TCSportRecordList> {
    override fun onResponse(data: TCSportRecordList) {
        result.success(data.toByteArray())
    }
}
