/*
 * Wraps the controller's Unit result in a successful Result, instead of the true the other
 * callbacks report.
 */
package com.transsion.elrador.watch.trans_connect_watch_connect_plugin

import connect2.ConnectResultCallback
import kotlin.Result

class RemoveBondCallback( private val callback: (value: Result<Unit>) -> Unit) : ConnectResultCallback<Unit>{
    override fun onResult(data: Unit) {
        callback( Result.success(data))
    }

}
