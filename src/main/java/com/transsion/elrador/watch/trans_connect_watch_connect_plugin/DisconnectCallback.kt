/*
 * Adapts the controller's disconnect result into a Kotlin Result, reporting true each time
 * onResult fires.
 */
package com.transsion.elrador.watch.trans_connect_watch_connect_plugin

import connect2.ConnectResultCallback
import kotlin.Result

class DisconnectCallback(private val callback: (value: Result<Boolean>) -> Unit) : ConnectResultCallback<Unit>{
    override fun onResult(data: Unit) {
        callback( Result.success(true))
    }

}
