/*
 * OkHttp callback that turns the response into emitter events. Transport failures, a null body and
 * non-2xx codes each end in a FileDownloadException, while a successful body is streamed to the
 * file by the shared writer.
 */
package download

import com.pritezo.melritec.sdk.util.download.FileDownloadException
import io.reactivex.rxjava3.core.ObservableEmitter
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class ResponseCallback(
    private val emitter: ObservableEmitter<DownloadProgress<File>>,
    @Suppress("unused")
    private val source: DownloadSource,
    private val file: File,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        emitter.tryOnError(FileDownloadException(cause = e))
    }

    /**
     * The body is written only when the response code reports success.
     */
    override fun onResponse(call: Call, response: Response) {
        val body = response.body
        if (body == null) {
            emitter.tryOnError(FileDownloadException(message = "empty body"))
            return
        }
        if (!response.isSuccessful) {
            // The unread body is closed so the connection is released before the status code is
            // reported.
            body.close()
            emitter.tryOnError(FileDownloadException(message = "HTTP ${response.code}"))
            return
        }
        try {
            // contentLength is -1 when the server sends none, which the writer reports as progress
            // -1.
            body.byteStream().use { inputStream ->
                BaseDownloader.writeStream(emitter, inputStream, file, body.contentLength())
            }
        } catch (e: Exception) {
            emitter.tryOnError(FileDownloadException(cause = e))
        }
    }
}
