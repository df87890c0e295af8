/*
 * Runs loadGpsData on the main dispatcher and suspends the caller until extraInfo has been set or
 * cleared.
 */
package com.transsion.common.device

import com.transsion.wearablelinksdk.bean.WatchSportStateBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取 GPS 运动状态
 */
internal suspend fun BaseWearableDevice.fetchGpsSportState(watchSportStateBean: WatchSportStateBean) {
    withContext(Dispatchers.Main) {
        loadGpsData(watchSportStateBean)
    }
}
