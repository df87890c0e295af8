package com.transsion.trans_flutter_lib_watch_plugin

import app.common.values.Keep2

// Error that is sent back to Flutter as a code, a message and details.
@Keep2
class FlutterError(
    val code: String,
    override val message: String? = null,
    val details: Any? = null
) : Throwable()
