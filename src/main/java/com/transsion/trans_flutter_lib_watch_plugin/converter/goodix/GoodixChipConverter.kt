/*
 * Chooses a converter by the input file's extension. GIF files go to AemGifConverter and
 * everything else goes to LvglImageConverter. The chosen converter gets the request and callback
 * unchanged. Both sub-converters belong to this instance and are released together.
 */
package com.transsion.trans_flutter_lib_watch_plugin.converter.goodix

import android.util.Log
import watch.plugin.PluginBridge
import com.transsion.trans_flutter_lib_watch_plugin.ConvertNativeRequest
import java.io.File

class GoodixChipConverter : PluginBridge {

    val gifConverter = AemGifConverter()
    val lvglConverter = LvglImageConverter()

    override fun convertWatchDial(request: ConvertNativeRequest, callback: (Result<Boolean>) -> Unit) {
        Log.d("GoodixChipConverter", "convertWatchDial: ${request.inFilePath} -> ${request.outFilePath}")

        // The extension is lowercased, so "dial.GIF" also counts as a GIF. A file with no
        // extension gives an empty string and takes the image path.
        val extension = File(request.inFilePath).extension.lowercase()

        if (extension == "gif") {
            Log.d("GoodixChipConverter", "Input is GIF file, using AemGifConverter")
            gifConverter.convertWatchDial(request, callback)
        } else {
            Log.d("GoodixChipConverter", "Input is image file, using LvglImageConverter")
            lvglConverter.convertWatchDial(request, callback)
        }
    }

    override fun release() {
        Log.d("GoodixChipConverter", "Releasing GoodixChipConverter")
        gifConverter.release()
        lvglConverter.release()
    }
}
