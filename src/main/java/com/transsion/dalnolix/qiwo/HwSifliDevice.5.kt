package com.transsion.dalnolix.qiwo

import android.app.Application
import ble.BleSession
import app.bluetooth7.BluetoothSdk
import app.bluetooth7.DataRangeCallback
import callback.EventListCallback
import app.device.commands.BasicInfoQuery
import app.device.commands.GetDndSchedule
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.Menstrual3ElementsBean
import com.transsion.wearablelinksdk.bean.SalesStatisticsBean
import com.transsion.wearablelinksdk.bean.SosContactBean
import com.transsion.wearablelinksdk.bean.TemperatureFormat
import com.transsion.wearablelinksdk.bean.TimeFormat
import com.transsion.wearablelinksdk.bean.WatchDialBean
import com.transsion.wearablelinksdk.bean.WatchSedentaryBean
import com.transsion.wearablelinksdk.bean.WatchSportBean
import com.transsion.wearablelinksdk.bean.WatchStepBean
import com.transsion.wearablelinksdk.listener.OnSportDataListener
import com.transsion.wearablelinksdk.listener.OnWatchStepsDataListener
import com.transsion.dalnolix.qiwo.bean.DeviceWorkoutWithPoint
import com.transsion.dalnolix.qiwo.bean.TempWatchStepBean
import com.transsion.dalnolix.qiwo.bean.WorkoutType
import com.transsion.dalnolix.qiwo.http.NetwordUtils
import com.transsion.dalnolix.qiwo.http.SM
import com.transsion.dalnolix.qiwo.util.CodeWrapper
import com.transsion.dalnolix.qiwo.util.DeviceCacheUtils
import com.transsion.dalnolix.qiwo.util.XLogUtil
import io.reactivex.internal.observers.ConsumerSingleObserver
import model.ActivityRecord
import model.ActivitySummary
import threading.Schedulers
import java.util.Date

/**
 * Device backed by BluetoothSdk and DeviceSDKProxy. Step and sport results arrive asynchronously
 * through the two listener fields, and several queries below return fixed values.
 */
class HwSifliDevice(private val sApplication: Application) : ITransHealthDevice {

    var TAG: String = "HwSifliDevice"

    var mWatchStepsDataListener: OnWatchStepsDataListener? = null
    var mSportDataListener: OnSportDataListener? = null
    /**
     * Set to the time of the last step query that returned at least one record. It is null until
     * then and is kept only in memory, so a new instance starts from the beginning of today.
     */
    var currentTimeStep: Long? = null

    override fun queryHistorySports() {
        // Covers the span from getBefore7Day() until now, passed through CodeWrapper.speedLimit.
        CodeWrapper.speedLimit(true, DeviceSDKProxy.getWorkoutsForLS(NetwordUtils().getBefore7Day().time, Date().time))
            .subscribeOn(Schedulers.background)
            .subscribe(
                ConsumerSingleObserver<List<DeviceWorkoutWithPoint>?>(
                    { activityResponse ->
                        val deviceSportList = ArrayList<WatchSportBean>()
                        if (activityResponse != null) {
                            activityResponse.forEach { deviceWorkout ->
                                XLogUtil(TAG).i("queryHistorySports --- deviceWorkout$deviceWorkout")
                                val heartRates = ArrayList<Number>()
                                deviceWorkout.workoutPoints.forEach {
                                    // Only readings from 1 to 254 are kept. 0 and values of 255 or
                                    // more are dropped from the heart rate list.
                                    if (it.bpm.toInt() in (1..254)) {
                                        heartRates.add(it.bpm)
                                    }
                                }
                                deviceSportList.add(
                                    WatchSportBean(deviceWorkout.workout.startTime.toLong(), deviceWorkout.workout.endTime.toLong(), deviceWorkout.workout.duration.toLong().toInt(), WorkoutType.valueOfcy(deviceWorkout.workout.type.toInt())
                                        .toInt(), deviceWorkout.workout.step.toLong().toInt(), deviceWorkout.workout.distance.toLong().toInt(), deviceWorkout.workout.calories.toLong().toInt() / 1000, heartRates, 5)
                                )
                            }
                            // On a null response the listener is not called at all, yet success is
                            // still logged.
                            if (mSportDataListener != null)  {
                                mSportDataListener?.onSportData(deviceSportList)
                                XLogUtil(TAG).i("queryHistorySports --- deviceSportList$deviceSportList")
                            }
                        }
                        XLogUtil(TAG).s("queryHistorySports --- onSuccess")

                    },
                    {
                        XLogUtil(TAG).f("queryHistorySports --- onFail")
                    }
                )
            )
    }

