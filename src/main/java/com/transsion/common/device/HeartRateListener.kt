/*
 * Receives heart-rate callbacks from the watch and keeps one WatchHeartRateListEntity per day,
 * keyed by device.mTodayDate, with a slot list that splits the day into equal intervals. History
 * batches go to a package-level onHistoryHeartRateData function on an IO coroutine. A single
 * finished measurement is written into the slot for the current minute, emitted on
 * heartRateMeasureResultFlow, and reported to Flutter as "measure_heartrate_success". Today's
 * periodic report replaces the stored list, and a zero in the current slot is filled from the
 * stored row. The database work in the measurement and today callbacks runs on the callback's own
 * thread.
 */
package com.transsion.common.device

import app.AppHolder
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchHeartRateListEntity
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.IdUtil
import com.transsion.common.utils.LogUtil
import com.transsion.wearablelinksdk.bean.WatchHeartRateBean
import com.transsion.wearablelinksdk.listener.OnHeartRateChangeListener
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 心率监听器
 */
class HeartRateListener(val device: BaseWearableDevice) : OnHeartRateChangeListener {

    /**
     * History records are handled on an IO coroutine so the callback thread is not blocked by
     * database work. typeSyncState counts this type down before that starts.
     */
    override fun onHistoryHeartRateData(heartRateInfos: List<WatchHeartRateBean>) {
        device.log("onHistoryHeartRateData() heartRateInfos = ${heartRateInfos}")
        device.typeSyncState?.countDown()
        CoroutineScope(Dispatchers.IO).launch {
            // The package name is written out so the call reaches the top-level function. An
            // unqualified name would resolve to this member override and call itself.
            com.transsion.common.device.onHistoryHeartRateData(heartRateInfos, device)
        }
    }

    // 测量心率完成
    override fun onMeasureComplete(heartRate: Int) {
        device.log("onMeasureComplete() heartRate = ${heartRate}")
        // Zero or negative readings return before any database write, flow emit or Flutter
        // notification.
        if (heartRate <= 0) {
            LogUtil.logWarn("onOnceMeasureComplete, invalid heart rate data")
            return
        }
        val hearRateListEntity = HealthDataBase.getInstance()
            .getWatchHeartRateListDao()
            .findByStartTime(device.mTodayDate)

        // The slot width comes from today's stored row, or from device.getVolumeThreshold() when there
        // is no row. A day then has 1440 / interval slots, so an interval of 5 gives 288 slots.
        val interval = if (hearRateListEntity != null) hearRateListEntity.interval else device.getVolumeThreshold()
        val size = (24 * 60) / interval
        // With no row for today, a new all-zero list of size slots is created, using the current
        // getVolumeThreshold() value as its interval.
        val dbEntity = hearRateListEntity ?: WatchHeartRateListEntity(
            device.mTodayDate, MutableList(size) { 0 }, device.classicMac, false,
            device.getVolumeThreshold(), did = IdUtil.did
        )
        // 如果已经有一天的测量心率数据，需要重新均匀填充心率列表中的数据
        if (dbEntity.heartRateList.size <= 0) {
            dbEntity.heartRateList = MutableList(size) { 0 }
        } else { // 重新均分心率数组
            // Resizes a stored list whose length does not match the interval. Example: 144 stored
            // entries with a size of 288 give factor 2, so new index 5 takes old entry 2 and each
            // old value fills two slots.
            if (dbEntity.heartRateList.size < size) {
                val factor = size / dbEntity.heartRateList.size
                dbEntity.heartRateList = MutableList(size) { index -> dbEntity.heartRateList[index / factor] }
            } else if (dbEntity.heartRateList.size > size) {
                // A longer list keeps only its first size entries, and the later ones are dropped.
                dbEntity.heartRateList = dbEntity.heartRateList.subList(0, size)
            }
        }
        // 找出当前测量心率对应当前时刻的索引，并将测量值插入到指定位置
        val calendar = Calendar.getInstance()
        // Example: at 14:37 with interval 5, (840 + 37) / 5 gives slot 175.
        val index = (calendar.get(Calendar.HOUR_OF_DAY) * 60 + 1 * calendar.get(Calendar.MINUTE)) / interval
        // When the slot falls outside the list, nothing is stored or emitted, but Flutter is still
        // told the measurement succeeded.
        if (index < dbEntity.heartRateList.size) {
            (dbEntity.heartRateList as MutableList<Int>)[index] = heartRate
            HealthDataBase.getInstance().getWatchHeartRateListDao().insertOrUpdate(dbEntity)
            device.log("onOnceMeasureComplete:${dbEntity.heartRateList}")
            device.deviceManager2.heartRateMeasureResultFlow.let {
                // The emit is launched on device.scope so this callback does not suspend while the
                // flow delivers the value.
                device.scope.launch {
                    it.emit(heartRate)
                }
            }
        }
        // Flutter method channels are called on the main thread. The pending channel is used when
        // one is set, otherwise the application's main channel.
        CoroutineScope(Dispatchers.Main).launch {
            device.log("sendMeasureHeartRateSuccess..")
            val channel = FlutterUtil.pendingChannel ?: FlutterUtil.getMainChannel(AppHolder.sApplication)
            channel.invokeMethod(
                "measure_heartrate_success",
                null
            )
        }
    }

