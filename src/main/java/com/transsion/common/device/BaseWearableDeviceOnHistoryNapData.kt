/*
 * Stores nap history from the watch in the nap table, one row per start-of-day time. It then marks
 * each row returned by getAllSince(mTodayDate) as complete and uploads it to "sleep/nap/record".
 * Days with an empty sleepList are skipped.
 */
package com.transsion.common.device

import com.transsion.common.bean.WatchNapSleepUploadBean
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchNapListEntity
import com.transsion.common.global.Contants
import com.transsion.common.utils.CloudUploadRequest
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.DateUtil
import com.transsion.wearablelinksdk.bean.WatchSleepListBean

internal suspend fun onHistoryNapData(
    napBeans: List<WatchSleepListBean>,
    device: BaseWearableDevice
) {
    napBeans.forEach { watchNapSleepBean ->
        if (watchNapSleepBean.sleepList.isNotEmpty()) {
            // Naps are looked up by the start of their day, so two beans dated the same day
            // resolve to the same stored row.
            val napTime = DateUtil.getStartOfDay(watchNapSleepBean.date.time)
            val entity =
                HealthDataBase.getInstance().getWatchNapListDao().getByTime(napTime)
            device.log("onHistoryNapData, time = $napTime, historyEntity = $entity")
            // complete is only set by the loop below, so once a day has been uploaded, later syncs
            // of that day leave its stored row unchanged.
            if (entity?.complete == true) {
                return@forEach
            }
            val napEntity = device.toNapListEntity(watchNapSleepBean, false)
            HealthDataBase.getInstance().getWatchNapListDao().insertOrUpdate(napEntity)
        }
    }
    val todayDate = device.mTodayDate
    val list = HealthDataBase.getInstance().getWatchNapListDao().getAllSince(todayDate).orEmpty()
    val iterator: Iterator<WatchNapListEntity> = list.iterator()
    // The loop has no other exit: it returns once the iterator is exhausted, and nothing follows
    // it.
    while (true) {
        if (iterator.hasNext()) {
            val pastNapBean = iterator.next()
            // complete is saved before the upload is queued.
            pastNapBean.complete = true
            HealthDataBase.getInstance().getWatchNapListDao().insertOrUpdate(pastNapBean)
            LogUtil.e("BaseWearableDevice, upload the day before yesterday nap data!!! pastNapBean: $pastNapBean")
            val cloudHealthData = WatchNapSleepUploadBean(
                sleepDate = Contants.sdf().format(pastNapBean.time),
                napList = pastNapBean.napList,
                did = pastNapBean.did
            )
            // 昨天和之前的数据，无论是否保存成功，都上传一次同步服务器状态
            val request = CloudUploadRequest(
                path = "sleep/nap/record"
            )
            request.buildBody(cloudHealthData)
            // The upload is only queued; its result is not checked here.
            request.enqueue()
        } else {
            return
        }
    }
}
