/*
 * Reports no display features: each registerListener call hands its consumer a g_2 built from an
 * empty list at once, and unregistering has nothing to undo.
 */
package windowlayout

import android.content.Context
import androidx.window.layout.f_2
import androidx.window.layout.g_2
import app.window2.WindowLayoutBridge
import app.measurement.l_2
import app.pool.ValueConsumer

/**
 * Always delivers an empty window layout info.
 */
class EmptyWindowLayoutProvider : WindowLayoutBridge {
    override fun unregisterListener(callback: ValueConsumer<g_2>) {
    }

    override fun registerListener(
        context: Context,
        windowMetrics: l_2,
        consumer: f_2
    ) {
        val emptyLayoutInfo = g_2(emptyList())
        consumer.accept(emptyLayoutInfo)
    }
}
