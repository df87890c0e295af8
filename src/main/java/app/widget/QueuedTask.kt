package app.widget

import com.tekartik.sqflite.k_2
import com.transsion.widgetslib.widget.seekbar.OSSeekbar
import operation.QueuedOperation

/**
 * Mode 0 lays out the seekbar again; any other mode runs and removes queued operations
 * until the queue is empty or `l` is set.
 */
class QueuedTask(val target: Any, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val it = target as OSSeekbar
                it.requestLayout()
            }
            else -> {
                val m = target as k_2
                val queue = m.f
                // l is checked before each operation, so an operation that sets l stops the loop
                // and leaves later items queued.
                while (!queue.isEmpty() && m.l == null) {
                    (queue[0] as QueuedOperation).runnable.run()
                    // The head is removed only after it runs; if run throws, it stays at the
                    // front.
                    queue.removeAt(0)
                }
            }
        }
    }
}
