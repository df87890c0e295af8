package tasks

import java.util.concurrent.Executors

/** Runs a block once on a background thread; execute() returns at once. */
class BackgroundTask(private val block: () -> Unit) {
    fun execute() {
        POOL.execute(block)
    }

    companion object {
        private val POOL = Executors.newCachedThreadPool { r -> Thread(r, "BackgroundTask").apply { isDaemon = true } }
    }
}
