/*
 * Asks the watch, through sender, for the 24-hour HRV switch state and blocks the calling thread
 * until the callback answers, then returns that flag as a Boolean.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearable.device_manager_convert.util.runBlockWithTimeout
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean

internal class Query24hHRVSwitchStateConvert(name: String) : BaseConvert<Boolean>(name) {
    override fun convert(): Boolean {
        logDebug("runBlockWithTimeout Query24hHRVSwitchStateConvert")
        return runBlockWithTimeout<Boolean> { con ->
            sender?.query24hHRVSwitchState(ResponseCallback<TransCommonBoolean> { response ->
                logDebug("runBlockWithTimeout Query24hHRVSwitchStateConvert 2")
                // The response's enable flag resumes the waiting block, and if runBlockWithTimeout
                // yields null, convert returns false instead.
                resumeSafely(response.enable, con)
            })
        } ?: false
    }
}
