/*
 * Converts a dial image for the Jieli chip by passing the request's chip type and paths to a
 * lazily created BmpConvert inside an AsyncTask, and reports the listener's stop result through
 * the callback; release() frees that converter so the next conversion builds a new one.
 */
package com.transsion.trans_flutter_lib_watch_plugin.converter.jieli

import android.util.Log
import com.jieli.bmp_convert.BmpConvert
import com.jieli.bmp_convert.OnConvertListener
import com.transsion.trans_flutter_lib_watch_plugin.ConvertNativeRequest
import task.AsyncTask
import watch.plugin.PluginBridge

class JieliChipConverter : PluginBridge {
    private var bmpConvert: BmpConvert? = null

    override fun convertWatchDial(request: ConvertNativeRequest, callback: (Result<Boolean>) -> Unit) {
        Log.d("JieliChipConverter", "convertWatchDial: ${request.inFilePath} -> ${request.outFilePath}")
        // One BmpConvert is reused across calls until release() clears it.
        if (bmpConvert == null) {
            bmpConvert = BmpConvert()
        }
        // 使用异步任务执行图片转换操作
        AsyncTask {
            bmpConvert?.bitmapConvert(
                request.chipType.toInt(),
                request.inFilePath,
                request.outFilePath,
                object : OnConvertListener {
                    override fun onStart(inPath: String?) {
                        Log.d("JieliChipConverter", "Conversion started, intPath: $inPath")
                    }

                    // Only onStop answers the callback, passing the converter's boolean as a
                    // success; onStart just logs.
                    override fun onStop(result: Boolean, outPath: String?) {
                        Log.d("JieliChipConverter", "Conversion finished, result: $result, outPath: $outPath")
                        callback(Result.success(result))
                    }
                }
            )
        }.execute()
    }

    override fun release() {
        Log.d("JieliChipConverter", "Releasing JieliChipConverter")
        bmpConvert?.release()
        bmpConvert = null
    }
}
