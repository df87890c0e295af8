/*
 * Adapts one owner object to three callback roles, and each method casts owner to the type that
 * role needs. a starts a QR-code scan through a DeviceFragment's launcher. d starts an OTA session
 * by watching notifications and writing the start command. onMessage answers a Flutter message by
 * pushing a native route. A method called on an instance whose owner is another type throws
 * ClassCastException at its first line.
 */
package app.device2

import android.os.Bundle
import androidx.fragment.app.F_2
import app.errors.CommonParams
import app.errors.toErrorList
import com.journeyapps.barcodescanner.ScanOptions
import com.pritezo.melritec.sdk.v2.ota.OtaAckHandler
import com.pritezo.melritec.sdk.v2.ota.OtaCmd
import com.pritezo.melritec.sdk.v2.ota.OtaErrorHandler
import com.pritezo.melritec.sdk.v2.ota.OtaManager
import com.drarorix.navigate.NativeNavigatePlugin
import com.transsion.module.device.view.activity.ScanQrCodeActivity
import com.transsion.module.device.view.fragment.DeviceFragment
import reactive.e_2
import io.flutter.plugin.common.BasicMessageChannel
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoFinally
import io.reactivex.rxjava3.internal.operators.observable.ObservableTimeoutTimed
import je.RxSchedulers
import pe.b_2
import reactive.CompletionCallback
import java.util.Objects
import java.util.concurrent.TimeUnit

internal class AccountView(private val owner: Any) : e_2, F_2,
    BasicMessageChannel.MessageHandler<Any?> {

    override fun a(bundle: Bundle, key: String) {
        owner as DeviceFragment
        val options = ScanOptions().setCaptureActivity(ScanQrCodeActivity::class.java)
        options.setDesiredBarcodeFormats("QR_CODE")
        owner.scanLauncher.a(options)
    }

    override fun d(emitter: CompletionCallback) {
        owner as OtaManager.OtaSession
        try {
            owner.apply {
                val unit = TimeUnit.SECONDS
                val scheduler = b_2.b
                Objects.requireNonNull(unit, "unit is null")
                Objects.requireNonNull(scheduler, "scheduler is null")
                // If 10 seconds pass without a notification, the stream fails with a timeout
                // error, because the fallback source is null.
                val timeout = ObservableTimeoutTimed(notifyObservable, 10L, unit, scheduler, null)
                // The doFinally clears the emitter's disposable when the stream ends. The
                // resulting disposable is registered as the emitter's cancellable, so cancelling
                // the operation disposes this pipeline. It is built before the command bytes are
                // written.
                val disposable =
                    ObservableDoFinally(timeout) { emitter.setDisposable(null) }
                        .p(
                            OtaAckHandler(owner),
                            OtaErrorHandler.instance,
                            RxSchedulers.c
                        ).apply {
                            emitter.setCancellable {
                                dispose()
                            }
                        }
                try {
                    // Command id as a little-endian int followed by an empty 8-byte payload
                    val code = OtaCmd.OTA_CMD_START.code
                    // The code is split little-endian, so a code of 0x0102 gives the bytes 02 01
                    // 00 00.
                    val cmdBytes = byteArrayOf(
                        (code and 0xff).toByte(),
                        (code shr 8 and 0xff).toByte(),
                        (code shr 16 and 0xff).toByte(),
                        (code shr 24 and 0xff).toByte(),
                    )
                    val data = ByteArray(8)
                    // Packet layout: bytes 0–3 hold the command code and bytes 4–11 are zeros, 12
                    // bytes in all.
                    val packet = ByteArray(12)
                    System.arraycopy(cmdBytes, 0, packet, 0, 4)
                    System.arraycopy(data, 0, packet, 4, 8)
                    writeChunks(packet)
                } catch (e: Exception) {
                    // A failed write is reported through the emitter rather than thrown to the
                    // caller.
                    emitter.tryOnError(e)
                }
            }
        } catch (e: Exception) {
            // Failures while building the pipeline reach the emitter the same way.
            emitter.tryOnError(e)
        }
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        owner as NativeNavigatePlugin
        // A successful push replies with a one-element list holding null, and a failure from
        // pushNativeRoute replies with toErrorList of that throwable. Casting the message or its
        // first element happens before runCatching, so a bad payload throws instead of replying.
        reply.reply(
            (message as List<Any?>)[0]
                .let { it as CommonParams }
                .runCatching {
                    owner.pushNativeRoute(this)
                }.fold(onSuccess = { listOf(null) }, onFailure = { it.toErrorList() })
        )
    }
}
