package com.transsion.trans_flutter_lib_watch_plugin

/** Gives Java callers a boxed kotlin.Result to hand to a Kotlin (Result<Boolean>) -> Unit. */
object ConvertResults {
    @JvmStatic
    fun success(value: Boolean): Any = Result.success(value)
}
