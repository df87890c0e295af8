package com.transsion.common.device

import com.transsion.common.bean.WatchNapSleepUploadBean
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchNapListEntity
import com.transsion.common.global.Contants
import com.transsion.common.utils.CloudUploadRequest
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.getStartOfDay
import com.transsion.wearablelinksdk.bean.WatchSleepListBean

/**
 * Stores each day's nap if that day is not yet complete, then marks every entry before today
 * complete and uploads it.
 */
internal suspend fun onHistoryNapData(
    napBeans: List<WatchSleepListBean>,
    device: BaseWearableDevice
) {
    napBeans.forEach { watchNapSleepBean ->
        if (watchNapSleepBean.sleepList.isNotEmpty()) {
            val napTime = watchNapSleepBean.date.time.getStartOfDay()
            val entity =
                HealthDataBase.getInstance().napDao().queryByTime(napTime)
            device.log("onHistoryNapData, time = $napTime, historyEntity = $entity")
            // A day already marked complete is never overwritten by later history.
            if (entity?.complete == true) {
                return@forEach
            }
            val napEntity = device.buildNapEntity(watchNapSleepBean, isCache = false)
            HealthDataBase.getInstance().napDao().insert(napEntity)
        }
    }
    val todayDate = device.todayDate
    val list = HealthDataBase.getInstance().napDao().queryBefore(todayDate)
    val iterator: Iterator<WatchNapListEntity> = list.iterator()
    // Ends only through the return below; an empty list returns on the first check.
    while (true) {
        if (iterator.hasNext()) {
            val pastNapBean = iterator.next()
            // Stored as complete before uploading, so that day is skipped on later syncs whether
            // or not the upload succeeds.
            pastNapBean.complete = true
            HealthDataBase.getInstance().napDao().insert(pastNapBean)
            LogUtil.e("BaseWearableDevice, upload the day before yesterday nap data!!! pastNapBean: $pastNapBean")
            val cloudHealthData = WatchNapSleepUploadBean(
                date = Contants.sdf().format(pastNapBean.time),
                nap_list = pastNapBean.napList,
                device_did = pastNapBean.did
            )
            // 昨天和之前的数据，无论是否保存成功，都上传一次同步服务器状态
            val request = CloudUploadRequest(
                uploadPath = "sleep/nap/record"
            )
            request.buildBody(cloudHealthData)
            request.enqueue()
        } else {
            return
        }
    }
}
