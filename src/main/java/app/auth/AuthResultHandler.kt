package app.auth

import app.bluetooth.IntPacketParser
import com.pritezo.melritec.sdk.exception.FcAuthException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import x8.AllaLioPacket

/**
 * The watch's reply to [AuthCommand]: a result of 0 (read as the family's replies are, see
 * [IntPacketParser]) accepts the bind or login, and a bind done once is not asked for again on
 * the next connection; any other result refuses it with [FcAuthException].
 */
class AuthResultHandler(private val command: AuthCommand) : ObservableTransformer<AllaLioPacket, Unit> {
    override fun apply(upstream: Observable<AllaLioPacket>): ObservableSource<Unit> {
        return upstream.map { packet ->
            val result = IntPacketParser.apply(packet)
            if (result != 0) throw FcAuthException("auth refused: $result")
            synchronized(command) { command.firstAuth = false }
        }
    }
}
