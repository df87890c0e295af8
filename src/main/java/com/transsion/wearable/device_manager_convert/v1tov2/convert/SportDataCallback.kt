/*
 * Converts the sport records in a TransSportData reply into WatchSportBean objects and delivers
 * them to the sport data listener in one call. Each record's times are scaled from seconds to
 * milliseconds, its heart rate bytes are widened to unsigned ints, and its pace points and path
 * points are mapped to TransLocation. Delivery reads the owner's receiver when the reply arrives.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportData
import com.transsion.wearablelinksdk.bean.PaceBean
import com.transsion.wearablelinksdk.bean.TransLocation
import com.transsion.wearablelinksdk.bean.WatchSportBean
import com.transsion.wearablelinksdk.bean.WatchSportPath

class SportDataCallback(private val owner: CommonQueryTimeSaver) : IDeviceCallback<TransSportData> {
    override fun onResult(data: TransSportData) {
        val sportDataList = mutableListOf<WatchSportBean>()
        // Records keep the order in which the device sent them.
        data.sportInfoDataList.forEach {
            val heartRateDataList = mutableListOf<Int>()

            // Heart rate bytes are unsigned
            it.heartRateData.forEach { hr ->
                heartRateDataList.add(hr.toInt() and 0xff)
            }
            println("convert  heartRateDataList $heartRateDataList")
            // Start and end times are in seconds and are multiplied by 1000. The path is left null
            // when it is absent or its time is 0, so an empty path is never delivered.
            val bean = WatchSportBean(
                it.startTime * 1000L,
                it.endTime * 1000L,
                it.validTime,
                it.type.number,
                it.steps,
                it.distance,
                it.calories,
                heartRateDataList,
                it.gap,
                it.paceList.map { bean ->
                    PaceBean(
                        bean.index,
                        bean.timeCost,
                        TransLocation(bean.pacePoint.latitude, bean.pacePoint.longitude)
                    )
                },
                if (it.sportPath != null && it.sportPath.time != 0) WatchSportPath(
                    it.sportPath.locationsList.map { point ->
                        TransLocation(point.latitude, point.longitude)
                    },
                    it.sportPath.time.toLong()
                ) else null,
                it.elevationList,
                it.averagePace,
                it.maxPace
            )
            sportDataList.add(bean)
        }
        // Called once per reply, even when the list is empty. Nothing is delivered if the receiver
        // or the listener is unset.
        owner.receiver?.sportDataListener?.onSportData(sportDataList)
    }

}
