package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearable.device_manager_convert.util.runBlockWithTimeout
import com.transsion.wearablelinksdk.bean.TemperatureFormat
import mapping.ConvertMappings.EnumMappings

/**
 * Queries the device's temperature unit and maps it to the SDK's TemperatureFormat.
 */
internal class QueryTemperatureFormatConvert(tag: String) : BaseConvert<TemperatureFormat>(tag) {

    override fun convert(): TemperatureFormat {
        logDebug("runBlockWithTimeout QueryTemperatureFormatConvert")
        val result = runBlockWithTimeout<TemperatureFormat> { con ->
            sender?.queryTemperatureFormat(ResponseCallback {
                logDebug("runBlockWithTimeout QueryTemperatureFormatConvert 2")
                // Position of the reported type in the enum mapping table; -1 when absent
                val index = when (val format = it.format) {
                    null -> -1
                    else -> EnumMappings.temperatureTypeIndex[format.ordinal]
                }
                // Only table index 1 gives Celsius. Index -1 (no format reported) and every other
                // index give Fahrenheit.
                resumeSafely(
                    t = if (index == 1) {
                        TemperatureFormat.TEMPERATURE_CELSIUS
                    } else {
                        TemperatureFormat.TEMPERATURE_FAHRENHEIT
                    },
                    continuation = con,
                )
            })
        }
        // If no reply arrives in time, or sender is null, the result is null and Celsius is
        // returned.
        return result ?: TemperatureFormat.TEMPERATURE_CELSIUS
    }

}
