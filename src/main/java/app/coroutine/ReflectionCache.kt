/*
 * Holds one shared, mutable slot for a set of three optional reflected methods, plus an EMPTY set
 * whose three methods are all null.
 */
package app.coroutine

import app.meta.FieldAnnotation
import java.lang.reflect.Method

public object ReflectionCache {
    @JvmField
    val EMPTY: CachedMethods = CachedMethods(
        callerFrameMethod = null,
        stackTraceMethod = null,
        callerMethod = null
    )

    /**
     * Starts as null, and any code may assign it; nothing here locks around reads or writes.
     */
    @JvmField
    var cache: CachedMethods? = null

    class CachedMethods(
        @FieldAnnotation
        @JvmField
        val callerFrameMethod: Method?,

        @FieldAnnotation
        @JvmField
        val stackTraceMethod: Method?,

        @FieldAnnotation
        @JvmField
        val callerMethod: Method?
    )
}
