/*
 * Action that reports a finished watch-face transfer in a fixed order: progress 100, then
 * completion, then installed.
 */
package app.dial2

import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener
import io.reactivex.rxjava3.functions.Action

internal class WatchFaceTransRunnable(private val listener: OnWatchFaceTransListener) : Action {
    override fun run() {
        listener.onTransProgressChanged(100)
        listener.onTransCompleted()
        listener.onInstallStateChange(true)
    }
}
