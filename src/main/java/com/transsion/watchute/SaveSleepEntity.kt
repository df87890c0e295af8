/*
 * Inserts a synced sleep record into the local database first, then uploads it through the user
 * repository.
 */
package com.transsion.watchute

import com.transsion.common.api.UserRepository
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchSleepListEntity

suspend fun saveSleepEntity(watchSleepListEntity: WatchSleepListEntity) {
    HealthDataBase.getInstance().getWatchSleepListDao().insert(watchSleepListEntity)
    UserRepository.uploadSleep(watchSleepListEntity)
}