    override fun queryHistoryStepsData() {
        try {
            val startTime = dealStartTime(currentTimeStep)
            val endTime = Date().time
            val callback = object : EventListCallback {
                override fun onSuccess(sportList: List<ActivityRecord>) {
                    try {
                        val formatList = mutableListOf<TempWatchStepBean>()
                        sportList.forEach{ localStepEntity ->
                                if (NetwordUtils().isToday(Date(localStepEntity.time))){
                                    return@forEach
                                }
                            // The first non-today record opens the first day entry.
                            if (formatList.isEmpty()){
                                var tempUploadListStepsArray = IntArray(24)
                                // Steps go into the slot for the record's hour in the default time
                                // zone. A 14:30 record with 120 steps adds 120 to index 14.
                                tempUploadListStepsArray[Date(localStepEntity.time).hours] =  (tempUploadListStepsArray[Date(localStepEntity.time).hours] + localStepEntity.steps).toInt()
                                formatList.add(TempWatchStepBean(localStepEntity.time, tempUploadListStepsArray))
                            }else {
                                var hasSameDate = false
                                // iterate over a snapshot, a new day may be appended to formatList inside the loop
                                formatList.toList().forEachIndexed { index, formatEntity ->
                                    if (NetwordUtils().isSameDay(Date(formatEntity.date),  Date(localStepEntity.time))) {
                                        val check = formatList[index]
                                        var tempStepLinked = check.stepsArray
                                        tempStepLinked[Date(localStepEntity.time).hours] = (check.stepsArray[Date(localStepEntity.time).hours] + localStepEntity.steps).toInt()
                                        check.stepsArray = tempStepLinked
                                        formatList[index] = check
                                        hasSameDate = true
                                    }
                                    // The new day is appended only after the last existing entry
                                    // has been checked without a match. Its date is the record's
                                    // own time, not midnight.
                                    if (index == formatList.size - 1 && !hasSameDate) {
                                        var tempUploadListStepsArray = IntArray(24)
                                        tempUploadListStepsArray[Date(localStepEntity.time).hours] =  (tempUploadListStepsArray[Date(localStepEntity.time).hours] + localStepEntity.steps).toInt()
                                        formatList.add(TempWatchStepBean(localStepEntity.time, tempUploadListStepsArray))
                                    }
                                }
                            }
                        }
                        val tempList =  mutableListOf<WatchStepBean>()
                        formatList.forEach {
                            tempList.add(WatchStepBean(it.date , it.stepsArray))
                        }

                        // The listener gets the list even when it is empty.
                        if (mWatchStepsDataListener != null) {
                            mWatchStepsDataListener?.onHistoryStepsData(tempList)
                        }
                        // The resume point advances only when the device returned records, so an
                        // empty reply retries the same range next time.
                        if (sportList.isNotEmpty()) {
                            currentTimeStep = Date().time
                            XLogUtil(TAG).i("queryHistoryStepsData  --- 有数据刷新步数时间")
                        }
                        XLogUtil(TAG).s("queryHistoryStepsData --- onSuccess  ---  固件数据  ---  $sportList")
                        XLogUtil(TAG).s("queryHistoryStepsData --- onSuccess$tempList")
                    }catch (e:Exception){
                        XLogUtil(TAG).f("queryHistoryStepsData --- Exception$e")
                    }

                }

                override fun onFail(status: Int) {
                    XLogUtil(TAG).f("queryHistoryStepsData --- onFail$status")
                }

            }
            val session: BleSession = BluetoothSdk.sdkConfig
            // The same range is given both to the callback wrapper and to the query itself.
            val infoQuery = BasicInfoQuery(DataRangeCallback(callback, startTime, endTime))
            infoQuery.startTime = startTime
            infoQuery.endTime = endTime
            infoQuery.summary = ActivitySummary()
            BluetoothSdk.postTask(infoQuery)
        }catch (e:Exception){
            XLogUtil(TAG).f("queryHistoryStepsData --- getSportsForLS Exception$e")
        }

    }

    /**
     * Null gives the beginning of today. A time from an earlier day gives the end of that day, so
     * a query last run yesterday at 15:00 resumes at yesterday's end. A time from today is
     * returned unchanged.
     */
    fun dealStartTime(time: Long?): Long {
        val oldTime = time ?: run {
            val beginOfDay = NetwordUtils().getBeginOfDay()
            return beginOfDay
        }
        val startTime = if (!NetwordUtils().isToday(oldTime!!)) {
            NetwordUtils().getEndOfDay(oldTime!!).time
        } else {
            oldTime!!
        }
        return startTime
    }

