/*
 * accept casts target to AtomicReference<Throwable> and the value to Throwable, so either cast
 * fails on other types.
 */
package galdavia

import android.content.Context
import java.util.concurrent.atomic.AtomicReference

/**
 * Stores an emitted error in the wrapped [AtomicReference].
 */
class ErrorStoringConsumer(val target: Any?) : he.g_2, kf.a_2 {
    /**
     * Example: attr 19 stores h7.c_2(c); attr 10 stores null.
     */
    constructor(c: Context, attr: Int) : this(when {
        attr >= 21 -> h7.f_2(c)
        attr >= 18 -> h7.c_2(c)
        else -> null
    })

    override fun accept(t: Any?) {
        (target as AtomicReference<Throwable>).set(t as Throwable)
    }
}
