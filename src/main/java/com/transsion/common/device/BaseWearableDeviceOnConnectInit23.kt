/*
 * Saves the watch's pressure readings in the local database as one list per day and uploads the
 * finished days. onHistoryPressureData counts down device.typeSyncState. It then merges each valid
 * day into that day's row on an IO coroutine, saving and uploading the row, and afterwards sweeps
 * up any rows still marked incomplete. onMeasureComplete and onTodayPressureData each write one
 * value into today's row, at the slot for the current time of day, found by dividing the minutes
 * since midnight by the slot length. Single measurements are also emitted on a flow from
 * device.deviceManager2, and onMeasureError shows a toast for known states before notifying
 * Flutter.
 */
package com.transsion.common.device

import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.api.UserRepository
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchPressureEntity
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.IdUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.getStringByName
import com.transsion.wearablelinksdk.bean.WatchPressureBean
import com.transsion.wearablelinksdk.listener.MeasureState
import com.transsion.wearablelinksdk.listener.OnPressureChangeListener
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Listener for the watch's pressure events. Pressure rows are read and written through
 * getWatchPressureDao(), one WatchPressureEntity per day, keyed by the start-of-day time.
 */
class BaseWearableDeviceOnConnectInit23(
    private val device: BaseWearableDevice,
) : OnPressureChangeListener {
    override fun onHistoryPressureData(pressureInfos: List<WatchPressureBean>) {
        device.log("onHistoryPressureData() pressureInfos = $pressureInfos")
        // 历史压力数据返回确认1次就行
        device.typeSyncState?.countDown()
        // The countdown above runs once per callback, before any entry is checked. The database and
        // upload work runs on a new IO coroutine, so this callback returns before anything is
        // saved.
        CoroutineScope(Dispatchers.IO).launch {
            pressureInfos.forEach { pressureListBean ->
                // 过滤掉空列表或含负值的情况
                if (pressureListBean.pressureList.isEmpty() || pressureListBean.pressureList.any { it < 0 }) {
                    return@forEach
                }

                // Lists that reach this point are never empty, because the filter above already
                // skipped them.
                if (pressureListBean.pressureList.isEmpty()) {
                    return@forEach
                }

                // A day whose values are all zero carries no reading, so it is skipped and its
                // stored row is left as it is.
                var isOnlyZero = true
                pressureListBean.pressureList.forEach {
                    if (it != 0) {
                        isOnlyZero = false
                        return@forEach
                    }
                }

                if (isOnlyZero) {
                    return@forEach
                }

                // When the watch gives no interval, the day is spread evenly over 1440 minutes.
                // For example, 48 values give 1440 / 48 = 30 minutes per slot.
                var timeInterval = pressureListBean.timeInterval
                if (timeInterval <= 0) {
                    timeInterval = 1440 / pressureListBean.pressureList.size
                }

                // 数据库里面的存储时间都按 0 点来记录，所以以此为标准来转
                val timeOfZeroClock = DateUtil.getStartOfDay(pressureListBean.date.time)
                // Rows are looked up by the start-of-day time, so every reading on the same
                // calendar day maps to the same row.
                var pressureListEntity = HealthDataBase.getInstance().getWatchPressureDao()
                    .getByDate(timeOfZeroClock)

                // 如果库里没有这日的压力记录，则直接创建一条
                if (pressureListEntity == null) {
                    pressureListEntity = WatchPressureEntity(
                        timeOfZeroClock,
                        pressureListBean.pressureList,
                        false,
                        timeInterval
                    )
                } else {
                    // An existing row keeps its stored interval until the complete check below.
                    // Its whole list is replaced by the watch's list.
                    pressureListEntity.pressureList = pressureListBean.pressureList
                }
                pressureListEntity.did = IdUtil.did

                // Only a row whose complete flag is false is given the new interval, saved and
                // uploaded. For a stored row already marked complete, the new list and did change
                // only in memory and are never written.
                if (!pressureListEntity.complete) {
                    pressureListEntity.complete = true
                    pressureListEntity.intervalTime = timeInterval
                    HealthDataBase.getInstance().getWatchPressureDao().insert(pressureListEntity)
                    device.log("onHistoryPressureData()#uploadPressureListData, pressureListEntity: $pressureListEntity")
                    UserRepository.uploadPressure(pressureListEntity)
                }
            }
            // 防漏传，如果上面的设备数据与本地一条匹配不上，就把上传状态改为已完结，避免永远处于未完结状态找不到上传失败的记录
            HealthDataBase.getInstance().getWatchPressureDao().getAll()
                .filter { !it.complete }
                .forEach {
                    // This sweep covers every stored row, not only the days in this batch, so rows
                    // left incomplete earlier are also marked complete and uploaded here.
                    it.complete = true
                    HealthDataBase.getInstance().getWatchPressureDao().insert(it)
                    device.log("onHistoryPressureData()#uploadPressureListData phone hold only, pressureListEntity: $it")
                    UserRepository.uploadPressure(it)
                }
        }
    }

    override fun onMeasureComplete(pressure: Int) {
        device.log("onMeasureComplete() pressure = $pressure")
        // A value of zero or below is not stored, but Flutter is still notified before returning,
        // just as after a measurement error.
        if (pressure <= 0) {
            LogUtil.logWarn("onOnceMeasureComplete, invalid pressure data")
            FlutterUtil.sendPressureMeasureSuccess()
            return
        }
        var pressureListEntity =
            HealthDataBase.getInstance().getWatchPressureDao().getByDate(device.mTodayDate)
        // TODO 测量的时间点个数是通过时间间隔定的，目前写死为30分钟
        val timeInterval = pressureListEntity?.intervalTime ?: 30
        // The slot count comes from the stored interval, or from 30 minutes for a new day. For
        // example, 30 gives 1440 / 30 = 48 slots.
        var pressureCount = 1440 / timeInterval
        // 如果当日没有数据，则给个空的数据占位
        if (pressureListEntity == null) {
            // A new day starts as a list of zeros with one slot per interval, so the single value
            // written below is its only reading.
            pressureListEntity = WatchPressureEntity(
                device.mTodayDate,
                IntArray(pressureCount).toList(),
                false,
                30
            )
        }
        pressureListEntity.did = IdUtil.did
        // 这里的压力数据实时更新也需要判断是否从整点整值开始，此处进行了不严谨的处理，如下不相同则进行一次均分
        val size = pressureListEntity.pressureList.size
        if (size <= 0) {
            // An empty stored list is rebuilt as all zeros, so the slot index below can be
            // written.
            pressureListEntity.pressureList = IntArray(pressureCount).toList()
        } else if (size < pressureCount) {
            // This stretches a shorter list by repeating values. Slot i takes value i * size /
            // pressureCount: 24 stored values and 48 slots give i / 2, so each old value fills two
            // slots.
            val measureInterval = IntArray(pressureCount)
            for (i in 0 until pressureCount) {
                val num = i * size / pressureCount
                measureInterval[i] = pressureListEntity.pressureList[num]
            }
            pressureListEntity.pressureList = measureInterval.toList()
        } else if (size > pressureCount) {
            // A longer list keeps only its first pressureCount values, and the values for the
            // later part of the day are dropped.
            pressureListEntity.pressureList =
                pressureListEntity.pressureList.subList(0, pressureCount)
        }
        // 当前的非整点测量，也只放到当前点
        val now = Calendar.getInstance()
        // This is the slot holding the current time. For example, 14:45 with a 30-minute interval
        // gives (14 * 60 + 45) / 30 = 29.
        val currentIndex = (now[Calendar.HOUR_OF_DAY] * 60 + now[Calendar.MINUTE]) / timeInterval
        // If the current slot lies past the end of the list, nothing is saved and no value is
        // emitted on the flow.
        if (currentIndex < pressureListEntity.pressureList.size) {
            // 将新压力数据更新到数据库
            (pressureListEntity.pressureList as MutableList<Int>)[currentIndex] = pressure
            HealthDataBase.getInstance().getWatchPressureDao().insert(pressureListEntity)
            device.log("onOnceMeasureComplete:${pressureListEntity.pressureList}")
            // The result is emitted on device.scope, so listeners on the flow get it after this
            // method returns.
            val flow = device.deviceManager2.getPressureMeasureResultFlow()
            device.scope.launch {
                flow.emit(pressure)
            }
        }
    }

    override fun onMeasureError(state: MeasureState) {
        super.onMeasureError(state)
        device.log("onMeasureError() state = $state")
        when (state) {
            MeasureState.LOW_BATTERY -> {
                // Low battery and charging show the same message.
                ToastUtil.showForce(
                    BaseDevice.getApplication(),
                    BaseDevice.getApplication().getStringByName("device_saving_model_or_low_battery")
                )
            }
            MeasureState.CHARGING -> {
                ToastUtil.showForce(
                    BaseDevice.getApplication(),
                    BaseDevice.getApplication().getStringByName("device_saving_model_or_low_battery")
                )
            }
            MeasureState.NOT_WORN -> {
                ToastUtil.showForce(
                    BaseDevice.getApplication(),
                    BaseDevice.getApplication().getStringByName("common_device_not_wear_right")
                )
            }
            MeasureState.BUSY -> {
                // V2 设备不提示忙碌
                if (device.deviceManager2.getConnectedDevice()?.isDeviceV2() != true) {
                    ToastUtil.showForce(
                        BaseDevice.getApplication(),
                        BaseDevice.getApplication().getStringByName("common_device_busy")
                    )
                }
            }
            else -> {}
        }

        // Flutter is notified on the main thread after every error state, including those that
        // show no toast.
        CoroutineScope(Dispatchers.Main).launch {
            FlutterUtil.sendPressureMeasureSuccess()
        }
    }

    override fun onMeasuring(pressure: Int) {
        device.log("onMeasuring() pressure = $pressure")
    }


    override fun onTodayPressureData(pressureInfo: WatchPressureBean) {
        device.log("onTodayPressureData() pressureInfo = $pressureInfo")
        // Unlike the history path, this check counts only values above zero. A list holding just
        // zeros and negative values is treated as empty.
        var isOnlyZero = true
        pressureInfo.pressureList.forEach {
            if (it > 0) {
                isOnlyZero = false
                return@forEach
            }
        }

        if (!isOnlyZero) { // 0 不属于压力的有效值，所以碰见了要忽略，否则可能会导致用户的压力图表数据看起来不对
            var pressureListEntity =
                HealthDataBase.getInstance().getWatchPressureDao().getByDate(device.mTodayDate)

            // This gives the interval for the watch's list, not the stored one. Because at least
            // one value is above zero, the list here is never empty, so the fallback division
            // cannot be by zero.
            val timeInterval = pressureInfo.timeInterval.takeIf { it > 0 } ?: (1440 / pressureInfo.pressureList.size)
            val now = Calendar.getInstance()
            val currentIndex =
                (now[Calendar.HOUR_OF_DAY] * 60 + now[Calendar.MINUTE]) / timeInterval
            // If the current time falls past the watch's list, the method returns without saving
            // anything.
            if (currentIndex >= pressureInfo.pressureList.size) {
                device.log("onTodayPressureData() index $currentIndex outside pressureList")
                return
            }

            // 真实压力值，如果固件返回了小于等于 0 的，则看本地数据库有没有历史压力值，如果有则采用历史值
            var pressure = pressureInfo.pressureList[currentIndex]
            // Only a zero or negative value at the current slot is replaced, and then only when
            // the stored row has that same index.
            if (pressure <= 0 && pressureListEntity != null && currentIndex < pressureListEntity.pressureList.size) {
                pressure = pressureListEntity.pressureList[currentIndex]
                device.log("onTodayPressureData() last sync pressure's data: pressureListEntity = $pressureListEntity")
            }

            device.log("onTodayPressureData() last sync pressure's data: pressureListEntity = $pressureListEntity")

            pressureListEntity?.did = IdUtil.did

            (pressureInfo.pressureList as MutableList<Int>)[currentIndex] = pressure
            // The saved row is built from the watch's whole list with the current slot patched. It
            // is keyed by today's date, and the watch's interval is used instead of the stored
            // one.
            HealthDataBase.getInstance().getWatchPressureDao().insert(
                WatchPressureEntity(
                    device.mTodayDate,
                    pressureInfo.pressureList,
                    false,
                    timeInterval,
                    did = IdUtil.did
                )
            )
        } else {
            device.log("onTodayPressureData() all of pressureList are 0")
        }
    }
}
