/*
 * Adapts the controller's connect result into a Kotlin Result function, reporting true each time
 * onResult fires.
 */
package com.transsion.elrador.watch.trans_connect_watch_connect_plugin

import connect2.ConnectResultCallback
import kotlin.Result

class ConnectCallback(private val callback: (result: Result<Boolean>) -> Unit ) : ConnectResultCallback<Unit> {
    override fun onResult(data: Unit) {
        callback(Result.success(true))
    }

}
