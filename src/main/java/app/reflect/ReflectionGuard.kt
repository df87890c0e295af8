/*
 * Runs a reflective call and turns a false result, a missing class or a missing method into false,
 * logging the tag when given. Other exceptions reach the caller.
 */
package app.reflect

import android.util.Log
import androidx.annotation.Keep

object ReflectionGuard {
    @Keep
    fun invokeGuarded(tag: String?, block: () -> Boolean): Boolean {
        return try {
            val ok = block()
            if (!ok) {
                tag?.let { Log.e("ReflectionGuard", it) }
            }
            ok
        } catch (e: ClassNotFoundException) {
            Log.e("ReflectionGuard", "ClassNotFound: ${tag ?: ""}")
            false
        } catch (e: NoSuchMethodException) {
            Log.e("ReflectionGuard", "NoSuchMethod: ${tag ?: ""}")
            false
        }
    }
}
