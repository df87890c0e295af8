/*
 * Logs messages through a replaceable LogSink, prefixing each with the calling file, line and
 * method taken from the current stack. Each public method fixes a base level and passes either the
 * shared enabled flag or a caller-given condition. logWithCaller builds the tag and the prefix,
 * and logAt chooses the priority from the base level and the configured level. The object also
 * implements Predicate over device events and p_2.
 */
package app.bluetooth

import android.text.TextUtils
import app.sms2.FcDeviceEvent
import com.caltenex.h1.p_2
import io.reactivex.rxjava3.functions.Predicate
import logoutput.LogSink as LogPrinter
import logging2.AndroidLogger

object RealtekLogger : Predicate<Any>, p_2 {
    var enabled: Boolean = false
    var tag: String = "Realtek"
    /**
     * This is the floor merged with each call's base level. For example, setting it to 6 sends
     * every message at priority 6, because max(base, 6) is always 6.
     */
    var level: Int = 1
    var logImpl: LogPrinter = AndroidLogger()

    private fun logAt(baseLevel: Int, tag: String?, message: String?) {
        // Masks are tried from 6 down, and the first whose bits are all set wins. For example,
        // with level 1, base 4 logs at 4, base 3 logs at 3, and a maximum of 7 logs at 6 because 7
        // and 6 gives 6. A maximum of 0 logs nothing.
        val maxLevel = Math.max(baseLevel, this.level)
        when {
            maxLevel and 6 == 6 -> logImpl.log(6, tag, message)
            maxLevel and 5 == 5 -> logImpl.log(5, tag, message)
            maxLevel and 4 == 4 -> logImpl.log(4, tag, message)
            maxLevel and 3 == 3 -> logImpl.log(3, tag, message)
            maxLevel and 2 == 2 -> logImpl.log(2, tag, message)
            maxLevel and 1 == 1 -> logImpl.log(1, tag, message)
        }
    }

    private fun logWithCaller(baseLevel: Int, tag: String?, message: String?, enabled: Boolean) {
        if (!enabled) return
        // Prefix the message with the calling file, line and method taken from the stack
        val result: Array<String>?
        val stackTrace = Thread.currentThread().stackTrace
        if (stackTrace != null && stackTrace.size >= 6) {
            // Frame 5 is treated as the caller, so adding or removing a call layer between the
            // public methods and this point changes which frame is reported.
            var className = stackTrace[5].className
            val parts = className.split("\\.".toRegex())
            if (parts.isNotEmpty()) {
                // Only the simple class name is kept, and any inner or anonymous suffix is cut
                // below. For example, a.b.Outer$1 becomes Outer$1.java and then Outer.java.
                className = parts[parts.size - 1] + ".java"
            }
            if (className.contains("$")) {
                className = className.split("\\$".toRegex())[0] + ".java"
            }

            val methodName = stackTrace[5].methodName
            var lineNumber = stackTrace[5].lineNumber
            // Negative line numbers, as StackTraceElement reports for native or unknown frames,
            // are shown as 0.
            if (lineNumber < 0) {
                lineNumber = 0
            }

            // The first letter is upper-cased, so onCreate becomes OnCreate.
            val capitalizedMethod = methodName.substring(0, 1).uppercase() +
                    methodName.substring(1)

            // A non-null tag argument wins; a null tag falls back to the class file name, and an
            // empty result falls back to this object's tag.
            val resolvedTag = tag ?: className
            val finalTag = if (TextUtils.isEmpty(resolvedTag)) this.tag else resolvedTag

            // This produces a prefix such as [ (Outer.java:42)#OnCreate ], which is placed before
            // the message.
            val lineInfo = "[ (" + className + ":" + lineNumber + ")#" + capitalizedMethod + " ]"
            result = arrayOf(finalTag, message.orEmpty(), lineInfo)
        } else {
            result = null
        }
        // When the stack has fewer than six frames, the message is logged without a prefix under
        // the original tag.
        if (result == null || result.size < 3) {
            logAt(baseLevel, tag, message)
            return
        }
        logAt(baseLevel, result[0], result[2] + result[1])
    }

    /**
     * The base levels are trace 1, verbose 2, debug 3, info 4 and warn 5; the If variants are
     * gated by their condition argument instead of enabled.
     */
    @JvmStatic
    fun verbose(content: String?) = logWithCaller(2, tag, content, enabled)

    fun verboseIf(content: String?, condition: Boolean) = logWithCaller(2, tag, content, condition)

    fun warn(content: String?) = logWithCaller(5, tag, content, enabled)

    fun debug(content: String?) = logWithCaller(3, tag, content, enabled)

    @JvmStatic
    fun trace(content: String?) = logWithCaller(1, tag, content, enabled)

    @JvmStatic
    fun traceIf(content: String?, condition: Boolean) = logWithCaller(1, tag, content, condition)

    @JvmStatic
    fun info(content: String?) = logWithCaller(4, tag, content, enabled)

    fun infoIf(content: String?, condition: Boolean) = logWithCaller(4, tag, content, condition)

    /**
     * Returns a new empty list on each call.
     */
    override fun a(): Any = ArrayList<Any>()

    /**
     * Accepts only FcDeviceEvent with code 10001; other types throw ClassCastException.
     */
    override fun test(event: Any): Boolean = (event as FcDeviceEvent).type == 10001
}
