/*
 * Passes watch-face transfer progress to the listener only for DFU_ING events, using the value
 * FcWatchDevice.clampProgress computes from the owner and the event. Events in all other states
 * produce no callback.
 */
package app.dial2

import com.pritezo.melritec.sdk.v2.dfu.FcDfuManager
import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener
import io.reactivex.rxjava3.functions.Consumer

/**
 * 做WatchFaceTransProgress监听
 * 根据实际情况进而处理进度条回调
 */
internal class WatchFaceTransProgressHandler(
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
