package app.dial2

import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener
import he.a_2

internal class WatchFaceTransRunnable(private val listener: OnWatchFaceTransListener) : a_2 {
    /**
     * Reports full progress, then completion, then a successful install, in that order.
     */
    override fun run() {
        listener.onTransProgressChanged(100)
        listener.onTransCompleted()
        listener.onInstallStateChange(true)
    }
}
