/*
 * Stores daily pressure records from the watch in the local database and uploads any day whose
 * record is new or changed. Invalid records are skipped, and each valid one is merged into the
 * entity for its start-of-day date. The complete flag marks entities already handed to the upload
 * call. A final pass uploads every local entity that is still not marked complete.
 */
package com.transsion.common.device

import com.transsion.common.api.UserRepository
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchPressureEntity
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.IdUtil
import com.transsion.wearablelinksdk.bean.WatchPressureBean

/**
 * 上传历史压力记录
 */
internal suspend fun BaseWearableDevice.uploadHistoryPressure(pressureInfos: List<WatchPressureBean>) {
    for (pressureInfo in pressureInfos) {
        // Skips a day whose list is empty, has any negative value, or holds only zeros.
        if (pressureInfo.pressureList.isEmpty()
            || pressureInfo.pressureList.any { it < 0 } // 存在负数值
            || pressureInfo.pressureList.all { it == 0 } // 全是 0 值
        ) {
            continue
        }
        var interval = pressureInfo.timeInterval
        // 间隔无效时，默认把间隔时间按 24h 算
        if (interval <= 0) {
            // Spreads the samples over one day, e.g. 48 values give 1440 / 48 = 30 minutes;
            // integer division truncates the result.
            interval = 24 * 60 / pressureInfo.pressureList.size
        }
        val date = DateUtil.getStartOfDay(pressureInfo.date.time)
        var entity = HealthDataBase.getInstance().getWatchPressureDao().getByDate(date)
        if (entity == null) {
            entity = WatchPressureEntity(
                date,
                pressureInfo.pressureList,
                complete = false,
                interval,
                did = IdUtil.did
            )
        } else {
            // 已存在的数据更新 did 和数据
            entity.did = IdUtil.did
            // Clearing complete when the list differs forces the updated day to be uploaded again;
            // an unchanged list keeps its flag and is not re-sent.
            if (entity.pressureList != pressureInfo.pressureList) {
                entity.complete = false
            }
            entity.pressureList = pressureInfo.pressureList
        }
        // The flag is set and saved before the upload call runs, so the stored entity is marked
        // complete regardless of how the upload turns out.
        if (!entity.complete) {
            entity.complete = true
            entity.intervalTime = interval
            HealthDataBase.getInstance().getWatchPressureDao().insert(entity)
            log("onHistoryPressureData()#uploadPressureListData, pressureEntity: $entity")
            UserRepository.uploadPressure(entity)
        }
    }

    // 确保本地数据全部上传
    val localPressures = HealthDataBase.getInstance().getWatchPressureDao().getAll()
    // Catches entities left incomplete earlier, such as days held only on the phone.
    for (pressureEntity in localPressures) {
        if (!pressureEntity.complete) {
            pressureEntity.complete = true
            HealthDataBase.getInstance().getWatchPressureDao().insert(pressureEntity)
            log("onHistoryPressureData()#uploadPressureListData phone hold only, pressureEntity: $pressureEntity")
            UserRepository.uploadPressure(pressureEntity)
        }
    }

}
