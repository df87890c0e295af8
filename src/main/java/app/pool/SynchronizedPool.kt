/*
 * Makes SimplePool acquire and release mutually exclusive by running both under one private lock
 * object.
 */
package app.pool

class SynchronizedPool<T:Any> constructor(maxPoolSize: Int) :
        SimplePool<T>(maxPoolSize) {
    private val lock = Any()

    override fun acquire(): T? {

        synchronized(lock) { return super.acquire() }
    }

    override fun release(instance: T): Boolean {

        synchronized(lock) { return super.release(instance) }
    }
}
