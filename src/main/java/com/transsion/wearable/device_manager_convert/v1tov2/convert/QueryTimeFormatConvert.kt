/*
 * Asks the connected watch for its time display format through sender and turns the reply into the
 * app-side TimeFormat. The callback maps the reported type through EnumMappings and resumes the
 * waiting block. That block's result is returned, or TIME_FORMAT_12 is used when it is null.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearable.device_manager_convert.util.runBlockWithTimeout
import com.transsion.wearablelinksdk.bean.TimeFormat
import mapping.ConvertMappings.EnumMappings

internal class QueryTimeFormatConvert(tag: String) : BaseConvert<TimeFormat>(tag) {

    override fun convert(): TimeFormat {
        logDebug("runBlockWithTimeout QueryTimeFormatConvert")
        val result = runBlockWithTimeout<TimeFormat> { con ->
            logDebug("runBlockWithTimeout QueryTimeFormatConvert 2")
            sender?.queryTimeFormat(ResponseCallback {
                // Position of the reported type in the enum mapping table; -1 when absent
                val index = when (val formatType = it.formatType) {
                    null -> -1
                    else -> EnumMappings.timeFormatTypeIndex[formatType.ordinal]
                }
                // Only mapping index 1 gives the 12-hour format. Every other index gives 24-hour,
                // including -1 for a missing type.
                resumeSafely(
                    t = if (index == 1) {
                        TimeFormat.TIME_FORMAT_12
                    } else {
                        TimeFormat.TIME_FORMAT_24
                    },
                    continuation = con
                )
            })
        }
        return result ?: TimeFormat.TIME_FORMAT_12
    }

}
