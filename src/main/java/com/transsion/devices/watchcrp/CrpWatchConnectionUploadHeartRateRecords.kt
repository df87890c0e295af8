package com.transsion.devices.watchcrp

import com.transsion.common.api.UserRepository
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchHeartRateListEntity
import com.transsion.common.utils.LogUtil

suspend fun CrpWatchConnection.uploadHeartRateRecords(
    heartRateListEntity: WatchHeartRateListEntity,
) {
    LogUtil.logVerbose("$logTag, upload yesterday heart rate data!!!")
    UserRepository.uploadHeartRate(heartRateListEntity)
    // Each record found under yesterdayDate is marked complete, uploaded and then updated. When
    // none are found, only the given entity is uploaded.
    val incompleteRecords =
        HealthDataBase.getInstance().getWatchHeartRateListDao().findAllAfter(yesterdayDate)
    if (!incompleteRecords.isNullOrEmpty()) {
        LogUtil.logVerbose("$logTag, upload the days before yesterday heart rate data!!!")
        incompleteRecords.forEach { entity ->
            entity.complete = true
            UserRepository.uploadHeartRate(entity)
            HealthDataBase.getInstance().getWatchHeartRateListDao().update(entity)
        }
    }
}
