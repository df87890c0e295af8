/*
 * Queries the watch's 24-hour pressure switch state through sender and waits for the callback
 * without returning early, so convert hands back the flag directly.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearable.device_manager_convert.util.runBlockWithTimeout
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean

internal class Query24hPressureSwitchStateConvert(name: String) : BaseConvert<Boolean>(name) {
    override fun convert(): Boolean {
        logDebug("runBlockWithTimeout Query24hPressureSwitchStateConvert")
        return runBlockWithTimeout<Boolean> { con ->
            sender?.query24hPressureSwitchState(ResponseCallback<TransCommonBoolean> { response ->
                logDebug("runBlockWithTimeout Query24hPressureSwitchStateConvert 2")
                // response.enable goes back through the continuation as the result, and when
                // runBlockWithTimeout gives null, the elvis operator supplies false.
                resumeSafely(response.enable, con)
            })
        } ?: false
    }
}
