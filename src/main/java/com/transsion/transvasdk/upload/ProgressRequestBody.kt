/*
 * Streams a file as an OkHttp request body and reports how many bytes have gone out. writeTo runs
 * the start hook, copies the file into the sink in 2 KB chunks, then runs the end hook. Along the
 * way it posts the running count to the main thread through a lazily created Handler: at most
 * about once per 100 ms, and once more when the count reaches the length read at the start.
 */
package com.transsion.transvasdk.upload

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.File
import java.io.FileInputStream
import kotlin.jvm.internal.Ref
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

class ProgressRequestBody(
    private val file: File,
    private val contentType: String,
    private val onUploadWriteStart: () -> Unit = {},
    private val onUploadWriteEnd: () -> Unit = {},
    private val callback: (Long) -> Unit
) : RequestBody() {

    override fun contentLength() = file.length()

    override fun contentType(): MediaType? = contentType.toMediaTypeOrNull()

    val handler by lazy { Handler(Looper.getMainLooper()) }

    override fun writeTo(sink: BufferedSink) {
        onUploadWriteStart()
        val totalSize = file.length()
        val buffer = ByteArray(2 * 1024)
        // Every posted lambda shares this holder, so a report that runs later on the main thread
        // shows the count at that moment, not the count when it was posted.
        val uploadedBytes = Ref.LongRef()
        var lastNotifyTime = SystemClock.elapsedRealtime()
        FileInputStream(file).use { stream ->
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                sink.write(buffer, 0, read)
                uploadedBytes.element += read
                // Report at most every 100 ms, but always once the whole file is written
                if (SystemClock.elapsedRealtime() - lastNotifyTime <= 100 && uploadedBytes.element != totalSize) {
                    continue
                }
                handler.post { notifyProgress(this, uploadedBytes) }
                lastNotifyTime = SystemClock.elapsedRealtime()
            }
        }
        onUploadWriteEnd()
    }

    private fun notifyProgress(body: ProgressRequestBody, uploaded: Ref.LongRef) {
        body.callback(uploaded.element)
    }
}
