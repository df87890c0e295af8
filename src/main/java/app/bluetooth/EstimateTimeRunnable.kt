package app.bluetooth

import he.a_2

internal class EstimateTimeRunnable(private val session: DeviceCommands, private val items: ArrayList<*>) : a_2 {
    override fun run() {
        // Adds 20 ms per item, e.g. 50 items gives now plus 1000 ms.
        session.lastSyncTime = System.currentTimeMillis() + items.size * 20
    }
}
