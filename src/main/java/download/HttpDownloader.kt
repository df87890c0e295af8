/*
 * Downloads a URL with HttpURLConnection, instrumented for Firebase Performance, and streams the
 * body into the shared writer. Any failure becomes a FileDownloadException on the emitter, and the
 * connection is disconnected on every exit.
 */
package download

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.pritezo.melritec.sdk.util.download.FileDownloadException
import io.reactivex.rxjava3.core.ObservableEmitter
import logging.AppLog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref

internal class HttpDownloader(file: File?) : BaseDownloader(file) {

    override fun download(emitter: ObservableEmitter<DownloadProgress<File>>, file: File, url: String) {
        // A mutable holder, so the canceller and the finally block reach the same connection
        // object.
        val connection: Ref.ObjectRef<HttpURLConnection?> = Ref.ObjectRef()
        try {
            try {
                connection.element = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
                connection.element!!.connectTimeout = 30000
                emitter.setCancellable(ConnectionCanceller(connection)) //disconnects when the emitter is disposed
                // Asking for an uncompressed body keeps contentLengthLong in step with the bytes
                // read, so the percentages stay meaningful.
                connection.element!!.setRequestProperty("Accept-Encoding", "identity")
                connection.element!!.inputStream.use { inputStream ->
                    writeStream(emitter, inputStream, file, connection.element!!.contentLengthLong)
                }
            } catch (e: Exception) {
                emitter.tryOnError(FileDownloadException(cause = e))
            }
        } finally {
            try {
                connection.element?.disconnect()
            } catch (e: Exception) {
                AppLog.error(e)
            }
        }
    }
}
