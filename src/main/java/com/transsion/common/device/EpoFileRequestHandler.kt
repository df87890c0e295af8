/*
 * Answers the wearable SDK's request for EPO files by calling "get_epo_file" on the Flutter main
 * channel with the product id as "pid". The "time" string in the reply becomes a Long, and the
 * "files" map becomes an EpoFileBean. An empty pId, or any thrown failure (channel error, missing
 * key, bad cast, unparsable time), is logged and returns null.
 */
package com.transsion.common.device

import app.AppHolder
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.LogUtil
import com.transsion.wearablelinksdk.listener.EpoFileBean
import com.transsion.wearablelinksdk.listener.EpoFileRequestInterface
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * 描述：监听是否需要去更新EPO文件
 */

class EpoFileRequestHandler(private val pId: String) : EpoFileRequestInterface {

    override suspend fun requestEpoFiles(): EpoFileBean? {
        var epoFileBean: EpoFileBean? = null
        try {
            LogUtil.logDebug("EpoFileRequestHandler pId = $pId")
            if (pId.isNotEmpty()) {
                // The channel is invoked on the main thread, so the call switches to
                // Dispatchers.Main.
                withContext(Dispatchers.Main) {
                    val application = AppHolder.sApplication
                    // Suspends until EpoFileResult, which holds the continuation, resumes it with
                    // the reply map. Cancelling the caller cancels this wait.
                    val response = suspendCancellableCoroutine<Map<String, Any>> { continuation ->
                        val args: MutableMap<String, Any> = LinkedHashMap()
                        args["pid"] = pId
                        FlutterUtil.getMainChannel(application).invokeMethod(
                            "get_epo_file",
                            args,
                            EpoFileResult(continuation as Continuation<Any?>)
                        )
                    }
                    // A missing or non-String "time" throws here, as does a non-numeric value in
                    // toLong. Either way the catch below returns null.
                    val timeString = response["time"] as String
                    val files: Map<String, String> = response["files"] as Map<String, String>
                    epoFileBean = EpoFileBean(timeString.toLong(), files)
                }
            } else {
                LogUtil.logDebug("EpoFileRequestHandler Device PID is null")
            }
        } catch (tr: Throwable) {
            LogUtil.logError("EpoFileRequestHandler onFailure! message = ${tr.message}")
        }
        LogUtil.logDebug("EpoFileRequestHandler get_epo_file epoFileBean = $epoFileBean")
        return epoFileBean
    }

}
