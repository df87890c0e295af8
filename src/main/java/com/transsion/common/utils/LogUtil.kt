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

    /**
     * enabled starts false and is set asynchronously, so messages logged before this finishes go
     * only to logcat.
     */
    init {
        CoroutineScope(Dispatchers.Default).launch {
            enabled = ToolsUtil.isPrintXLog()
        }
    }

    fun logVerbose(mes: String) {
        if (enabled) {
            val msg = "${Contants.getNow().format(Date())}  $mes"
            LogManager.getInstance().write(Log.VERBOSE, msg)
        }
        Log.v(logger.tag, mes)
    }

    fun logDebug(mes: String) {
        if (enabled) {
            val msg = "${Contants.getNow().format(Date())}  $mes"
            LogManager.getInstance().write(Log.DEBUG, msg)
        }

        logger.debug(mes)
    }

    fun logInfo(mes: String) {
        if (enabled){
            val msg = "${Contants.getNow().format(Date())}  $mes"
            LogManager.getInstance().write(Log.INFO, msg)
        }


        logger.info(mes)
    }

    /**
     * Warnings and errors are always written to the xlog file, whatever enabled is.
     */
    fun logWarn(mes: String) {
        val msg = "${Contants.getNow().format(Date())}  $mes"
        LogManager.getInstance().write(Log.WARN, msg)
        Log.w(logger.tag, mes)
    }

    fun logError(mes: String) {
        val msg = "${Contants.getNow().format(Date())}  $mes"
        LogManager.getInstance().write(Log.ERROR, msg)
        Log.e(logger.tag, mes)
    }

    fun readProc(){
        // Does nothing unless file logging is enabled.
        if (!enabled) return

        val inputs = "/proc/${android.os.Process.myPid()}/oom_score_adj"
        CoroutineScope(Dispatchers.Default).launch {
            val exception = kotlin.runCatching {
                val file = File(inputs)
                if (file.canRead()) {
                    // Only the last line is logged; an empty file logs an empty value.
                    val line = BufferedReader(FileReader(file)).readLines().lastOrNull()
                    val msg = "sport : adj is ${line ?: ""}"
                    logDebug(msg)
                }
            }.exceptionOrNull()
            // A read failure is reported through logError, which writes to the file even if
            // enabled has since changed.
            if (null != exception) {
                logError("read adj failed $exception")
            }

        }
    }
}
