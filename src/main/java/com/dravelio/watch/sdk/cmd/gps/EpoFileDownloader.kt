/*
 * Runs the EPO file request on a new Default-dispatcher coroutine and passes whatever it returns
 * to the callback's success method.
 */
package com.dravelio.watch.sdk.cmd.gps

import com.transsion.wearablelinksdk.listener.EpoFileRequestInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EpoFileDownloader {

    fun download(fileRequest: EpoFileRequestInterface, callback: EpoFileDownloadCallback) {
        CoroutineScope(Dispatchers.Default).launch {
            val epoFileBean = fileRequest.requestEpoFiles()
            callback.onDownloadSuccess(epoFileBean)
        }
    }

}
