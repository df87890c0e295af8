/*
 * Drops heart-rate records whose samples are all zero. It then stores each kept record in the
 * database and uploads it, one after another. The map keys are not used.
 */
package com.transsion.watchute

import com.transsion.common.api.UserRepository
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchHeartRateListEntity
import com.transsion.common.utils.LogUtil

suspend fun uploadHeartRateMaps(map: Map<Long, WatchHeartRateListEntity>) {
    val list: ArrayList<WatchHeartRateListEntity> = arrayListOf()
    map.values.forEach { entity ->
        val heartRateList = entity.heartRateList
        // An empty sample list leaves this true, so that record is dropped as well. For example,
        // samples [0, 0, 72] keep the record.
        var allZero = true
        heartRateList.forEach {
            if (it.toInt() != 0) {
                allZero = false
            }
        }
        if (allZero) {
            LogUtil.logDebug("WatchUteConnection,onHeartRateSyncSuccess find zero data")
        }
        if (!allZero) {
            list.add(entity)
        }
    }
    list.forEach {
        LogUtil.logDebug("WatchUteConnection, onHeartRateSyncSuccess() heartRateList.size: " + it.heartRateList.size + ", heartRateList: " + it.heartRateList)
        HealthDataBase.getInstance().getWatchHeartRateListDao()
            .insertOrUpdate(it)
        UserRepository.uploadHeartRate(it)
    }
}
