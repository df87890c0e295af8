/*
 * Completes a pending Flutter method call with the serialized bytes of a TCUserAllInfo received
 * through ResponseCallback as a success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCUserAllInfo
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

class UserAllInfoCallback(private val result: MethodChannel.Result) :
    ResponseCallback<TCUserAllInfo> {
    // 有返回值 直接回复
    override fun onResponse(data: TCUserAllInfo) {
        result.success(data.toByteArray())
    }
}
