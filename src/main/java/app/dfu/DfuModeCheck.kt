package app.dfu

import C8.f_2
import com.pritezo.melritec.sdk.exception.FcDfuException
import com.pritezo.melritec.sdk.v2.dfu.GattDfuProcess
import reactive.A_2
import he.a_2

class DfuModeCheck(
    val emitter: A_2<f_2<Boolean>>,
    val manager: GattDfuProcess,
) : a_2 {

    override fun run() {
        // Blocks for 2 seconds, so this must never run on the callback or main thread.
        Thread.sleep(2000)
        if (emitter.isDisposed) return
        val log = ck.a_2.a
        val modes = manager.a.supportedModes
        if (modes.isNotEmpty()) {
            val config = manager.b()
            // OTA starts only when the configured work mode is among the supported modes.
            val ota = modes.find {
                it.a == config.otaWorkMode
            } != null
            if (ota) {
                val otaDeviceInfo = manager.a.otaDeviceInfo
                log.m("Fc#DfuProcess8762C")
                log.k("otaDeviceInfo $otaDeviceInfo")
                // The protocol type reported by the device must be stored before startOtaProcedure
                // reads the config.
                manager.b().protocolType = otaDeviceInfo.b
                // Re-checked because the subscriber may have gone away while the device info was
                // read.
                if (emitter.isDisposed) return
                if (!manager.a.startOtaProcedure(manager.b())) {
                    log.m("Fc#DfuProcess8762C")
                    log.k("startOtaProcess fail")
                    emitter.tryOnError(
                        FcDfuException.create(2147483645)
                    )
                }
                return
            }
        } else {
            log.m("Fc#DfuProcess8762C")
            log.k("dfuHelper.getSupportedModes() is null")
        }
        // Reached for an empty mode list or an unsupported work mode; both end with the same
        // error.
        log.m("Fc#DfuProcess8762C")
        log.k("checkWorkMode fail")
        emitter.tryOnError(
            FcDfuException.a_2.e(
                FcDfuException.Companion,
                0,
                7,
            )
        )
    }

}
