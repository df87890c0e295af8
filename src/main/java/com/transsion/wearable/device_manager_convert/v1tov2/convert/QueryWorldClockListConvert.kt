/*
 * Fetches the watch's world clock list and converts each entry into a WorldClockBean. Unlike the
 * other queries, it has no fallback value: a null result from runBlockWithTimeout goes straight
 * back to the caller. The Unit argument is ignored.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearable.device_manager_convert.util.runBlockWithTimeout
import com.transsion.wearablelinksdk.bean.TransLocation
import com.transsion.wearablelinksdk.bean.WorldClockBean

internal class QueryWorldClockListConvert(tag: String) : BaseArgQueryConvert<Unit, List<WorldClockBean>>(tag) {

    override fun convert(arg: Unit): List<WorldClockBean>? {
        return runBlockWithTimeout<List<WorldClockBean>> { con ->
            sender?.queryWorldClockList(ResponseCallback {
                // Each entry keeps its id and city name. Its timeZone and timeDifference are
                // widened to Long, and its latitude and longitude are copied into a new
                // TransLocation. An empty list from the watch gives an empty result.
                val list = it.worldClockDataList.map { data ->
                    with(data) {
                        WorldClockBean(
                            id = id,
                            timeZone = timeZone.toLong(),
                            location = TransLocation(
                                location.latitude,
                                location.longitude
                            ),
                            timeDifference = timeDifference.toLong(),
                            cityName = cityName,
                        )
                    }
                }
                resumeSafely(list, con)
            })
        }
    }

}
