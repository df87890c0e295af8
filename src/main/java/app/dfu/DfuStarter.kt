package app.dfu

import C8.f_2
import android.bluetooth.BluetoothDevice
import com.pritezo.melritec.sdk.exception.FcDfuException
import com.pritezo.melritec.sdk.v2.dfu.GattDfuProcess
import reactive.A_2
import reactive.B_2
import kotlin.jvm.internal.Ref
import java.io.File

class DfuStarter(
    val manager: GattDfuProcess,
    val file: File,
    val device: BluetoothDevice,
    val otaMode: Boolean,
) : B_2<f_2<Boolean>> {

    override fun a(emitter: A_2<f_2<Boolean>>) {
        val log = ck.a_2.a
        log.m("Fc#DfuProcess8762C")
        log.d("execute2 thread:%s", Thread.currentThread())
        // Starts at 0 and is shared with the callback, so a first progress report of 0 is never
        // emitted.
        val progress = Ref.IntRef()
        val callback = DfuProgressCallback(
            manager,
            file,
            device,
            otaMode,
            emitter, progress,
        )
        // Installed before initialize so a cancel arriving during setup still removes the callback
        // and aborts.
        emitter.setCancellable(
            DfuCanceller(manager, callback)
        )
        val result = manager.a.initialize(callback)
        log.m("Fc#DfuProcess8762C")
        if (result) {
            log.k("dfuAdapter initialize success")
        } else {
            log.k("dfuAdapter initialize fail")
            // A failed initialize ends the stream here; no adapter callbacks are expected
            // afterwards.
            emitter.tryOnError(
                FcDfuException.create(2147483646)
            )
        }
    }

}
