/*
 * Sets the session's lastSyncTime to now plus 20 ms per item, so 10 items give now + 200 ms.
 */
package app.bluetooth

import io.reactivex.rxjava3.functions.Action

internal class EstimateTimeRunnable(private val session: DeviceCommands, private val items: ArrayList<*>) : Action {
    override fun run() {
        session.lastSyncTime = System.currentTimeMillis() + items.size * 20
    }
}
