/*
 * Pool contract: acquire may yield null, release returns whether the instance was taken.
 */
package app.pool

interface ObjectPool<T : Any> {
    fun acquire(): T?
    fun release(instance: T): Boolean
}
