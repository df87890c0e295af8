/*
 * Holds the state an asynchronous list diff needs: the adapter and its update callback, a
 * main-thread executor, the listeners and a generation counter. DiffResultRunnable compares that
 * counter before it applies a result.
 */
package app.diff

import android.os.Handler
import android.os.Looper
import com.transsion.module.sport.view.adapter.SportDistAdapter
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

class AsyncDiffer<T>(
    val adapter: SportDistAdapter,
    val config: DiffConfig<T>
) : ListDiffer<T> {
    val adapterUpdateCallback = LocationUpdateListener(adapter)

    val mainThreadExecutor = MainThreadExecutor()

    val listeners: CopyOnWriteArrayList<DiffListListener> = CopyOnWriteArrayList()

    var generation = 0

    class MainThreadExecutor : Executor {
        val handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            // Commands are posted to the main looper, so they never run inline on the calling
            // thread.
            handler.post(command)
        }
    }

    fun notifyListChanged(previousList: List<T>, commitCallback: Runnable?) {
        for (listener in listeners) {
            listener.onListUpdated()
        }
        // Every listener is told before the commit callback runs.
        commitCallback?.run()
    }
}
