/*
 * Single-method callback that receives one value of type T.
 */
package app.pool

interface ValueConsumer<T> {
    fun accept(t: T)
}
