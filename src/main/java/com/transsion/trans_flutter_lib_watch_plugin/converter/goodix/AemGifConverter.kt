package com.transsion.trans_flutter_lib_watch_plugin.converter.goodix

import android.util.Log
import watch.plugin.PluginBridge
import com.transsion.trans_flutter_lib_watch_plugin.ConvertNativeRequest
import tasks.BackgroundTask

class AemGifConverter : PluginBridge {
    override fun convertWatchDial(request: ConvertNativeRequest, callback: (Result<Boolean>) -> Unit) {
        Log.d("AemGifConverter", "convertWatchDial: ${request.inFilePath} -> ${request.outFilePath}")
        BackgroundTask {
            try {
                // The result is delivered later through GifConvertCallbackAdapter, so the adapter
                // is set before convertGifAsync starts. The catch only sees exceptions thrown by
                // these two calls.
                com.aem.gifconverter.AemGifConverter.getInstance().setConvertResultCallback(GifConvertCallbackAdapter(callback))
                com.aem.gifconverter.AemGifConverter.getInstance().convertGifAsync(request.inFilePath, request.outFilePath)
            } catch (e: Exception) {
                Log.e("AemGifConverter", "GIF conversion failed with exception", e)
                callback(Result.failure(e))
            }
        }.execute()
    }

    /**
     * Only logs. The converter instance is not touched.
     */
    override fun release() {
        Log.d("AemGifConverter", "Releasing AemGifConverter")
    }
}
