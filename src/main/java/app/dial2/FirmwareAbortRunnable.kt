package app.dial2

import he.a_2

internal class FirmwareAbortRunnable(private val owner: FcWatchDevice) : a_2 {
    override fun run() {
        // Does nothing when no upgrade listener is set at run time.
        owner.firmwareUpgradeListener?.onUpgradeAborted()
    }
}
