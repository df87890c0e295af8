/*
 * Turns the TCMutilLongDataFileInfo delivered to this ResponseCallback into bytes with toByteArray
 * and returns them to Flutter through result.success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCMutilLongDataFileInfo
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class MutilLongDataFileInfoReply(private val result: MethodChannel.Result) : ResponseCallback<TCMutilLongDataFileInfo> {
    override fun onResponse(data: TCMutilLongDataFileInfo) {
        result.success(data.toByteArray())
    }
}
