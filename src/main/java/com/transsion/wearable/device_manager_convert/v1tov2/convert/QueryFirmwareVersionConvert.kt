/*
 * Asks the watch for its current and newest firmware versions and turns them into the status
 * triple described below. The request runs inside callbackWithTimeOut under runBlocking, and the
 * callback resumes the continuation with the built triple. A null result becomes the no-answer
 * triple of 0 with empty strings.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.callbackWithTimeOut
import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareVersionInfo
import kotlin.coroutines.resume
import kotlinx.coroutines.runBlocking

/**
 * query firmware update version
 * return the triple:
 *              First,       3 need update, 2 not need update, 0 no answer
 *              Second,      current version info
 *              Third,       new version info
 */
internal class QueryFirmwareVersionConvert(key: String) :
    BaseConvert<Triple<Int, String, String>>(key) {

    @Throws(InterruptedException::class)

    override fun convert(): Triple<Int, String, String> {
        logDebug("runBlockWithTimeout QueryFirmwareVersionConvert")
        return runBlocking {
            callbackWithTimeOut<Triple<Int, String, String>> { continent ->
                sender?.queryFirmwareVersion(ResponseCallback<TransFirmwareVersionInfo> {
                    logDebug("runBlockWithTimeout QueryFirmwareVersionConvert 2")
                    // Update is true only when the two versions differ and the new one is
                    // non-empty: "1.0" against "1.1" gives 3, "1.0" against "" gives 2, and equal
                    // strings give 2.
                    val update = if (it.versionInfo != it.versionNewInfo) {
                        it.versionNewInfo.isNotEmpty()
                    } else {
                        false
                    }
                    val triple = Triple(if (update) 3 else 2, it.versionInfo, it.versionNewInfo)
                    continent.resume(triple)
                })
            }
        } ?: Triple(0, "", "")
    }

}
