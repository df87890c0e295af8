/*
 * Turns an IllegalStateException whose message is a bare error code into a more specific exception
 * with a readable message, keeping the original as its cause. Any other exception, and any code
 * not listed, comes back as the same object.
 */
package util.exception

import android.util.Log

object ExceptionTranslator {
    // Maps numeric error codes carried in an IllegalStateException message to descriptive exceptions.
    fun translate(origin: Exception): Exception {
        var e = origin
        Log.i("ExTranslate", e.toString() + "origin:")
        if (e is IllegalStateException) {
            val message = e.message
            // A null or non-numeric message becomes 0, which matches no branch; "-201" becomes a
            // SecurityException wrapping the original.
            val error = message?.toIntOrNull() ?: 0
            // Codes -100 and -101 map to IllegalArgumentException, codes from -200 to -211 to
            // SecurityException, and codes from -300 to -304 to argument or state exceptions.
            when (error) {
                -1 -> e = RuntimeException("", e)
                -1000 -> e = IllegalStateException("something went wrong!!", e)
                -100 -> e = IllegalArgumentException("incorrect argument size!", e)
                -101 -> e = IllegalArgumentException("incorrect argument type!", e)
                -200 -> e = SecurityException(
                    "Must call configure method first to supply SDK authorization code!!", e
                )

                -201 -> e = SecurityException("SDK authorization code invalid!!", e)
                -202 -> e = SecurityException("id not match!", e)
                -203 -> e = SecurityException("time over!", e)
                -204 -> e = SecurityException("License changed!", e)
                -300 -> e = IllegalArgumentException("specified key type not correct!!", e)
                -301 -> e = IllegalArgumentException("specified key not exist!!", e)
                -302 -> e = IllegalArgumentException("specified key already exists!!", e)
                -303 -> e = IllegalStateException(
                    "illegal use to persist storage!! you must remove previous one before reuse it", e
                )

                -304 -> e = IllegalStateException(
                    "incorrect size of aad[${Byte.MIN_VALUE} - ${Byte.MAX_VALUE}", e
                )

                -210 -> e = SecurityException(
                    "illegal access due to password error!", e
                )

                -211 -> e = SecurityException(
                    "illegal access to persist storage!", e
                )
            }
        }
        // The result is returned, not thrown, so the caller decides whether to throw it.
        return e
    }
}
