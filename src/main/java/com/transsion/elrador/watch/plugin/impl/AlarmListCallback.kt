/*
 * Answers one Flutter method call with the watch's alarm list, handed to the channel result as
 * TCAlarmList bytes.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCAlarmList
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class AlarmListCallback(private val result: MethodChannel.Result) : ResponseCallback<TCAlarmList> {
    override fun onResponse(data: TCAlarmList) {
        result.success(data.toByteArray())
    }
}
