/*
 * Formats logcat lines that carry a per-instance tag, while switches in the companion object
 * decide whether anything is written. Each public shortcut calls log with one level, and success
 * and failure also add a check or cross mark.
 */
package com.transsion.dalnolix.qiwo.util

import android.util.Log

import app.time.DateFormatUtil
import app.common.values.Keep2

import java.text.SimpleDateFormat
import java.util.Locale

class XLogUtil(private val tag: String) {
    @Keep2
    companion object {
        var isEnabled = true // 控制日志总开关
        /**
         * A level is dropped when its ordinal comes before this one's in LogLevel's declaration
         * order. These values are shared by every instance.
         */
        var logLevel = LogLevel.DEBUG // 默认允许所有级别日志
        var logTAG = "XLogUtil"
    }

    private fun log(level: LogLevel, message: String, event: Boolean? = null) {
        if (isEnabled && level.ordinal >= logLevel.ordinal) {
            val timestamp = DateFormatUtil.formatNow(SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.US))
            val logPrefix = when (event) {
                true -> "✅"
                false -> "❌"
                null -> ""
            }
            // The line joins the timestamp, the level's string form and the tag, each in brackets,
            // followed by the mark and the message. Calls without a mark leave two spaces before
            // the message.
            val fullMessage = "[$timestamp] [$level] [$tag] $logPrefix $message"

            // Every line is written under the shared logTAG rather than this instance's tag, and
            // FAILURE and SUCCESS both use error priority.
            when (level) {
                LogLevel.DEBUG -> Log.d(logTAG, fullMessage)
                LogLevel.INFO -> Log.i(logTAG, fullMessage)
                LogLevel.WARN -> Log.w(logTAG, fullMessage)
                LogLevel.ERROR -> Log.e(logTAG, fullMessage)
                LogLevel.FAILURE -> Log.e(logTAG, fullMessage)
                LogLevel.SUCCESS -> Log.e(logTAG, fullMessage)
            }
        }
    }

    fun i(message: String) = log(LogLevel.INFO, message)
    fun d(message: String) = log(LogLevel.DEBUG, message)
    fun w(message: String) = log(LogLevel.WARN, message)
    fun e(message: String) = log(LogLevel.ERROR, message)
    fun s(message: String) = log(LogLevel.SUCCESS, message, true)
    fun f(message: String) = log(LogLevel.FAILURE, message, false)
}
