package com.transsion.elrador.watch.trans_connect_watch_connect_plugin

import connect2.Callback2
import kotlin.Result

/**
 * Turns the Unit completion into success(true). The result type here is non-null Boolean.
 */
class DisconnectCallback(private val callback: (value: Result<Boolean>) -> Unit) : Callback2<Unit>{
    override fun onResult(data: Unit) {
        callback( Result.success(true))
    }

}
