/*
 * Turns one DFU session's adapter callbacks into DownloadProgress events on an Rx emitter. On
 * adapter state 258 it fills manager.dfuConfig from the file and device and connects. State 527
 * hands mode checking to DfuModeCheck on an io thread. States 4097 and 4098 and any onError end
 * the stream with an error. Progress values are deduplicated through the IntRef shared with
 * DfuStarter.
 */
package app.dfu

import download.DownloadProgress
import android.bluetooth.BluetoothDevice
import com.realsil.sdk.dfu.model.BinParameters
import com.realsil.sdk.dfu.model.DfuProgressInfo
import com.realsil.sdk.dfu.model.Throughput
import com.realsil.sdk.dfu.utils.ConnectParams
import com.realsil.sdk.dfu.utils.DfuAdapter
import com.pritezo.melritec.sdk.exception.FcDfuException
import com.pritezo.melritec.sdk.v2.dfu.GattDfuProcess
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import kotlin.jvm.internal.Ref
import java.io.File

class DfuProgressCallback(
    val manager: GattDfuProcess,
    val file: File,
    val device: BluetoothDevice,
    val otaMode: Boolean,
    val emitter: ObservableEmitter<DownloadProgress<Boolean>>,
    val progress: Ref.IntRef,
) : DfuAdapter.DfuHelperCallback() {

    override fun onStateChanged(state: Int) {
        val log = Timber.Forest
        log.tag("Fc#DfuProcess8762C")
        log.d("onStateChanged:$state")
        when (state) {
            258 -> {
                val config = manager.dfuConfig
                config.address = device.address
                manager.dfuConfig.localName = device.name
                // The config is fully filled before connecting, since later steps read it from
                // manager.dfuConfig.
                manager.dfuConfig.binParameters = BinParameters(
                    0, file.absolutePath, "BIN",
                    false,
                    null,
                    false,
                    null,
                )
                // otaMode picks work mode 16, otherwise 0; DfuModeCheck later requires the device
                // to support this value.
                if (otaMode) {
                    manager.dfuConfig.otaWorkMode = 16
                } else {
                    manager.dfuConfig.otaWorkMode = 0
                }
                val dfuAdapter = manager.adapter
                // Any running procedure is aborted before the new connection is made with
                // reconnectTimes 3.
                dfuAdapter.abort()
                val params = ConnectParams.Builder()
                    .address(device.address)
                    .reconnectTimes(3)
                    .build()
                // A false return fails the stream with 2147483646, the same code DfuStarter uses
                // when initialize fails.
                if (!dfuAdapter.connectDevice(params)) {
                    log.tag("Fc#DfuProcess8762C")
                    log.i("dfuAdapter connectDevice fail")
                    emitter.tryOnError(
                        FcDfuException.create(2147483646)
                    )
                }
            }

            527 -> {
                // check the work mode and start OTA asynchronously
                val modeCheck = DfuModeCheck(
                    emitter,
                    manager,
                )
                val subscribeOn: Completable =
                    Completable.fromAction(modeCheck).subscribeOn(Schedulers.io())
                // onErrorComplete swallows exceptions thrown out of DfuModeCheck.run, such as an
                // interrupted sleep. Failures therefore reach the subscriber only through that
                // class's own tryOnError calls.
                subscribeOn.onErrorComplete().subscribe()
            }

            4097,
            4098 -> {
                // tryOnError drops the error instead of throwing when the stream is already
                // terminated or disposed, so a later failure after the first is ignored.
                emitter.tryOnError(
                    FcDfuException.create(2147483645)
                )
            }

            else -> {}
        }
    }

    override fun onProgressChanged(info: DfuProgressInfo?) {
        if (info == null) return
        // progress.element starts at 0, so a first report of 0 emits nothing; reports 5, 5, 7 emit
        // only 5 and 7.
        info.progress.let { p ->
            if (progress.element != p) {
                val log = Timber.Forest
                log.tag("Fc#DfuProcess8762C")
                log.i("onProcessStateChanged: $p")
                progress.element = p
                emitter.onNext(
                    DownloadProgress<Boolean>(p, null)
                )
            }
        }
    }

    /**
     * The code becomes the exception's code; type is only logged.
     */
    override fun onError(type: Int, code: Int) {
        val log = Timber.Forest
        log.tag("Fc#DfuProcess8762C")
        log.i("onError type:$type code:$code")
        emitter.tryOnError(
            FcDfuException.create(code),
        )
    }

    override fun onProcessStateChanged(state: Int, info: Throughput?) {
        val log = Timber.Forest
        log.tag("Fc#DfuProcess8762C")
        log.i("onProcessStateChanged: $state")
        when (state) {
            // Emits 0 without updating progress.element, so onProgressChanged keeps deduplicating
            // against the last adapter value.
            521 -> {
                emitter.onNext(
                    DownloadProgress<Boolean>(0, null)
                )
            }

            // This branch is the only one that completes the stream, and the only one in this file
            // that sends true.
            258 -> {
                emitter.onNext(
                    DownloadProgress<Boolean>(100, true)
                )
                emitter.onComplete()
            }

            else -> {}
        }
    }

}
