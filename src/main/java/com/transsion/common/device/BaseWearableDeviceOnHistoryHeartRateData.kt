/*
 * Stores and uploads history heart-rate lists, one row per day. A day is skipped if its list is
 * empty, holds a negative value or is all zeros. As a suspend function it runs inside the caller's
 * coroutine. Rows already marked complete are not written or uploaded again.
 */
package com.transsion.common.device

import com.transsion.common.api.UserRepository
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchHeartRateListEntity
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.IdUtil
import com.transsion.wearablelinksdk.bean.WatchHeartRateBean

suspend fun onHistoryHeartRateData(
    heartRateInfos: List<WatchHeartRateBean>,
    device: BaseWearableDevice
){
    heartRateInfos.forEach {
        if (it.heartRateList.isEmpty()) return@forEach
        // 心率数据合法性校验
        if (it.heartRateList.any { it < 0 }) return@forEach
        if (it.heartRateList.isEmpty()) return@forEach
        if (it.heartRateList.all { it == 0 }) return@forEach
        /**
         * 记录心率数据间隔
         */
        var interval: Int = it.timeInterval
        if (interval <= 0) {
            // With no usable interval, the day's 1440 minutes are spread evenly over the samples.
            // For example, 288 values give 5, and since integer division truncates, 7 values give
            // 205.
            interval = (24 * 60) / it.heartRateList.size
        }
        val time = DateUtil.getStartOfDay(it.date.time)
        // 不存在已有数据 则新建
        val heartRateEntity = HealthDataBase.getInstance().getWatchHeartRateListDao().findByStartTime(time)?.apply {
            this@apply.heartRateList = it.heartRateList
        } ?: WatchHeartRateListEntity(
            time, it.heartRateList, device.classicMac, complete = false, interval = interval,
            did = IdUtil.did
        )
        if (!heartRateEntity.complete) {
            heartRateEntity.complete = true
            heartRateEntity.interval = interval
            HealthDataBase.getInstance().getWatchHeartRateListDao().insertOrUpdate(heartRateEntity)
            device.log("onHistoryHeartRateData()#uploadHeartRateListData, heartRateEntity: $heartRateEntity")
            UserRepository.uploadHeartRate(heartRateEntity)
        }
    }
}
