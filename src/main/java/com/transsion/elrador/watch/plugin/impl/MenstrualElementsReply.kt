/*
 * Turns the TCMenstrualElements delivered to this ResponseCallback into bytes with toByteArray and
 * returns them to Flutter through result.success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCMenstrualElements
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class MenstrualElementsReply(private val result: MethodChannel.Result) : ResponseCallback<TCMenstrualElements> {
    override fun onResponse(data: TCMenstrualElements) {
        result.success(data.toByteArray())
    }
}
