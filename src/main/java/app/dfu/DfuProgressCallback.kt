package app.dfu

import C8.f_2
import android.bluetooth.BluetoothDevice
import com.realsil.sdk.dfu.model.BinParameters
import com.realsil.sdk.dfu.model.DfuProgressInfo
import com.realsil.sdk.dfu.model.Throughput
import com.realsil.sdk.dfu.utils.ConnectParams
import com.realsil.sdk.dfu.utils.DfuAdapter
import com.pritezo.melritec.sdk.exception.FcDfuException
import com.pritezo.melritec.sdk.v2.dfu.e_2
import reactive.A_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableSubscribeOn
import kotlin.jvm.internal.Ref
import java.io.File

/**
 * Maps adapter callbacks onto the emitter: progress values, then f_2(100, true) and completion on
 * success, or an error.
 */
class DfuProgressCallback(
    val manager: e_2,
    val file: File,
    val device: BluetoothDevice,
    val otaMode: Boolean,
    val emitter: A_2<f_2<Boolean>>,
    val progress: Ref.IntRef,
) : DfuAdapter.DfuHelperCallback() {

    override fun onStateChanged(state: Int) {
        val log = ck.a_2.a
        log.m("Fc#DfuProcess8762C")
        log.d("onStateChanged:$state")
        when (state) {
            258 -> {
                val config = manager.b()
                config.address = device.address
                manager.b().localName = device.name
                // The config is fully filled before connecting, since later steps read it from
                // manager.b().
                manager.b().binParameters = BinParameters(
                    0, file.absolutePath, "BIN",
                    false,
                    null,
                    false,
                    null,
                )
                if (otaMode) {
                    // 16 selects the OTA work mode and 0 the normal one; DfuModeCheck later
                    // matches this against supported modes.
                    manager.b().otaWorkMode = 16
                } else {
                    manager.b().otaWorkMode = 0
                }
                val dfuAdapter = manager.a
                // Aborts any running procedure before a new connection is attempted.
                dfuAdapter.abort()
                val params = ConnectParams.Builder()
                    .address(device.address)
                    .reconnectTimes(3)
                    .build()
                if (!dfuAdapter.connectDevice(params)) {
                    log.m("Fc#DfuProcess8762C")
                    log.k("dfuAdapter connectDevice fail")
                    emitter.tryOnError(
                        FcDfuException.create(2147483646)
                    )
                }
            }

            // DfuModeCheck sleeps 2 seconds, so it is run through subscribeOn instead of blocking
            // this callback.
            527 -> {
                // check the work mode and start OTA asynchronously
                val modeCheck = DfuModeCheck(
                    emitter,
                    manager,
                )
                val subscribeOn: CompletableSubscribeOn =
                    io.reactivex.rxjava3.internal.operators.completable.e_2(modeCheck).i(pe.b_2.c)
                io.reactivex.rxjava3.internal.operators.completable.i_2(subscribeOn).g()
            }

            4097,
            4098 -> {
                emitter.tryOnError(
                    FcDfuException.create(2147483645)
                )
            }

            else -> {}
        }
    }

    override fun onProgressChanged(info: DfuProgressInfo?) {
        if (info == null) return
        info.progress.let { p ->
            if (progress.element != p) {
                val log = ck.a_2.a
                log.m("Fc#DfuProcess8762C")
                log.k("onProcessStateChanged: $p")
                progress.element = p
                emitter.onNext(
                    f_2<Boolean>(p, null)
                )
            }
        }
    }

    override fun onError(type: Int, code: Int) {
        val log = ck.a_2.a
        log.m("Fc#DfuProcess8762C")
        log.k("onError type:$type code:$code")
        // The adapter's code is passed through with category 6.
        emitter.tryOnError(
            FcDfuException.create(code),
        )
    }

    override fun onProcessStateChanged(state: Int, info: Throughput?) {
        val log = ck.a_2.a
        log.m("Fc#DfuProcess8762C")
        log.k("onProcessStateChanged: $state")
        // These states are separate from onStateChanged; here 258 means the update finished.
        when (state) {
            521 -> {
                emitter.onNext(
                    f_2<Boolean>(0, null)
                )
            }

            258 -> {
                // Success sends 100 with true, then completes; nothing is emitted after this.
                emitter.onNext(
                    f_2<Boolean>(100, true)
                )
                emitter.onComplete()
            }

            else -> {}
        }
    }

}
