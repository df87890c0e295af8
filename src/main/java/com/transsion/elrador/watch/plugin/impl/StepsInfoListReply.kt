/*
 * Answers the waiting Flutter method call with success, passing the bytes that toByteArray
 * produces from the delivered TCStepsInfoList.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCStepsInfoList
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class StepsInfoListReply(private val result: MethodChannel.Result) : ResponseCallback<TCStepsInfoList> {
    override fun onResponse(data: TCStepsInfoList) {
        result.success(data.toByteArray())
    }
}
