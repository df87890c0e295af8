/*
 * Answers the waiting Flutter method call with success, passing the bytes that toByteArray
 * produces from the delivered TCUiSportDataList.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCUiSportDataList
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class UiSportDataListReply(private val result: MethodChannel.Result) : ResponseCallback<TCUiSportDataList> {
    override fun onResponse(data: TCUiSportDataList) {
        result.success(data.toByteArray())
    }
}
