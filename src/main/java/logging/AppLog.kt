/*
 * Sends every level method through one private write, which takes the tag set for the calling
 * thread, separates a leading Throwable from the format arguments, formats the text and passes it
 * to Timber at that priority. A single Logger is shared behind several field names and static
 * shortcuts, so a tag set through any of them labels the next line that any of them writes on that
 * thread. tag or setTag must come just before the level call on the same thread.
 */
package logging

import android.util.Log
import timber.log.Timber

/**
 * The watch family's tagged logger: a tag is set for the next line on the calling thread
 * (tag/setTag), then a line is written at its level; format arguments follow the message
 * and a Throwable given first among them is logged as the cause.
 */
object AppLog {

    class Logger {
        /**
         * The tag is kept per thread, so a tag set on one thread never labels a line written on
         * another thread.
         */
        private val nextTag = ThreadLocal<String>()

        fun tag(tag: String?): Logger {
            nextTag.set(tag)
            return this
        }

        fun setTag(tag: String?) {
            nextTag.set(tag)
        }

        fun v(msg: String?, vararg args: Any?) = write(Log.VERBOSE, msg, args)
        fun d(msg: String?, vararg args: Any?) = write(Log.DEBUG, msg, args)
        fun i(msg: String?, vararg args: Any?) = write(Log.INFO, msg, args)
        fun w(msg: String?, vararg args: Any?) = write(Log.WARN, msg, args)
        fun e(msg: String?, vararg args: Any?) = write(Log.ERROR, msg, args)
        fun debug(msg: String?, vararg args: Any?) = write(Log.DEBUG, msg, args)
        fun debugFormat(msg: String?, vararg args: Any?) = write(Log.DEBUG, msg, args)
        fun info(msg: String?, vararg args: Any?) = write(Log.INFO, msg, args)
        fun notice(msg: String?, vararg args: Any?) = write(Log.INFO, msg, args)
        fun log(msg: String?, vararg args: Any?) = write(Log.INFO, msg, args)
        fun warn(msg: String?, vararg args: Any?) = write(Log.WARN, msg, args)
        fun error(msg: String?, vararg args: Any?) = write(Log.ERROR, msg, args)
        fun error(t: Throwable?) = write(Log.ERROR, null, arrayOf(t))
        fun e(t: Throwable?) = write(Log.ERROR, null, arrayOf(t))
        fun report(t: Throwable?) = write(Log.ERROR, "report", arrayOf(t))

        private fun write(priority: Int, msg: String?, args: Array<out Any?>) {
            val tag = nextTag.get() ?: "AppLog"
            // A tag is used for one line only; the next line falls back to "AppLog" unless it is
            // tagged again.
            nextTag.remove()
            val cause = args.firstOrNull() as? Throwable
            // For example, msg "n=%d" with args (ex, 3) formats "n=3" and appends ex's stack trace
            // below it.
            val formatArgs = if (cause != null) args.copyOfRange(1, args.size) else args
            var text = msg ?: ""
            if (formatArgs.isNotEmpty()) {
                text = try {
                    String.format(text, *formatArgs)
                } catch (ex: java.util.IllegalFormatException) {
                    text + " " + formatArgs.contentToString()
                }
            }
            // error(t) and e(t) pass no message, so their line is the stack trace alone.
            if (cause != null) text = if (text.isEmpty()) Log.getStackTraceString(cause) else text + "\n" + Log.getStackTraceString(cause)
            Timber.tag(tag).log(priority, text)
        }
    }

    @JvmField
    val logger = Logger()

    @JvmField
    val LOGGER = logger

    @JvmField
    val tree = logger

    @JvmField
    val instance = logger

    @JvmStatic
    fun getLogger(): Logger = logger

    @JvmStatic
    fun tag(tag: String?): Logger = logger.tag(tag)

    @JvmStatic
    fun d(msg: String?, vararg args: Any?) = logger.d(msg, *args)

    @JvmStatic
    fun i(msg: String?, vararg args: Any?) = logger.i(msg, *args)

    @JvmStatic
    fun e(msg: String?, vararg args: Any?) = logger.e(msg, *args)

    @JvmStatic
    fun error(t: Throwable?) = logger.error(t)
}
