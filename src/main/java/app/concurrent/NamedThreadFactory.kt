/*
 * Makes threads named prefix-thread-N, numbered from 1, in the calling thread's group. A new
 * thread inherits daemon status and priority from the thread that creates it, so both are reset
 * here to non-daemon and normal priority.
 */
package app.concurrent

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory(val namePrefix: String) : ThreadFactory {
    val threadCounter = AtomicInteger(1)

    override fun newThread(r: Runnable): Thread {
        val t = Thread(
            Thread.currentThread().threadGroup,
            r,
            namePrefix + "-thread-" + this.threadCounter.getAndIncrement(),
            0L
        )
        if (t.isDaemon) {
            t.isDaemon = false
        }
        if (t.priority != Thread.NORM_PRIORITY) {
            t.priority = 5
        }
        return t
    }
}
