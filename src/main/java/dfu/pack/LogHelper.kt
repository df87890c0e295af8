package dfu.pack

import android.util.Log

/**
 * Logs a text followed by a value under the given tag.
 */
object LogHelper {
    @JvmStatic
    fun log(message: String, value: Any?, tag: String) {
        Log.d(tag, message + value)
    }
}
