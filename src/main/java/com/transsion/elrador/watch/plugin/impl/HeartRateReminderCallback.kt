/*
 * Turns the TCHeartRateReminder delivered to this ResponseCallback into bytes with toByteArray and
 * returns them to Flutter through result.success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCHeartRateReminder
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class HeartRateReminderCallback(private val result: MethodChannel.Result) : ResponseCallback<TCHeartRateReminder> {
    override fun onResponse(data: TCHeartRateReminder) {
        result.success(data.toByteArray())
    }
}
