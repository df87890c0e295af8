/*
 * Base for downloaders that report progress through an Rx emitter. Subclasses fetch a stream and
 * hand it to the shared writer. The writer copies it to a temporary sibling file, emits percent
 * updates, and renames the file into place only after the whole stream was read.
 */
package download

import com.pritezo.melritec.sdk.util.download.FileDownloadException
import io.reactivex.rxjava3.core.ObservableEmitter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

internal abstract class BaseDownloader(val file: File?) {

    abstract fun download(emitter: ObservableEmitter<DownloadProgress<File>>, file: File, url: String)

    companion object {

        @Throws(IOException::class)
        fun writeStream(
            emitter: ObservableEmitter<DownloadProgress<File>>,
            inputStream: InputStream,
            destinationFile: File, contentLength: Long,
        ) {
            val tempFile = File("${destinationFile.absolutePath}.tmp") //rename
            FileOutputStream(tempFile).use { outputStream ->
                val buffer = ByteArray(4096)
                var totalBytesRead = 0L
                var bytesRead: Int
                var lastProgress = Int.MIN_VALUE //guarantees the first progress is emitted

                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    if (emitter.isDisposed) {
                        return //just close
                    }
                    totalBytesRead += bytesRead

                    // Example: 4096 of 200000 bytes gives 2. An unknown length of -1 makes the
                    // ratio negative, so -1 is reported. A zero length divides to infinity, which
                    // converts to Int.MAX_VALUE and is clamped to 99.
                    var progress = ((totalBytesRead.toFloat() / contentLength) * 100).toInt()
                    if (progress < 0) { //contentLength is not available
                        progress = -1
                    } else if (progress >= 100) {
                        // 100 is held back until the rename succeeds, so only the final event
                        // carries 100 together with the file.
                        progress = 99
                    }

                    //notify
                    if (lastProgress != progress) {
                        emitter.onNext(DownloadProgress(progress = progress))
                        lastProgress = progress
                    }

                    outputStream.write(buffer, 0, bytesRead)
                }

                outputStream.flush()

                if (tempFile.renameTo(destinationFile)) {
                    emitter.onNext(DownloadProgress(progress = 100, data = destinationFile))
                    emitter.onComplete()
                } else {
                    emitter.tryOnError(FileDownloadException(message = "rename fail"))
                }
            }
        }
    }
}
