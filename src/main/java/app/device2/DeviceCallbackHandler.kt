package app.device2

import com.pritezo.melritec.sdk.v2.ota.OtaAckHandler
import com.pritezo.melritec.sdk.v2.ota.OtaCmd
import com.pritezo.melritec.sdk.v2.ota.OtaErrorHandler
import com.pritezo.melritec.sdk.v2.ota.OtaManager
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Starts an OTA session: listens to the session's notifications through OtaAckHandler, then
 * writes the start command. The notification subscription is set up before the start command is
 * written, so a reply that comes right after the write is still seen.
 */
class DeviceCallbackHandler(private val session: OtaManager.OtaSession) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            session.apply {
                // With no fallback source, the stream fails if no notification arrives within 10
                // seconds.
                val timeout = notifyObservable!!.timeout(10L, TimeUnit.SECONDS, Schedulers.computation())
                // When the stream ends or is disposed, this clears the emitter's disposable.
                val disposable = timeout.doFinally { emitter.setDisposable(null) }
                    .subscribe(OtaAckHandler(this), OtaErrorHandler.instance, Functions.EMPTY_ACTION)
                // Cancelling the emitter disposes the notification subscription.
                emitter.setCancellable { disposable.dispose() }
                try {
                    // Command id as a little-endian int followed by an empty 8-byte payload:
                    // 12 bytes in all.
                    val code = OtaCmd.OTA_CMD_START.code
                    val packet = ByteArray(12)
                    packet[0] = (code and 0xff).toByte()
                    packet[1] = (code shr 8 and 0xff).toByte()
                    packet[2] = (code shr 16 and 0xff).toByte()
                    packet[3] = (code shr 24 and 0xff).toByte()
                    writeChunks(packet)
                } catch (e: Exception) {
                    emitter.tryOnError(e)
                }
            }
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }
}
