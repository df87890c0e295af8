/*
 * Writes debug and info log lines under a tag that must be set before first use.
 */
package com.transsion.baselib.utils

import android.util.Log

open class TaggedLogger {
    lateinit var tag: String

    fun debug(mes: String) {
        Log.d(tag, mes)
    }

    fun info(mes: String) {
        Log.i(tag, mes)
    }
}
