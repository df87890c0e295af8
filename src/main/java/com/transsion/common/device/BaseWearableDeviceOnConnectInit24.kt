/*
 * Saves the watch's HRV readings in the local database as one list per day and uploads the
 * finished days. onHistoryHRVData counts down device.typeSyncState. It then upserts each valid day
 * on an IO coroutine, marks it complete and uploads it, and afterwards sweeps up any rows still
 * incomplete. onMeasureComplete and onTodayHRVData write one value into today's row, at the slot
 * given by the minutes since midnight divided by the slot length. A single measurement is also
 * emitted on the HRV result flow of device.deviceManager2.
 */
package com.transsion.common.device

import com.transsion.common.api.UserRepository
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchHrvEntity
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.IdUtil
import com.transsion.common.utils.LogUtil
import com.transsion.wearablelinksdk.bean.WatchHRVBean
import com.transsion.wearablelinksdk.listener.OnHRVChangeListener
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Listener for the watch's HRV events. HRV rows are read and written through
 * getWatchHrvDao(), one WatchHrvEntity per day, keyed by the start-of-day time.
 */
class BaseWearableDeviceOnConnectInit24(
    private val device: BaseWearableDevice,
) : OnHRVChangeListener {
    override fun onMeasuring(hrv: Int) {
        device.log("onMeasuring() hrv = $hrv")
    }

    override fun onMeasureComplete(hrv: Int) {
        device.log("onMeasureComplete() hrv = $hrv")
        // A value of zero or below is dropped with only a warning, and no other callback is made.
        if (hrv <= 0) {
            LogUtil.logWarn("onOnceMeasureComplete, invalid hrv data")
            return
        }
        var hrvListEntity =
            HealthDataBase.getInstance().getWatchHrvDao().getByDate(device.mTodayDate)
        // TODO 测量的时间点个数是通过时间间隔定的，目前写死为30分钟
        val timeInterval = hrvListEntity?.intervalTime ?: 30
        // The slot count comes from the stored interval, or 30 minutes when today has no row. For
        // example, 30 gives 48 slots.
        var hrvCount = 1440 / timeInterval
        // 如果当日没有数据，则给个空的数据占位
        if (hrvListEntity == null) {
            hrvListEntity = WatchHrvEntity(
                device.mTodayDate,
                IntArray(hrvCount).toList(),
                false,
                30
            )
        }
        hrvListEntity.did = IdUtil.did
        // 这里的hrv实时更新也需要判断是否从整点整值开始，此处进行了不严谨的处理，如下不相同则进行一次均分
        val size = hrvListEntity.hrvList.size
        // An empty stored list becomes all zeros, so the slot write below has room.
        if (size <= 0) {
            hrvListEntity.hrvList = IntArray(hrvCount).toList()
        } else if (size < hrvCount) {
            // This stretches a shorter list by repeating values. Slot i takes value i * size /
            // hrvCount: 24 stored values and 48 slots give i / 2, so each old value fills two
            // consecutive slots.
            val measureInterval = IntArray(hrvCount)
            for (i in 0 until hrvCount) {
                val num = i * size / hrvCount
                measureInterval[i] = hrvListEntity.hrvList[num]
            }
            hrvListEntity.hrvList = measureInterval.toList()
        } else if (size > hrvCount) {
            // A longer list is cut to its first hrvCount values.
            hrvListEntity.hrvList = hrvListEntity.hrvList.subList(0, hrvCount)
        }
        // 当前的非整点测量，也只放到当前点
        val now = Calendar.getInstance()
        // This is the current slot. For example, 14:45 with a 30-minute interval gives (14 * 60 +
        // 45) / 30 = 29.
        val currentIndex = (now[Calendar.HOUR_OF_DAY] * 60 + now[Calendar.MINUTE]) / timeInterval
        // If the slot is past the end of the list, nothing is saved or emitted.
        if (currentIndex < hrvListEntity.hrvList.size) {
            // 将新hrv数据更新到数据库
            (hrvListEntity.hrvList as MutableList<Int>)[currentIndex] = hrv
            HealthDataBase.getInstance().getWatchHrvDao().upsert(hrvListEntity)
            device.log("onOnceMeasureComplete:${hrvListEntity.hrvList}")
            // The value is emitted on device.scope after the row has been upserted.
            val flow = device.deviceManager2.getHrvMeasureResultFlow()
            device.scope.launch {
                flow.emit(hrv)
            }
        }
    }

    override fun onTodayHRVData(hrvInfo: WatchHRVBean) {
        device.log("onTodayHRVData() hrvInfo = $hrvInfo")
        var isOnlyZero = true
        hrvInfo.hrvList.forEach {
            if (it > 0) {
                isOnlyZero = false
                return@forEach
            }
        }
        if (!isOnlyZero) {
            var hrvListEntity =
                HealthDataBase.getInstance().getWatchHrvDao().getByDate(device.mTodayDate)
            device.log("onTodayHRVData() last sync hrv's data: hrvListEntity = $hrvListEntity")

            // This is the interval for the watch's list. For example, 48 values with no interval
            // give 30 minutes. The list always has a value above zero here, so it is never empty.
            val timeInterval = hrvInfo.timeInterval.takeIf { it > 0 } ?: (1440 / hrvInfo.hrvList.size)

            val now = Calendar.getInstance()
            val currentIndex =
                (now[Calendar.HOUR_OF_DAY] * 60 + now[Calendar.MINUTE]) / timeInterval
            if (currentIndex >= hrvInfo.hrvList.size) {
                device.log("onTodayHRVData() index $currentIndex outside hrvList")
                return
            }

            // 真实hrv值，如果固件返回了小于等于 0 的，则看本地数据库有没有历史hrv值，如果有则采用历史值
            var hrv = hrvInfo.hrvList[currentIndex]
            // A zero or negative value is replaced by the stored value at the same time of day,
            // with the index scaled between the two list lengths. For example, slot 10 of 24 maps
            // to 10 * 48 / 24 = 20 in a stored list of 48. Because slot 10 is below 24, the scaled
            // index stays below 48.
            if (hrv <= 0 && hrvListEntity != null && hrvListEntity.hrvList.isNotEmpty()) {
                hrv = hrvListEntity.hrvList[currentIndex * hrvListEntity.hrvList.size / hrvInfo.hrvList.size]
            }

            (hrvInfo.hrvList as MutableList<Int>)[currentIndex] = hrv
            // The saved row is the watch's full list with the current slot patched, stored with
            // the watch's interval for today's date.
            HealthDataBase.getInstance().getWatchHrvDao().upsert(
                WatchHrvEntity(
                    device.mTodayDate,
                    hrvInfo.hrvList,
                    false,
                    timeInterval,
                    did = IdUtil.did
                )
            )
        } else {
            device.log("onTodayHRVData() all of hrvList are 0")
        }
    }

    override fun onHistoryHRVData(hrvInfos: List<WatchHRVBean>) {
        device.log("onHistoryHRVData() hrvInfos = $hrvInfos")
        // HRV 历史数据返回确认1次就行
        device.typeSyncState?.countDown()
        // The countdown above runs once per callback. The saving and uploading run on a new IO
        // coroutine that this method does not wait for.
        CoroutineScope(Dispatchers.IO).launch {
            hrvInfos.forEach { hrvListBean ->
                if (hrvListBean.hrvList.isEmpty()) {
                    return@forEach
                }

                // Any negative value discards the whole day, not just that value.
                if (hrvListBean.hrvList.any { it < 0 }) {
                    return@forEach
                }

                if (hrvListBean.hrvList.isEmpty()) {
                    return@forEach
                }

                // A day of all zeros is skipped and its stored row is left unchanged.
                var isOnlyZero = true
                hrvListBean.hrvList.forEach {
                    if (it != 0) {
                        isOnlyZero = false
                        return@forEach
                    }
                }

                if (isOnlyZero) {
                    return@forEach
                }

                // With no interval from the watch, the day is split evenly. For example, 24 values
                // give 60 minutes.
                var timeInterval = hrvListBean.timeInterval
                if (timeInterval <= 0) {
                    timeInterval = 1440 / hrvListBean.hrvList.size
                }

                // 数据库里面的存储时间都按 0 点来记录，所以以此为标准来转
                val timeOfZeroClock = DateUtil.getStartOfDay(hrvListBean.date.time)
                var hrvListEntity = HealthDataBase.getInstance().getWatchHrvDao()
                    .getByDate(timeOfZeroClock)

                // 如果库里没有这日的hrv记录，则直接创建一条
                if (hrvListEntity == null) {
                    hrvListEntity = WatchHrvEntity(
                        timeOfZeroClock,
                        hrvListBean.hrvList,
                        false,
                        timeInterval
                    )
                } else {
                    // The stored row's list is replaced by the watch's list. Its interval changes
                    // only if the row is still incomplete.
                    hrvListEntity.hrvList = hrvListBean.hrvList
                }

                // Only rows whose complete flag is false are upserted and uploaded. Changes to a
                // row already complete stay in memory.
                if (!hrvListEntity.complete) {
                    hrvListEntity.complete = true
                    hrvListEntity.intervalTime = timeInterval
                    HealthDataBase.getInstance().getWatchHrvDao().upsert(hrvListEntity)
                    device.log("onHistoryHrvData()#uploadHrvListData, hrvEntity: $hrvListEntity")
                    UserRepository.uploadHrv(hrvListEntity)
                }
            }
            // 防漏传，如果上面的设备数据与本地一条匹配不上，就把上传状态改为已完结，避免永远处于未完结状态找不到上传失败的记录
            HealthDataBase.getInstance().getWatchHrvDao().getAll()
                .filter { !it.complete }
                .forEach {
                    // Every stored row still incomplete after the loop is marked complete,
                    // upserted and uploaded, even days that were not in this batch.
                    it.complete = true
                    HealthDataBase.getInstance().getWatchHrvDao().upsert(it)
                    device.log("onHistoryHrvData()#uploadHrvListData phone hold only, hrvEntity: $it")
                    UserRepository.uploadHrv(it)
                }
        }
    }
}