    override fun queryHistoryTemperatureData() {

    }

    override fun queryNowStepsData() {
     //复用了

    }

    override fun queryHistorySleepData() {

    }

    override fun querySelectedDialInfo(): WatchDialBean {
        // blockingGet() holds the calling thread until the watch answers. Unknown ids fall back to
        // in-watch dial 0.
        val selectDial = when (DeviceSDKProxy.getSilfiCurrentWatchface().blockingGet()) {
            "JW_WF00001" -> WatchDialBean("dial_type_in_watch", 0, true)
            "JW_WF00002" -> WatchDialBean("dial_type_in_watch", 1, true)
            "JW_WF00003" -> WatchDialBean("dial_type_in_watch", 2, true)
            "JW_WF00004" -> WatchDialBean("dial_type_in_watch", 3, true)
            "JW_WF00005" -> WatchDialBean("dial_type_in_watch", 4, true)
            "JW_WF00006" -> WatchDialBean("dial_type_in_watch", 5, true)
            "JW_WF00007" -> WatchDialBean("dial_type_in_watch", 6, true)
            "JW_WF00008" -> WatchDialBean("dial_type_in_watch", 7, true)
            "JW_WF00009" -> WatchDialBean("dial_type_in_watch", 8, true)
            "JW_WF00010" -> WatchDialBean("dial_type_in_watch", 9, true)
            "JW_WF10000" -> WatchDialBean("dial_type_custom", 100, true)
            "JW_WF20000" -> WatchDialBean("dial_type_bin", 200, true)
            else -> WatchDialBean("dial_type_in_watch", 0, true)
        }
        return selectDial
    }

    override fun querySedentaryInfo(): WatchSedentaryBean {
        try {
            // The callback runs after the task completes. It only refreshes the cache, and only
            // when info is present.
            val artificeInfo = GetDndSchedule {
                if (it.info != null) {
                    val deviceInfo = WatchSedentaryBean(
                        it.info.startTime1.toLong(),
                        it.info.endTime1.toLong(),
                        it.info.startTime1.toLong(),
                        it.info.endTime1.toLong(),
                        it.info.startTime1.toLong(),
                        it.info.endTime1.toLong()
                    )
                    DeviceCacheUtils.setJSONObject(DeviceCacheUtils.CK_SEDENTARY_URI, deviceInfo,DeviceCacheFunction())
                }
            }
            val session: BleSession = BluetoothSdk.sdkConfig
            BluetoothSdk.postTask(artificeInfo)
        }catch (e:Exception){
            // the cached value below is returned either way
        }
        // This reads whatever was cached before the query above finished, so the fresh value shows
        // up on a later call. A null from the cache makes this cast throw.
        return  DeviceCacheUtils.getOnJSONObject(DeviceCacheUtils.CK_SEDENTARY_URI,DeviceCacheFunction()) as WatchSedentaryBean
    }

    override fun querySosContact(): SosContactBean {
       return SosContactBean("", "")
    }

    override fun queryNowSportData() {
        queryNowSports()
    }

    override fun querySaleStatisticInfo(): SalesStatisticsBean? {
        // Fixed placeholder values, not read from the device.
        return SalesStatisticsBean("","","",2)
    }

    override fun queryTimeFormat(): TimeFormat {
        // A stored true means 24-hour format. Any other result gives 12-hour.
        return  if (SM.spLoadBoolean(sApplication, "TimeFormat")){
            TimeFormat.TIME_FORMAT_24
        }else{
            TimeFormat.TIME_FORMAT_12
        }
    }

    override fun queryTemperatureFormat(): TemperatureFormat {
        // A stored true means Fahrenheit. Any other result gives Celsius.
        return  if (SM.spLoadBoolean(sApplication, "TemperatureFormat")){
            TemperatureFormat.TEMPERATURE_FAHRENHEIT
        }else{
            TemperatureFormat.TEMPERATURE_CELSIUS
        }
    }

    override fun queryMenstrualDataForMonth(month: String): List<Int> {
        return emptyList()
    }

    override fun queryMenstrual3Elements(): Menstrual3ElementsBean {
        return Menstrual3ElementsBean(0,0,0)
    }

