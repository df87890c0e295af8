/*
 * Forwards watch-face transfer progress to the listener. Only DFU_ING events pass, with their
 * progress clamped through FcWatchDevice.clampProgress, and events in every other state are
 * dropped.
 */
package app.dial2

import com.pritezo.melritec.sdk.v2.dfu.FcDfuManager
import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener
import io.reactivex.rxjava3.functions.Consumer

/**
 * 表盘传输进度
 */
internal class WatchFaceTransProgressConsumer(
    private val listener: OnWatchFaceTransListener,
    private val owner: FcWatchDevice
) : Consumer<FcDfuManager.DfuStateProgress> {
    override fun accept(t: FcDfuManager.DfuStateProgress) {
        if (t.state == FcDfuManager.DfuState.DFU_ING) {
            val progress = FcWatchDevice.clampProgress(owner, t)
            listener.onTransProgressChanged(progress)
        }
    }
}
