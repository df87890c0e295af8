/*
 * Links WindowLayoutComponent to per-callback consumers. It registers at most one
 * WindowLayoutListener with the component for each Context and fans that listener's updates out to
 * every consumer registered for that Context. Two maps, both guarded by one lock, record which
 * listener serves a Context and which Context each callback belongs to. When the last callback of
 * a Context is unregistered, its listener is also removed from the component.
 */
package windowlayout

import android.content.Context
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.layout.f_2
import androidx.window.layout.g_2
import annotations4.B_2
import app.window2.WindowLayoutBridge
import java.util.concurrent.locks.ReentrantLock
import app.measurement.l_2
import kotlin.concurrent.withLock
import app.pool.ValueConsumer

/** Shares one WindowLayoutComponent listener per Context among its callbacks. */
class ExtensionWindowLayoutProvider(private val component: WindowLayoutComponent) :
    WindowLayoutBridge {
    private val lock = ReentrantLock()

    @B_2
    private val contextListeners = mutableMapOf<Context, WindowLayoutListener?>()

    /**
     * Lets unregisterListener find a callback's Context without the caller passing it.
     */
    @B_2
    private val callbackContexts = mutableMapOf<Any, Context?>()
    override fun unregisterListener(callback: ValueConsumer<g_2>) {
        lock.withLock {
            val context = callbackContexts[callback] ?: return
            val listener = contextListeners[context]

            if (listener != null) {
                listener.removeListener(callback)
                callbackContexts.remove(callback)

                // The component listener is dropped only once its last callback is gone, so other
                // callbacks for the same Context keep receiving updates.
                if (listener.hasNoListeners()) {
                    contextListeners.remove(context)
                    component.removeWindowLayoutInfoListener(listener)
                }
            }
        }
    }

    override fun registerListener(
        context: Context,
        windowMetrics: l_2,
        consumer: f_2
    ) {
        lock.withLock {
            val listener = contextListeners[context]

            if (listener != null) {
                listener.addListener(consumer)
                callbackContexts[consumer] = context
            } else {
                val newListener = WindowLayoutListener(context)
                contextListeners[context] = newListener
                callbackContexts[consumer] = context
                // The consumer joins the new listener before the component registration, so the
                // component's first update reaches it.
                newListener.addListener(consumer)
                component.addWindowLayoutInfoListener(context, newListener)
            }
        }
    }


}
