/*
 * Turns DFU progress events into calls on the owner's firmware upgrade listener. While
 * downloading, it reports a start at 0 or below, completion at 100 or above, and the percent in
 * between. It reports a start when DFU is being prepared and clamped progress while flashing.
 * Other states are ignored, and a null listener turns each call into nothing.
 */
package app.dial2

import com.pritezo.melritec.sdk.v2.dfu.FcDfuManager
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * 固件下载进度监听，并回调响应
 */
internal class FirmwareDownloadProgressConsumer(
    private val downloadStarted: Ref.BooleanRef,
    private val owner: FcWatchDevice
) : Consumer<FcDfuManager.DfuStateProgress> {
    override fun accept(t: FcDfuManager.DfuStateProgress) {
        if (t.state == FcDfuManager.DfuState.DOWNLOAD_FILE) {
            if (t.percent <= 0) {
                // downloadStarted is a shared BooleanRef, so repeated zero-percent events fire the
                // start callback only once for as long as that ref stays true.
                if (!downloadStarted.element) {
                    downloadStarted.element = true
                    owner.firmwareUpgradeListener
                        ?.onFirmwareDownloadStarting()
                }
            } else if (t.percent >= 100) {
                // There is no guard here, so each event at 100 or above calls complete again.
                owner.firmwareUpgradeListener?.onFirmwareDownloadComplete()
            } else {
                owner.firmwareUpgradeListener
                    ?.onFirmwareDownloadProgress(t.percent)
            }
        } else if (t.state == FcDfuManager.DfuState.PREPARE_DFU) {
            owner.firmwareUpgradeListener
                ?.onUpgradeProgressStarting()
        } else if (t.state == FcDfuManager.DfuState.DFU_ING) {
            owner
                .firmwareUpgradeListener
                ?.onUpgradeProgressChanged(
                    FcWatchDevice.clampProgress(owner, t)
                )
        }
    }
}
