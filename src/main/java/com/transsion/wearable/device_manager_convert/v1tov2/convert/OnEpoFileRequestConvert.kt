/*
 * Forwards a device request for EPO files. convert returns at once, and a coroutine on the IO
 * dispatcher fetches the files from the receiver's interface and sends them to the device.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.google.protobuf.Timestamp
import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransEpoFileInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class OnEpoFileRequestConvert(pid: String) : BaseConvert<Unit>(pid) {
    override fun convert() {
        logDebug("OnEpoFileRequestConvert convert called for pid: $pid")
        // Fire and forget - don't wait for result
        CoroutineScope(Dispatchers.IO).launch {
            // A missing receiver or interface, or a null file result, ends the coroutine silently,
            // so nothing is sent.
            val epoFileRequestInterface = receiver?.epoFileRequestInterface ?: return@launch
            val result = epoFileRequestInterface.requestEpoFiles() ?: return@launch
            // epoTime is divided by 1000 with truncation, so 1500 becomes 1 second, and a null
            // epoTime is sent as 0.
            sender?.sendEpoFiles(
                TransEpoFileInfo.newBuilder()
                    .setEpoTime(Timestamp.newBuilder().setSeconds((result.epoTime ?: 0L) / 1000).build())
                    .putAllEpoFiles(result.epoFiles)
                    .build(),
                ResponseCallback {
                    logDebug("sendEpoFiles success")
                }
            )
        }
    }
}
