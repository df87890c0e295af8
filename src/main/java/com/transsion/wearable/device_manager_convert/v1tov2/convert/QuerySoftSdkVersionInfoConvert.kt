/*
 * Queries the watch's software SDK version and returns the version string, blocking the caller
 * through runBlockWithTimeout. The Unit argument carries no data.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearable.device_manager_convert.util.runBlockWithTimeout
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSoftSdkVersionInfo

class QuerySoftSdkVersionInfoConvert(manager: String) :
    BaseArgQueryConvert<Unit, String?>(manager) {
    override fun convert(arg: Unit): String? {
        logDebug("runBlockWithTimeout QuerySoftSdkVersionInfoConvert")
        return runBlockWithTimeout<String?> {
            sender?.querySoftSdkVersionInfo(ResponseCallback { respond: TransSoftSdkVersionInfo ->
                logDebug("runBlockWithTimeout QuerySoftSdkVersionInfoConvert 2")
                // Passes respond.version through unchanged, so the String? result is null when the
                // reply has no version or the wait yields nothing.
                resumeSafely(respond.version, it)
            })
        }
    }
}
