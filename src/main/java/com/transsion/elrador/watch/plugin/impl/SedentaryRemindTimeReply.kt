/*
 * Turns the TCSedentaryRemindInfo delivered to this ResponseCallback into bytes with toByteArray
 * and returns them to Flutter through result.success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCSedentaryRemindInfo
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class SedentaryRemindTimeReply(private val result: MethodChannel.Result) : ResponseCallback<TCSedentaryRemindInfo> {
    override fun onResponse(data: TCSedentaryRemindInfo) {
        result.success(data.toByteArray())
    }
}
