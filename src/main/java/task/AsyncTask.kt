package task

import java.util.concurrent.Executors

/** Runs a block once on the shared worker thread; execute() returns at once. */
class AsyncTask(private val block: () -> Unit) {
    fun execute() {
        WORKER.execute(block)
    }

    companion object {
        private val WORKER = Executors.newSingleThreadExecutor { r -> Thread(r, "AsyncTask").apply { isDaemon = true } }
    }
}
