/*
 * Saves a synced sport record unless it is already stored. A stored row with the same start time,
 * mac, calories and end time counts as a duplicate, and the record is then neither written nor
 * uploaded.
 */
package com.transsion.watchute

import com.transsion.common.api.UserRepository
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.common.utils.LogUtil

suspend fun saveSportData(watchSportListEntity: WatchSportListEntity) {
    val queryBySportData =
        HealthDataBase.getInstance().getWatchSportDao().findByTime(watchSportListEntity.startTime)
    val findLocal =
        queryBySportData != null && watchSportListEntity.mac == queryBySportData.mac && watchSportListEntity.calories == queryBySportData.calories && watchSportListEntity.endTime == queryBySportData.endTime

    if (!findLocal) {
        HealthDataBase.getInstance().getWatchSportDao().insertOrUpdate(watchSportListEntity)
        UserRepository.uploadSportRecord(watchSportListEntity)
    }
    // Logs in both cases; exist = true means the record was skipped.
    LogUtil.logDebug("WatchUteConnection,saveSportData $watchSportListEntity exist = $findLocal")
}
