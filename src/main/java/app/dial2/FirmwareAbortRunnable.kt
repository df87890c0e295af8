/*
 * Action that tells the owner's firmware-upgrade listener, if one is set, that the upgrade was
 * aborted.
 */
package app.dial2

import io.reactivex.rxjava3.functions.Action

internal class FirmwareAbortRunnable(private val owner: FcWatchDevice) : Action {
    override fun run() {
        owner.firmwareUpgradeListener?.onUpgradeAborted()
    }
}
