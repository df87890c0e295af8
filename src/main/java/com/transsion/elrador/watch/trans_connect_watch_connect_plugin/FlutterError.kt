package com.transsion.elrador.watch.trans_connect_watch_connect_plugin

/** Error with a code, an optional message and optional details. */
class FlutterError (
    val code: String,
    override val message: String? = null,
    val details: Any? = null
) : Throwable()