    override fun queryMaxMessagesCount(): Int {
        // Fixed limit, not read from the device.
        return 3
    }

    override fun queryQuickReplyMessages(): List<String> {
        // Blocks the calling thread until the replies arrive. The contents are copied into a new
        // mutable list.
        val map = DeviceSDKProxy.getQuickReplies().blockingGet().map{it.content}.toList()
        val list = mutableListOf<String>()
        list.addAll(map)
        return  list
    }







    /**
     * 获取最新 24 小时运动记录
     */
    inline fun queryNowSports(){
        // Same mapping as queryHistorySports(), but the window runs from getYesterday() until now.
        CodeWrapper.speedLimit(true, DeviceSDKProxy.getWorkoutsNow(NetwordUtils().getYesterday().time, Date().time))
            .subscribeOn(Schedulers.background)
            .subscribe(
                ConsumerSingleObserver<List<DeviceWorkoutWithPoint>?>(
                    { activityResponse ->
                        val deviceSportList = ArrayList<WatchSportBean>()
                        if (activityResponse != null) {
                            activityResponse.forEach { deviceWorkout ->
                                XLogUtil(TAG).i("queryNowSports --- deviceWorkout$deviceWorkout")

                                val heartRates = ArrayList<Number>()
                                deviceWorkout.workoutPoints.forEach {
                                    if (it.bpm.toInt() in (1..254)) {
                                        heartRates.add(it.bpm)
                                    }
                                }
                                deviceSportList.add(
                                    WatchSportBean(deviceWorkout.workout.startTime.toLong(), deviceWorkout.workout.endTime.toLong(), deviceWorkout.workout.duration.toLong().toInt(), WorkoutType.valueOfcy(deviceWorkout.workout.type.toInt()).toInt(), deviceWorkout.workout.step.toLong().toInt(), deviceWorkout.workout.distance.toLong().toInt(), deviceWorkout.workout.calories.toLong().toInt()/1000, heartRates, 5)
                                )
                            }
                            // As in queryHistorySports(), a null response reaches no listener.
                            if (mSportDataListener != null)  {
                                mSportDataListener?.onSportData(deviceSportList)
                                XLogUtil(TAG).i("queryNowSports --- deviceSportList$deviceSportList")
                            }
                        }
                        XLogUtil(TAG).s("queryNowSports --- onSuccess")
                    },
                    {
                        XLogUtil(TAG).f("queryNowSports --- onFail")
                    }
                )
            )
    }

    /**
     * 获取从startTime到endTime时间内的固件运动记录
     *@param startTime
     *@param endTime
     */
    inline fun queryHistorySports(startTime:Long,endTime :Long){
        // Unlike the no-argument overload, this call is not wrapped in CodeWrapper.speedLimit.
        DeviceSDKProxy.getWorkoutsForLS(startTime, endTime)
            .subscribeOn(Schedulers.background)
            .subscribe(
                ConsumerSingleObserver<List<DeviceWorkoutWithPoint>?>(
                    { activityResponse ->
                        val deviceSportList = ArrayList<WatchSportBean>()
                        // A null response still reaches the listener, as an empty list.
                        activityResponse?.forEach { deviceWorkout ->
                            XLogUtil(TAG).i("queryHistorySports --- deviceWorkout$deviceWorkout")
                            val heartRates = ArrayList<Number>()
                            deviceWorkout.workoutPoints.forEach {
                                if (it.bpm.toInt() in (1..254)) {
                                    heartRates.add(it.bpm)
                                }
                            }
                            // Built without the trailing 5 that the other two sport queries pass.
                            deviceSportList.add(
                                WatchSportBean(deviceWorkout.workout.startTime.toLong(), deviceWorkout.workout.endTime.toLong(), deviceWorkout.workout.duration.toLong().toInt(), WorkoutType.valueOfcy(deviceWorkout.workout.type.toInt()).toInt(), deviceWorkout.workout.step.toLong().toInt(), deviceWorkout.workout.distance.toLong().toInt(), deviceWorkout.workout.calories.toLong().toInt() / 1000, heartRates)
                            )
                        }
                        if (mSportDataListener != null)  {
                            mSportDataListener?.onSportData(deviceSportList)
                            XLogUtil(TAG).i("queryHistorySports --- deviceSportList$deviceSportList")
                        }
                        XLogUtil(TAG).s("queryHistorySports --- onSuccess")

                    },
                    {
                        XLogUtil(TAG).f("queryHistorySports --- onFail")
                    }
                )
            )
    }

}
