/*
 * Converts a still image for the chip with ImageConverter on a background task. The alpha flag and
 * color depth come from the request's chipType. The converter's boolean result, or any exception
 * as a failure, goes back through the callback.
 */
package com.transsion.trans_flutter_lib_watch_plugin.converter.goodix

import android.util.Log
import watch.plugin.PluginBridge
import com.transsion.trans_flutter_lib_watch_plugin.ConvertNativeRequest
import com.transsion.trans_flutter_lib_watch_plugin.converter.util.ColorDepthType
import tasks.BackgroundTask
import imaging.ImageConverter

class LvglImageConverter : PluginBridge {
    override fun convertWatchDial(request: ConvertNativeRequest, callback: (Result<Boolean>) -> Unit) {
        Log.d("LvglImageConverter", "convertWatchDial: ${request.inFilePath} -> ${request.outFilePath}")

        BackgroundTask {
            try {
                // Only chipType 2, 4, 6 or 8 enables alpha. For example, chipType 4 gives alpha
                // and 24-bit color.
                val needAlpha = request.chipType.toInt() in listOf(2, 4, 6, 8)
                // Only chipType 0 selects 16-bit color, without alpha. Every other value,
                // including unlisted ones, uses 24-bit color.
                val colorDepth = if (request.chipType.toInt() == 0) ColorDepthType.COLOR_16 else ColorDepthType.COLOR_24

                Log.d("LvglImageConverter", "Conversion params - needAlpha: $needAlpha, colorDepth: $colorDepth")
                val result = ImageConverter.convert(
                    request.inFilePath,
                    request.outFilePath,
                    needAlpha,
                    colorDepth
                )

                Log.d("LvglImageConverter", "Conversion result: $result")
                callback(Result.success(result))
            } catch (e: Exception) {
                Log.e("LvglImageConverter", "Conversion failed with exception", e)
                callback(Result.failure(e))
            }
        }.execute()
    }

    /**
     * Holds no resources, so it only logs.
     */
    override fun release() {
        Log.d("LvglImageConverter", "Releasing LvglImageConverter")
    }
}
