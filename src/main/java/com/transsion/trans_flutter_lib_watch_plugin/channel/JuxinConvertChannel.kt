/*
 * Carries out BMP conversion requests on a background task. It maps the requested color mode and
 * bit depth onto ImageConverter's alpha flag and color depth. The outcome always goes back through
 * the callback: the converter's boolean on success, or the caught exception as a failure.
 */
package com.transsion.trans_flutter_lib_watch_plugin.channel

import android.util.Log
import com.transsion.trans_flutter_lib_watch_plugin.converter.util.ColorDepthType
import com.transsion.trans_flutter_lib_watch_plugin.juxin.BmpConvertOption
import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinWatchConvertApi
import com.transsion.trans_flutter_lib_watch_plugin.juxin.TCJXBmpBitDepth
import com.transsion.trans_flutter_lib_watch_plugin.juxin.TCJXBmpColorMode
import imaging.ImageConverter
import tasks.BackgroundTask

class JuxinConvertChannel : JuxinWatchConvertApi {
    override fun convertWithOption(
        option: BmpConvertOption,
        inFilePath: String,
        outFilePath: String,
        callback: (Result<Boolean>) -> Unit
    ) {
        Log.d("TransFlutterJuxin", "convertWithOption: $inFilePath -> $outFilePath")
        Log.d("TransFlutterJuxin", "Option: colorMode=${option.colorMode}, bitDepth=${option.bitDepth}")

        // Conversion runs off the calling thread, so the callback is invoked from the background
        // task, not the caller's thread.
        BackgroundTask {
            try {
                // These when expressions list every enum value with no else branch. A new enum
                // constant therefore stops compiling here until it is mapped.
                val needAlpha = when (option.colorMode) {
                    TCJXBmpColorMode.RGB -> false
                    TCJXBmpColorMode.ARGB -> true
                }

                val colorDepth = when (option.bitDepth) {
                    TCJXBmpBitDepth.DEPTH16 -> ColorDepthType.COLOR_16
                    TCJXBmpBitDepth.DEPTH24 -> ColorDepthType.COLOR_24
                }

                val result = ImageConverter.convert(inFilePath, outFilePath, needAlpha, colorDepth)
                Log.d("TransFlutterJuxin", "Conversion result: $result")
                callback(Result.success(result))
            } catch (e: Exception) {
                Log.e("TransFlutterJuxin", "Conversion failed", e)
                callback(Result.failure(e))
            }
        }.execute()
    }
}
