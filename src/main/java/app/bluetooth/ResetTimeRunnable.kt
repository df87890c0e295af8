/*
 * Sets the session's lastSyncTime to the current time in milliseconds, with no added per-item
 * allowance.
 */
package app.bluetooth

import io.reactivex.rxjava3.functions.Action

internal class ResetTimeRunnable(private val session: DeviceCommands) : Action {
    override fun run() {
        session.lastSyncTime = System.currentTimeMillis() + 0
    }
}
