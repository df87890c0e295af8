/*
 * Converts watch date and time fields to epoch milliseconds using the default time zone.
 */
package com.transsion.devices.watchvp

import com.veepoo.protocol.model.datas.TimeData
import java.util.Calendar

internal object TimeDataConverter {

    var counter: Int = 0

    fun toMillis(data: TimeData): Long {
        Calendar.getInstance().let {
            it.set(Calendar.YEAR, data.year)
            // Calendar months start at 0, so month 3 is stored as 2.
            it.set(Calendar.MONTH, data.month - 1)
            it.set(Calendar.DAY_OF_MONTH, data.day)
            it.set(Calendar.HOUR_OF_DAY, data.hour)
            it.set(Calendar.MINUTE, data.minute)
            it.set(Calendar.SECOND, data.second)
            // getInstance starts from the current time, so its milliseconds must be cleared.
            it.set(Calendar.MILLISECOND, 0)
            return it.timeInMillis
        }
    }

}
