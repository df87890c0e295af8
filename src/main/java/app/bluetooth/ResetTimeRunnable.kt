package app.bluetooth

import he.a_2

internal class ResetTimeRunnable(private val session: DeviceCommands) : a_2 {
    override fun run() {
        // Sets lastSyncTime to the current time, with no per-item allowance.
        session.lastSyncTime = System.currentTimeMillis() + 0
    }
}
