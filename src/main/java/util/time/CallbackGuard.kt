package util.time

import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Answers one request once: of the racing answers (the watch's reply, its timeout or failure)
 * only the first one through run, guard or post is carried out; later ones are dropped.
 */
class CallbackGuard {
    private val answered = AtomicBoolean(false)

    fun run(block: () -> Unit) {
        if (answered.compareAndSet(false, true)) {
            block()
        }
    }

    fun guard(block: () -> Unit) = run(block)

    /** Like run, but the answer is carried out on the main thread. */
    fun post(block: () -> Unit) {
        if (answered.compareAndSet(false, true)) {
            Handler(Looper.getMainLooper()).post(block)
        }
    }
}
