/*
 * Runs GIF conversions through the library's shared AemGifConverter instance, one at a time. A
 * static one-permit semaphore is taken on the background task and released when the library
 * reports a result or the call throws. The result is then forwarded to the caller.
 */
package com.transsion.trans_flutter_lib_watch_plugin.converter.goodix

import android.util.Log
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean
import watch.plugin.PluginBridge
import com.transsion.trans_flutter_lib_watch_plugin.ConvertNativeRequest
import tasks.BackgroundTask

class AemGifConverter : PluginBridge {
    companion object {
        // The library converter is a shared singleton, so conversions run one at a time.
        private val convertLock = Semaphore(1)
    }

    override fun convertWatchDial(request: ConvertNativeRequest, callback: (Result<Boolean>) -> Unit) {
        Log.d("AemGifConverter", "convertWatchDial: ${request.inFilePath} -> ${request.outFilePath}")
        BackgroundTask {
            // This blocks the background thread until the previous conversion has released the
            // permit.
            convertLock.acquire()
            val released = AtomicBoolean(false)
            // Wraps the caller's callback so the permit is released exactly once. The
            // compareAndSet guard keeps a library callback and the catch branch from both
            // releasing it.
            val done: (Result<Boolean>) -> Unit = { result ->
                if (released.compareAndSet(false, true)) convertLock.release()
                callback(result)
            }
            try {
                // The result callback is set on the shared instance before each conversion,
                // replacing the one from the previous conversion.
                com.aem.gifconverter.AemGifConverter.getInstance().setConvertResultCallback(GifConvertCallbackAdapter(done))
                com.aem.gifconverter.AemGifConverter.getInstance().convertGifAsync(request.inFilePath, request.outFilePath)
            } catch (e: Exception) {
                Log.e("AemGifConverter", "GIF conversion failed with exception", e)
                if (released.compareAndSet(false, true)) convertLock.release()
                callback(Result.failure(e))
            }
        }.execute()
    }

    /**
     * Only logs; the permit and the library instance are left untouched.
     */
    override fun release() {
        Log.d("AemGifConverter", "Releasing AemGifConverter")
    }
}
