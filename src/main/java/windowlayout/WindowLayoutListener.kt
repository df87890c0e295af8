/*
 * Receives raw WindowLayoutInfo from the extensions component and maps it with WindowLayoutMapper
 * for its own Context. It keeps the latest result and passes it to every registered consumer in
 * the order they were added. A consumer added after an update first gets the kept value, so it
 * does not wait for the next change. All updates happen under one lock.
 */
package windowlayout

import android.content.Context
import androidx.window.extensions.core.util.function.Consumer
import androidx.window.extensions.layout.WindowLayoutInfo
import androidx.window.layout.f_2
import androidx.window.layout.g_2
import annotations4.B_2
import java.util.LinkedHashSet
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import app.pool.ValueConsumer

class WindowLayoutListener(private val context: Context) :
    ValueConsumer<WindowLayoutInfo>, Consumer<WindowLayoutInfo> {
    private val lock = ReentrantLock()

    @B_2
    private val listeners = LinkedHashSet<ValueConsumer<g_2>>()

    @B_2
    private var lastLayoutInfo: g_2? = null

    override fun accept(value: WindowLayoutInfo) {
        lock.withLock {
            val newLayoutInfo = WindowLayoutMapper.map(context, value)
            lastLayoutInfo = newLayoutInfo
            listeners.forEach { listener -> listener.accept(newLayoutInfo) }
        }
    }


    fun addListener(listener: f_2) {
        lock.withLock {
            // Replays the latest layout before adding; a consumer already in the set gets this
            // replay but is not added twice.
            lastLayoutInfo?.let { listener.accept(it) }
            listeners.add(listener)
        }
    }

    fun removeListener(listener: ValueConsumer<g_2>) {
        lock.withLock { listeners.remove(listener) }
    }

    fun hasNoListeners(): Boolean {
        return listeners.isEmpty()
    }
}
