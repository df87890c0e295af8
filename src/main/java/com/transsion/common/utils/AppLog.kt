/*
 * Prefixes each message with the formatted current time and two spaces, makes sure the log manager
 * is initialized, then writes the message; the two methods differ only in the level number they
 * pass.
 */
package com.transsion.common.utils

import com.transsion.common.global.Contants
import xlog.LogManager
import app.time.DateFormatUtil

object AppLog {
    fun logDebug(content: String) {
        val msg = DateFormatUtil.format(Contants.currentTime()) + "  " + content
        LogManager.ensureInitialized()
        LogManager.instance.log(3, msg)
    }
    fun logInfo(content: String) {
        val msg = DateFormatUtil.format(Contants.currentTime()) + "  " + content
        LogManager.ensureInitialized()
        LogManager.instance.log(4, msg)
    }
}
