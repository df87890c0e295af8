/*
 * Requests step data for a query time and delivers the converted WatchStepBean results to the
 * steps listener. convert sends a TransStepRequest through the sender and handles the reply in a
 * callback that still holds the original query time. That query time decides between a single
 * today entry and a full history list.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonQueryTime
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransStepRequest
import com.transsion.wearablelinksdk.bean.WatchStepBean

class StepConvert(name: String) : BaseConvert<TransCommonQueryTime>(name) {


    override fun convert(
        arg: TransCommonQueryTime
    ) {
        // Without a sender, the request is skipped entirely and no callback ever fires.
        val sender = sender ?: return
        val req =
            TransStepRequest.newBuilder().setQueryTime(arg).build()
        sender.queryStepList(req, ResponseCallback { data ->
            if (arg == TransCommonQueryTime.TIME_TODAY) {
                // For today, only the first day in the reply is used and any others are ignored.
                // The day date is scaled from seconds to milliseconds.
                val firstOrNull =
                    data.transStepInfoDataList.map {
                        WatchStepBean(
                            (it.date) * 1000L, it.stepsDataList.toIntArray()
                        )
                    }.firstOrNull()
                // If the reply has no days, no today callback is made.
                if (firstOrNull != null) {
                    receiver?.stepsDataListener?.onTodayStepsData(firstOrNull)
                }
            } else {
                // Every query time other than TIME_TODAY delivers all days as one list, which may
                // be empty.
                receiver?.stepsDataListener?.onHistoryStepsData(
                    data.transStepInfoDataList.map {
                        WatchStepBean(
                            (it.date) * 1000L, it.stepsDataList.toIntArray()
                        )
                    }
                )
            }

        })
    }
}
