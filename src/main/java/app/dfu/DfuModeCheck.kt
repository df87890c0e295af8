/*
 * Action run on an io thread after the adapter reports state 527. It waits, then checks that the
 * adapter's supported modes include the configured otaWorkMode. If so, it copies the device's
 * protocolType into the config and starts OTA. Every other path ends the emitter with an error.
 */
package app.dfu

import download.DownloadProgress
import com.pritezo.melritec.sdk.exception.FcDfuException
import com.pritezo.melritec.sdk.v2.dfu.GattDfuProcess
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Action
import timber.log.Timber

class DfuModeCheck(
    val emitter: ObservableEmitter<DownloadProgress<Boolean>>,
    val manager: GattDfuProcess,
) : Action {

    override fun run() {
        // The sleep blocks only the io thread; the disposed check after it skips all work if the
        // subscriber left during the wait.
        Thread.sleep(2000)
        if (emitter.isDisposed) return
        val log = Timber.Forest
        val modes = manager.adapter.supportedModes
        if (modes.isNotEmpty()) {
            val config = manager.dfuConfig
            // A match needs a mode whose value equals otaWorkMode, which DfuProgressCallback set
            // to 16 or 0.
            val ota = modes.find {
                it.value == config.otaWorkMode
            } != null
            if (ota) {
                val otaDeviceInfo = manager.adapter.otaDeviceInfo
                log.tag("Fc#DfuProcess8762C")
                log.i("otaDeviceInfo $otaDeviceInfo")
                manager.dfuConfig.protocolType = otaDeviceInfo.protocolType
                if (emitter.isDisposed) return
                // On success nothing is emitted here; further progress arrives through
                // DfuProgressCallback.
                if (!manager.adapter.startOtaProcedure(manager.dfuConfig)) {
                    log.tag("Fc#DfuProcess8762C")
                    log.i("startOtaProcess fail")
                    emitter.tryOnError(
                        FcDfuException.create(2147483645)
                    )
                }
                // Returning keeps a started or failed OTA from falling through to the
                // checkWorkMode error below.
                return
            }
        } else {
            log.tag("Fc#DfuProcess8762C")
            log.i("dfuHelper.getSupportedModes() is null")
        }
        // Reached when the mode list is empty or has no match; both end the stream with code 0.
        log.tag("Fc#DfuProcess8762C")
        log.i("checkWorkMode fail")
        emitter.tryOnError(
            FcDfuException.create(0)
        )
    }

}
