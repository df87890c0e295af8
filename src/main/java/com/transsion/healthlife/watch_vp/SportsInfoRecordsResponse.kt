/*
 * Converts each TCSportDataRecord into a TCSportRecord field by field, in list order. It then
 * answers the callback with one TCSportRecordList that holds them all. An empty input list still
 * produces a reply, a list with no records.
 */
package com.transsion.healthlife.watch_vp

import watch.callback.ResponseCallback
import com.transsion.elrador.watch.plugin.model.TCSportDataRecord
import com.transsion.elrador.watch.plugin.model.TCSportRecord
import com.transsion.elrador.watch.plugin.model.TCSportRecordList

internal class SportsInfoRecordsResponse(
    private val callback: ResponseCallback<TCSportRecordList>,
    private val records: List<TCSportDataRecord>
) : Function0<Unit> {
    override fun invoke() {
        callback.onResponse(
            TCSportRecordList.newBuilder()
                .addAllTransSportRecordData(
                    buildList(records.size) {
                        for (data in records) {
                            add(
                                TCSportRecord.newBuilder()
                                    .setMode(data.mode)
                                    .setStep(data.step)
                                    .setCalorie(data.calorie)
                                    .setEndTime(data.endTime)
                                    .setStartTime(data.startTime)
                                    .setAverageHeartRate(data.averageHeartRate)
                                    .setDistance(data.distance)
                                    .setMaxHeartRate(data.maxHeartRate)
                                    .setMinHeartRate(data.minHeartRate)
                                    .addAllHearRateZone(data.hearRateZoneList)
                                    .setAccomplishTime(data.accomplishTime)
                                    .build()
                            )
                        }
                    }
                )
                .build()
        )
    }
}
