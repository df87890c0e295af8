/*
 * Fetches GPS sport data on the main dispatcher and stores it in extraInfo; if the request throws,
 * it logs the error and sets extraInfo to null.
 */
package com.transsion.common.device

import com.transsion.wearablelinksdk.bean.WatchSportStateBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * GPS 数据加载
 */
internal suspend fun BaseWearableDevice.loadGpsData(watchSportStateBean: WatchSportStateBean) {
    try {
        val gpsInfo = withContext(Dispatchers.Main) {
            getGpsSportData(watchSportStateBean)
        }
        extraInfo = gpsInfo
        log("GPS data received: $gpsInfo")
    } catch (e: Exception) {
        log("Failed to get GPS data: ${e.message}")
        // Clearing here stops an earlier result from outliving a failed request.
        extraInfo = null
    }
}
