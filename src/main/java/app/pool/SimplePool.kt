/*
 * Fixed-capacity LIFO pool over an array: size counts filled slots, acquire pops from the top and
 * release pushes there; it has no locking of its own.
 */
package app.pool

import androidx.annotation.IntRange

open class SimplePool<T:Any> constructor(@IntRange(from = 1) maxPoolSize: Int) : ObjectPool<T> {
    private val pool: Array<Any?>
    private var size: Int = 0

    init {
        // A maxPoolSize of zero or below throws IllegalArgumentException.
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxPoolSize)
    }

    override fun acquire(): T? {
        if (size > 0) {
            val lastPooledIndex = size - 1
            val instance = pool[lastPooledIndex] as T
            // Clearing the slot stops the pool holding a reference to an object it handed out.
            pool[lastPooledIndex] = null
            size--
            return instance
        }
        return null
    }

    override fun release(instance: T): Boolean {
        // Releasing the same object twice throws IllegalStateException; identity, not equals, is
        // compared.
        check(!isInPool(instance)) { "Already in the pool!" }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        // With maxPoolSize 2 and two objects stored, a third release is not kept and returns
        // false.
        return false
    }

    private fun isInPool(instance: T): Boolean {
        for (i in 0 until size) {
            if (pool[i] === instance) {
                return true
            }
        }
        return false
    }
}
