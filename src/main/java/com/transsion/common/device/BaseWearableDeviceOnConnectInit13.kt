/*
 * Turns sport records sent by the watch into WatchSportListEntity rows and saves each one through
 * CommonDeviceDataRepo. It can merge in phone-side GPS data held in device.extraInfo. The first
 * record of a batch that sees extraInfo consumes it and clears it, so later records in that batch
 * use the watch's own type, start time and path. onSportEnd only raises a flag. The callback
 * handed to saveSportData for a later record clears that flag and, when called with isAdd true,
 * emits the record's start time on the device manager's sport-end flow.
 */
package com.transsion.common.device

import com.transsion.common.db.entity.SportOneKmRecord
import com.transsion.common.db.entity.SportPath
import com.transsion.common.db.entity.TransLocation
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.common.utils.IdUtil
import com.transsion.wearablelinksdk.bean.WatchSportBean
import com.transsion.wearablelinksdk.listener.OnSportDataListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal class BaseWearableDeviceOnConnectInit13(
    private val device: BaseWearableDevice
) : OnSportDataListener {
    /**
     * Set by onSportEnd and reset by the first save callback that runs after it, so each
     * onSportEnd leads to at most one emission.
     */
    private var sportEnded = false

    override fun onSportData(sportData: MutableList<WatchSportBean>) {
        device.log("onSportData size,${sportData.size}")
        device.log("onSportData sportData,$sportData")
        // This countdown happens when the batch arrives, before any record is converted or saved.
        device.typeSyncState?.countDown()
        for (watchSportBean in sportData) {
            val finalData: WatchSportListEntity
            if (device.extraInfo != null) {
                // The expected types are Int for "sportType", Long for "time" and a list for
                // "locations". A value of any other type becomes null through as?, and the watch
                // value is used in its place.
                val gpsSportType = device.extraInfo?.get("sportType") as? Int
                val gpsStartTime = device.extraInfo!!["time"] as? Long
                val gpsLocations = device.extraInfo!!["locations"] as? List<*>
                device.log("gpsSportType,$gpsSportType")
                device.log("gpsStartTime,$gpsStartTime")
                device.log("gpsLocations,$gpsLocations")
                // 同步完之后置为空
                device.extraInfo = null
                // Example: if "time" is missing or stored as an Int, the record keeps the watch's
                // startTime.
                val validStartTime = gpsStartTime ?: watchSportBean.startTime
                val sportLocations: SportPath? =
                    gpsLocations?.map { any ->
                        if (any is Map<*, *>) {
                            TransLocation(
                                latitude = any["latitude"] as? Double ?: 0.0,
                                longitude = any["longitude"] as? Double ?: 0.0
                            )
                        } else {
                            device.log("onSportData location is not Map, use default value")
                            TransLocation(0.0, 0.0)
                        }
                    }?.let { transLocations ->
                        SportPath(
                            locations = transLocations,
                            time = gpsStartTime ?: watchSportBean.path?.time ?: watchSportBean.startTime
                        )
                    } ?: let {
                        // In this branch a missing "locations" leaves sportPath null, even if the
                        // watch itself sent a path.
                        device.log("onSportData gpsLocations is null")
                        null
                    }
                // Steps, heart rate, pace, calories and the other measures always come from the
                // watch; only start time, type and path can come from the GPS data.
                finalData = WatchSportListEntity(
                    startTime = validStartTime,
                    endTime = watchSportBean.endTime,
                    validTime = watchSportBean.validTime,
                    type = gpsSportType ?: watchSportBean.type,
                    steps = watchSportBean.steps,
                    distance = watchSportBean.distance,
                    calories = watchSportBean.calories,
                    heartRateList = watchSportBean.heartRateList,
                    mac = device.classicMac,
                    deviceName = device.deviceName,
                    gap = watchSportBean.gap,
                    oneKmRecords = watchSportBean.pace?.map { oneKmRecord ->
                        SportOneKmRecord(
                            timeCost = oneKmRecord.timeCost,
                            index = oneKmRecord.index,
                            lating = oneKmRecord.pecePoint.latitude,
                            longtine = oneKmRecord.pecePoint.longitude
                        )
                    },
                    sportPath = sportLocations,
                    maxPace = watchSportBean.maxPace,
                    averagePace = watchSportBean.averagePace,
                )
            } else {
                finalData = WatchSportListEntity(
                    startTime = watchSportBean.startTime,
                    endTime = watchSportBean.endTime,
                    validTime = watchSportBean.validTime,
                    type = watchSportBean.type,
                    steps = watchSportBean.steps,
                    distance = watchSportBean.distance,
                    calories = watchSportBean.calories,
                    heartRateList = watchSportBean.heartRateList,
                    mac = device.classicMac,
                    deviceName = device.deviceName,
                    gap = watchSportBean.gap,
                    oneKmRecords = watchSportBean.pace?.map { oneKmRecord ->
                        SportOneKmRecord(
                            timeCost = oneKmRecord.timeCost,
                            index = oneKmRecord.index,
                            lating = oneKmRecord.pecePoint.latitude,
                            longtine = oneKmRecord.pecePoint.longitude
                        )
                    },
                    sportPath = watchSportBean.path?.let {
                        // The watch path is copied point by point into TransLocation values, and
                        // its time is kept.
                        SportPath(it.locations.map { loc ->
                            TransLocation(
                                loc.latitude,
                                loc.longitude
                            )
                        }, it.time)
                    },
                    maxPace = watchSportBean.maxPace,
                    averagePace = watchSportBean.averagePace,
                )
            }
            device.log("finalData = $finalData")
            val mac = device.classicMac
            // Emits the sport end once per onSportEnd, after the record was saved
            val callback: (Long, Boolean) -> Unit = { syncStartTime: Long, isAdd: Boolean ->
                if (sportEnded) {
                    sportEnded = false
                    device.log("emit onSportEnd $isAdd")
                    // When isAdd is false the flag is still cleared, so that sport end produces no
                    // emission.
                    device.scope.launch {
                        if (isAdd) {
                            BaseDevice.deviceManager.getSportEndFlow().emit(syncStartTime)
                        }
                    }
                }
            }
            // A record with a negative type, for example -1, is not saved, so its callback never
            // runs and sportEnded stays set for a later record.
            if (finalData.type >= 0) {
                CoroutineScope(Dispatchers.IO).launch {
                    CommonDeviceDataRepo.saveSportData(finalData, mac, callback)
                }
            }
        }
    }

    override fun onSportEnd() {
        device.log("onSportEnd")
        sportEnded = true
    }
}
