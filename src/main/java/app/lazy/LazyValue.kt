/*
 * Builds a value once, on the first get, with double-checked locking on a volatile field, then
 * drops the creator.
 */
package app.lazy

import android.content.Context

open class LazyValue<T, A>(
    private var creator: ((A, Boolean) -> T)?
) {

    @Volatile
    private var _value: T? = null

    fun get(arg: Context): T {

        val value = _value
        if (value == null) {
            synchronized(this) {
                // Checking again under the lock stops two threads that both saw null from running
                // the creator twice.
                val impl = _value
                if (impl == null) {
                    val newValue = creator!!(arg as A, false)
                    _value = newValue
                    creator = null
                    return newValue
                } else {
                    return impl
                }
            }
        } else {
            return value
        }
    }
}
