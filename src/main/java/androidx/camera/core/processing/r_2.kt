/*
 * Forwards each value to a consumer set later in a, and throws NullPointerException if none has
 * been set yet.
 */
package androidx.camera.core.processing

import app.pool.ValueConsumer

class r_2<T> : ValueConsumer<T> {
    @JvmField
    var a: ValueConsumer<T>? = null

    override fun accept(o: T) {
        val listener = a ?: throw NullPointerException("Listener is not set.")
        listener.accept(o)
    }
}
