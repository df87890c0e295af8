/*
 * Single-method source that returns a T each time get is called.
 */
package app.pool

interface Supplier2<T> {

    fun get(): T
}
