/*
 * Fetches the watch's stored blood oxygen history and hands it to the receiver's listener as one
 * list. Each record's time is converted from seconds to milliseconds.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransBloodOxygenList
import com.transsion.wearablelinksdk.bean.WatchBloodOxygenBean

internal class BloodOxygenHistoryConvert(tag: String) :
    BaseConvert<Unit>(tag) {

    override fun convert() {
        sender?.queryHistoryBloodOxygen(ResponseCallback<TransBloodOxygenList> { data ->
            receiver?.bloodOxygenListener?.onHistoryOxygenData(
                data.bloodOxygenDataList.map {
                    // Values pass through as they are, without the 0xFF mask or the 60..100 filter
                    // that BloodOxygenConvert applies.
                    WatchBloodOxygenBean(
                        it.time.toLong() * 1000,
                        it.bloodOxygen
                    )
                }
            )
        })
    }
}
