/*
 * Sends each message to logcat under one fixed tag and, with a time prefix, to the xlog LogManager
 * writer. Verbose, debug and info reach LogManager only while enabled is true; warn and error
 * always do. enabled starts false and is set from ToolsUtil.isPrintXLog by a coroutine launched
 * when the object first initializes, so messages logged before that coroutine finishes skip the
 * file. The short-named functions all funnel into the five level functions.
 */
package com.transsion.common.utils

import android.util.Log
import com.transsion.baselib.utils.TaggedLogger
import com.transsion.common.global.Contants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import xlog.LogManager
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Date

object LogUtil {

    private val logger = TaggedLogger().apply { tag = "HealthLife.ifit" }
    var enabled = false

    init {
        CoroutineScope(Dispatchers.Default).launch {
            enabled = ToolsUtil.isPrintXLog
        }
    }

    @JvmStatic
    fun logVerbose(mes: String) {
        if (enabled) {
            val msg = "${Contants.getNow().format(Date())}  $mes"
            LogManager.getInstance().write(Log.VERBOSE, msg)
        }
        Log.v(logger.tag, mes)
    }

    @JvmStatic
    fun logDebug(mes: String) {
        if (enabled) {
            val msg = "${Contants.getNow().format(Date())}  $mes"
            LogManager.getInstance().write(Log.DEBUG, msg)
        }

        logger.debug(mes)
    }

    @JvmStatic
    fun logInfo(mes: String) {
        if (enabled){
            val msg = "${Contants.getNow().format(Date())}  $mes"
            LogManager.getInstance().write(Log.INFO, msg)
        }


        logger.info(mes)
    }

    @JvmStatic
    fun logWarn(mes: String) {
        val msg = "${Contants.getNow().format(Date())}  $mes"
        LogManager.getInstance().write(Log.WARN, msg)
        Log.w(logger.tag, mes)
    }

    @JvmStatic
    fun logError(mes: String) {
        val msg = "${Contants.getNow().format(Date())}  $mes"
        LogManager.getInstance().write(Log.ERROR, msg)
        Log.e(logger.tag, mes)
    }

    fun readProc(){
        // Checks enabled before the read, so while the init coroutine is still pending this
        // returns without logging anything.
        if (!enabled) return

        val inputs = "/proc/${android.os.Process.myPid()}/oom_score_adj"
        CoroutineScope(Dispatchers.Default).launch {
            val exception = kotlin.runCatching {
                val file = File(inputs)
                // An unreadable file logs nothing. Only the last line of the file is reported, and
                // an empty file gives an empty value.
                if (file.canRead()) {
                    val line = BufferedReader(FileReader(file)).readLines().lastOrNull()
                    val msg = "sport : adj is ${line ?: ""}"
                    logDebug(msg)
                }
            }.exceptionOrNull()
            // Any failure opening or reading the file is logged at error level instead of escaping
            // the coroutine.
            if (null != exception) {
                logError("read adj failed $exception")
            }

        }
    }

    // Short names the callers use for the levels above

    fun v(mes: String) = logVerbose(mes)

    fun verbose(mes: String) = logVerbose(mes)

    fun d(mes: String) = logDebug(mes)

    fun d(prefix: String, value: Any?) = logObject(prefix, value)

    fun debug(mes: String) = logDebug(mes)

    fun log(mes: String) = logDebug(mes)

    fun i(mes: String) = logInfo(mes)

    fun info(mes: String) = logInfo(mes)

    fun w(mes: String) = logWarn(mes)

    fun warn(mes: String) = logWarn(mes)

    fun logWarning(mes: String) = logWarn(mes)

    fun e(mes: String) = logError(mes)

    fun error(mes: String) = logError(mes)

    fun logE(mes: String) = logError(mes)

    // The parts are joined without separators, e.g. ("request error id= ", "", path)
    fun logConcat(vararg parts: Any?) = logDebug(parts.joinToString(""))

    /**
     * String concatenation renders null as "null", so logObject("count=", null) logs "count=null".
     */
    fun logObject(prefix: String, value: Any?) = logDebug(prefix + value)

    // Lambda forms: the message is built by the caller's block
    fun v(mes: () -> String) = logVerbose(mes())

    /**
     * The block is evaluated before logDebug is called, on every call, whatever the value of
     * enabled.
     */
    fun d(mes: () -> String) = logDebug(mes())

    fun i(mes: () -> String) = logInfo(mes())

    fun w(mes: () -> String) = logWarn(mes())

    fun e(mes: () -> String) = logError(mes())
}
