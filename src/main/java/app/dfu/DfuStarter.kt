/*
 * Starts one DFU session per subscriber. It builds a DfuProgressCallback with a fresh progress
 * counter, registers DfuCanceller so disposal detaches that callback, and then initializes the
 * adapter. After that, adapter callbacks drive the stream.
 */
package app.dfu

import download.DownloadProgress
import android.bluetooth.BluetoothDevice
import com.pritezo.melritec.sdk.exception.FcDfuException
import com.pritezo.melritec.sdk.v2.dfu.GattDfuProcess
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import timber.log.Timber
import kotlin.jvm.internal.Ref
import java.io.File

class DfuStarter(
    val manager: GattDfuProcess,
    val file: File,
    val device: BluetoothDevice,
    val otaMode: Boolean,
) : ObservableOnSubscribe<DownloadProgress<Boolean>> {

    override fun subscribe(emitter: ObservableEmitter<DownloadProgress<Boolean>>) {
        val log = Timber.Forest
        log.tag("Fc#DfuProcess8762C")
        log.d("execute2 thread:%s", Thread.currentThread())
        val progress = Ref.IntRef()
        val callback = DfuProgressCallback(
            manager,
            file,
            device,
            otaMode,
            emitter, progress,
        )
        // Set before initialize, so a dispose during or after initialization still detaches this
        // callback.
        emitter.setCancellable(
            DfuCanceller(manager, callback)
        )
        // Only a false return emits anything here (error 2147483646); on success the session
        // continues via onStateChanged.
        val result = manager.adapter.initialize(callback)
        log.tag("Fc#DfuProcess8762C")
        if (result) {
            log.i("dfuAdapter initialize success")
        } else {
            log.i("dfuAdapter initialize fail")
            emitter.tryOnError(
                FcDfuException.create(2147483646)
            )
        }
    }

}
