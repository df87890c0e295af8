/*
 * Saves yesterday's hourly steps into its local record unless they are flagged invalid. Then each
 * record returned by findAllSince(todayDate) is marked complete, saved and uploaded.
 */
package com.transsion.devices.watchcrp

import com.transsion.common.api.UserRepository
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchStepListEntity
import com.transsion.common.utils.LogUtil

suspend fun CrpWatchConnection.uploadStepRecords(isInvalidStepsList: Boolean, stepsOneHour: List<Int>,) {
    // When the list is flagged invalid, yesterday's record is left untouched and only the
    // pending-records pass runs.
    if (!isInvalidStepsList) {
        var stepListEntity =
            HealthDataBase.getInstance().getWatchStepListDao().findByTime(yesterdayDate)
        if (stepListEntity == null) {
            stepListEntity = WatchStepListEntity(
                yesterdayDate,
                address,
                stepsOneHour,
                false,
                deviceName
            )
        }
        // An existing record's hourly list is replaced by stepsOneHour, not merged with it.
        stepListEntity.stepList = stepsOneHour
        // Fills in the device name on a stored record that has none.
        if (stepListEntity.deviceName.isEmpty()) {
            stepListEntity.deviceName = deviceName
        }
        HealthDataBase.getInstance().getWatchStepListDao().insertOrUpdate(stepListEntity)
        LogUtil.logVerbose("$logTag, upload yesterday step data!!!")
    }
    val incompleteRecords = HealthDataBase.getInstance().getWatchStepListDao().findAllSince(todayDate)
    if (!incompleteRecords.isNullOrEmpty()) {
        LogUtil.logVerbose("$logTag, upload the days before today step data!!!")
        incompleteRecords.forEach { watchStepListEntity ->
            watchStepListEntity.complete = true
            // Each record is saved as complete before its upload call, so the flag is already
            // stored if the upload throws.
            HealthDataBase.getInstance().getWatchStepListDao().insertOrUpdate(watchStepListEntity)
            UserRepository.uploadStepRecord(watchStepListEntity)
        }
    }
}
