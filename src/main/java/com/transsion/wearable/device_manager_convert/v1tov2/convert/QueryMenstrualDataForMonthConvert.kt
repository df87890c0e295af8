package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.callbackWithTimeOut
import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMenstrualDataRequest
import kotlinx.coroutines.runBlocking

class QueryMenstrualDataForMonthConvert(name: String) :
    BaseArgQueryConvert<String, List<Int>>(name) {

    override fun convert(arg: String): List<Int> {
        logDebug("runBlockWithTimeout QueryMenstrualDataForMonthConvert")
        return runBlocking {
            // With no sender or no reply in time this yields null, which becomes an empty list.
            return@runBlocking callbackWithTimeOut<List<Int>> { con ->
                logDebug("runBlockWithTimeout QueryMenstrualDataForMonthConvert 2")
                // arg holds the year in its first four characters, the month after them
                sender?.queryMenstrualData(
                    if (arg.length <= 4) {
                        // Input of four characters or fewer sends a request with year and month
                        // left at their defaults.
                        TransMenstrualDataRequest.getDefaultInstance()
                    } else {
                        val year = arg.substring(0, 4)
                        // The month is everything after the year: "202403" gives year 2024, month
                        // 3. toInt throws on non-digits.
                        val month = arg.substring(4, arg.length)
                        TransMenstrualDataRequest.newBuilder().setYear(year.toInt())
                            .setMonth(month.toInt()).build()
                    },
                    ResponseCallback { it.monthsDataList.resumeSafely(con) })

            } ?: listOf()
        }
    }
}