    override fun onMeasuring(heartRate: Int) {
        device.log("onMeasuring() heartRate = ${heartRate}")
    }

    override fun onTodayHeartRateData(heartRateInfo: WatchHeartRateBean) {
        device.log("onTodayHeartRateData() heartRateInfo = ${heartRateInfo}")
        // 校验时间戳是否今天，不是，丢弃数据
        val recorderDate = Calendar.getInstance().apply {
            time = heartRateInfo.date
        }
        val todayDate = Calendar.getInstance().apply {
            timeInMillis = device.mTodayDate
        }
        // Year and day-of-year are compared in the default time zone, so a report from any other
        // calendar day is discarded.
        if (recorderDate.get(Calendar.YEAR) != todayDate.get(Calendar.YEAR) ||
            recorderDate.get(Calendar.DAY_OF_YEAR) != todayDate.get(Calendar.DAY_OF_YEAR)
        ) {
            device.log("onTodayHeartRateData() drop: heartRateInfo.date=${heartRateInfo.date} not in today(mTodayStamp=${device.mTodayDate})")
            return
        }
        // An empty list also counts as all zeros and returns here, which keeps the interval
        // calculation below from dividing by a zero list size.
        var isAllZeros = true
        for (hr in heartRateInfo.heartRateList)
            if (hr > 0) {
                isAllZeros = false
                break
            }
        if (isAllZeros) {
            device.log("onTodayHeartRateData() all of heartRateList are 0")
            return
        }
        // 实时情况下，如果上报为0时, 去查询最近一次的值
        val hearRateListEntity = HealthDataBase.getInstance().getWatchHeartRateListDao().findByStartTime(device.mTodayDate)
        // A zero or negative timeInterval falls back to spreading the day over the list. Example:
        // 288 entries give 1440 / 288 = 5 minutes.
        val interval = heartRateInfo.timeInterval.takeIf { it > 0 } ?: ((24 * 60) / heartRateInfo.heartRateList.size)
        val calendar = Calendar.getInstance()
        // The slot index is computed from the reported interval. The stored list is read with a
        // slot computed from its own interval.
        val index = (calendar.get(Calendar.HOUR_OF_DAY) * 60 + 1 * calendar.get(Calendar.MINUTE)) / interval
        if (index >= heartRateInfo.heartRateList.size) {
            device.log("onTodayHeartRateData() index $index outside heartRateList")
            return
        }
        // A positive reported value is kept. Otherwise the stored row's value for the current
        // minute is used, and getOrElse keeps the reported 0 when that slot is out of range.
        val hr = heartRateInfo.heartRateList[index]
        (heartRateInfo.heartRateList as MutableList<Int>)[index] = if (hr > 0) hr
        else if (hearRateListEntity != null && hearRateListEntity.heartRateList.isNotEmpty()) hearRateListEntity.heartRateList.getOrElse((calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)) / hearRateListEntity.interval) { hr }
        else hr
        device.log("onTodayHeartRateData() last sync heart rate's data: hearRateListEntity = $hearRateListEntity")
        // The whole reported list and its interval replace today's stored row. Only the current
        // slot has been patched from the database.
        HealthDataBase.getInstance().getWatchHeartRateListDao().insertOrUpdate(
            WatchHeartRateListEntity(
                time = device.mTodayDate,
                heartRateList = heartRateInfo.heartRateList,
                mac = device.classicMac,
                false,
                interval = interval,
                did = IdUtil.did
            )
        )
    }

}
