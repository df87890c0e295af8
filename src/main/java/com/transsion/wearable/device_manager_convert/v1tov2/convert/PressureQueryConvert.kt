/*
 * Queries pressure data from the device and relays the reply to the receiver's pressure listener,
 * choosing the today or the history callback by the query time it was given.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonQueryTime
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPressureRequest
import com.transsion.wearablelinksdk.bean.WatchPressureBean
import java.util.Date

internal class PressureQueryConvert(pid: String) : BaseConvert<TransCommonQueryTime>(pid) {
    override fun convert(arg: TransCommonQueryTime) {
        sender?.queryPressureData(
            TransPressureRequest.newBuilder().setQueryTime(arg).build(),
            ResponseCallback {
                // For TIME_TODAY only the first entry is passed on, and an empty list means no
                // listener call at all.
                if (arg == TransCommonQueryTime.TIME_TODAY) {
                    val bean = it.pressureDataList.firstOrNull()
                    if (bean != null) {
                        // time is multiplied by 1000 for Date's milliseconds, so 1000 becomes
                        // 1,000,000 ms, and each byte is masked to 0..255, so -56 becomes 200.
                        receiver?.pressureChangeListener?.onTodayPressureData(
                            WatchPressureBean(
                                Date(bean.time * 1000L),
                                bean.intervalTime,
                                bean.pressuerList.map { byte -> byte.toInt() and 0xFF },
                            )
                        )
                    }
                } else {
                    // Every other query time maps all entries, and an empty reply still calls
                    // onHistoryPressureData with an empty list.
                    receiver?.pressureChangeListener?.onHistoryPressureData(
                        it.pressureDataList.map { bean ->
                            WatchPressureBean(
                                Date(bean.time * 1000L),
                                bean.intervalTime,
                                bean.pressuerList.map { byte -> byte.toInt() and 0xFF },
                            )
                        }
                    )
                }
            }
        )
    }
}
