/*
 * Answers a user-info request by passing a default response to the stored callback; no device data
 * is read or checked here.
 */
package com.transsion.healthlife.watch_vp

import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import watch.callback.ResponseCallback
import dalnolix.WearCommandHandler

internal class SendUserInfoResponder(
    private val callback: ResponseCallback<TCCommonResponse>
) : () -> Unit {
    override fun invoke() {
        WearCommandHandler.respondDefault("getDefaultInstance(...)", callback)
    }
}
