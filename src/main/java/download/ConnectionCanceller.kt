/*
 * Cancellable that disconnects the connection held in a shared reference; a still-null reference
 * or a failing disconnect is logged rather than thrown.
 */
package download

import io.reactivex.rxjava3.functions.Cancellable
import logging.AppLog
import java.net.HttpURLConnection
import kotlin.jvm.internal.Ref

internal class ConnectionCanceller(
    private val connection: Ref.ObjectRef<HttpURLConnection?>,
) : Cancellable {

    override fun cancel() {
        try {
            connection.element!!.disconnect()
        } catch (e: Exception) {
            AppLog.error(e)
        }
    }
}
