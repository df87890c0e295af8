package com.transsion.dalnolix.qiwo

import annotations.AnnotationMarker
import cards.ContactEntry
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.WatchBloodOxygenBean
import com.transsion.wearablelinksdk.bean.WatchDoNotDisturbBean
import com.transsion.wearablelinksdk.bean.WatchDrinkWaterBean
import com.transsion.wearablelinksdk.bean.WatchElectronCardBean
import com.transsion.wearablelinksdk.bean.WatchElectronCardInfoBean
import com.transsion.wearablelinksdk.bean.WatchHeartRateBean
import com.transsion.wearablelinksdk.bean.WatchSleepListBean
import com.transsion.wearablelinksdk.listener.OnBloodOxygenChangeListener
import com.transsion.wearablelinksdk.listener.OnHeartRateChangeListener
import com.transsion.wearablelinksdk.listener.OnSleepChangeListener
import com.transsion.dalnolix.qiwo.bean.DeviceHRV
import com.transsion.dalnolix.qiwo.bean.DeviceHeartRate
import com.transsion.dalnolix.qiwo.bean.FirmwareVersionDate
import com.transsion.dalnolix.qiwo.bean.MyDrinkWaterReminder
import com.transsion.dalnolix.qiwo.bean.TempHeartRateBean
import com.transsion.dalnolix.qiwo.bean.WatchSleepList
import com.transsion.dalnolix.qiwo.http.NetwordUtils
import com.transsion.dalnolix.qiwo.util.CodeWrapper
import com.transsion.dalnolix.qiwo.util.XLogUtil
import io.reactivex.internal.observers.ConsumerSingleObserver
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit
import re.b_2

class HwSifliDevice : ITransHealthDevice {
    var TAG = "==HwSifliDevice"
    var mSleepChangeListener: OnSleepChangeListener? = null
    var heartRateChangeListener: OnHeartRateChangeListener? = null
    var aBloodOxygenChangeListener: OnBloodOxygenChangeListener? = null
    var currentTimeSpo2: Long? = null

    override fun queryDoNotDisturbInfo(): WatchDoNotDisturbBean {
        XLogUtil(TAG).i("queryDoNotDisturbInfo  ---  固件暂未支持")
        // This is a fixed bean and does not read the watch. The log notes that the firmware does
        // not support it yet.
        return WatchDoNotDisturbBean(true, 1, 1, 1, 1)
    }

    override fun queryDrinkWaterInfo(): WatchDrinkWaterBean {
        val drinkReminder = DeviceSDKProxy.getDrinkWaterReminder().b() as MyDrinkWaterReminder
        XLogUtil(TAG).s("queryDrinkWaterInfo --- onSuccess$drinkReminder")
        // The reminder interval is divided by 60 with integer division, e.g. 120 becomes 2 and 150
        // also becomes 2.
        return WatchDrinkWaterBean(
            drinkReminder.on,
            drinkReminder.startHour,
            drinkReminder.startMinute,
            drinkReminder.endHour,
            drinkReminder.endMinute,
            drinkReminder.interval / 60
        )
    }

    override fun queryElectronCard(): WatchElectronCardInfoBean {
        val electronicCards =
            DeviceSDKProxy.getAllElectronicCard().b() as List<ContactEntry>
        if(electronicCards.size > 0){
            val arrayList = arrayListOf<WatchElectronCardBean>()
            electronicCards.forEach {
                // Card ids from the device are shifted down by one, so card 1 is reported as 0.
                // The value is still fetched with the unshifted id.
                arrayList.add(
                    WatchElectronCardBean(it.cardId.minus(1),it.cardName.toString(),
                    DeviceSDKProxy.getElectronicCardValue(it.cardId).b() as String)
                )
            }
            // Both branches report the same 3 and 159. With no cards, the list is empty.
            return WatchElectronCardInfoBean(3,159,arrayList)
        }
        return WatchElectronCardInfoBean(3,159, arrayListOf())
    }

    /**
     * Triple<更新状态，手表当前版本，手表最新版本>
     */
    @AnnotationMarker
    override fun queryFirmwareVersion(): Triple<Int, String, String> {
        try {
            // The cast assumes the result is a FirmwareVersionDate. A different type throws and
            // ends in the catch below.
            val firmwareVersionDate =
                DeviceSDKProxy.getFirmwareVersionDate().e(60L, TimeUnit.SECONDS)
                    .b() as FirmwareVersionDate
            XLogUtil(TAG).e("queryFirmwareVersion--  ${firmwareVersionDate.updateStatus}, ${firmwareVersionDate.old_version}, ${firmwareVersionDate.new_verson}")
            return Triple(
                firmwareVersionDate.updateStatus, firmwareVersionDate.old_version,
                firmwareVersionDate.new_verson
            )
        } catch (e: Exception) {
            XLogUtil(TAG).e("queryFirmwareVersion--  error")
            return Triple(1, "", "")
        }
    }

    /**
     * 查询当天心率数据
     */
    @AnnotationMarker
    override fun queryHeartRateData(date: Date) {
        // The range starts yesterday, but only samples whose time falls on today are written into
        // the list.
        CodeWrapper.speedLimit(
            true,
            DeviceSDKProxy.getHeartratesToday(
                NetwordUtils().getYesterday().time,
                Date().time
            )
        )
            .d(b_2.b).a(ConsumerSingleObserver<List<DeviceHeartRate>>({
                val heartRateList = arrayListOf<Int>().apply {
                    // 24 * 6 = 144 ten-minute slots cover one day. Slots with no sample stay 0.
                    repeat(24 * 6) { add(0) }
                }
                it.forEach {
                    // Yesterday's samples in the range are dropped here.
                    if (NetwordUtils().isToday(Date(it.time))) {
                        // Each sample lands in one 10-minute slot of the day: (hours * 60 +
                        // minutes) / 10, so 13:47 gives (780 + 47) / 10 = 82. A later sample in
                        // the same slot overwrites the earlier one.
                        heartRateList[(Date(it.time).hours * 60 + Date(it.time).minutes) / 10] =it.bpm
                    }
                }
                heartRateChangeListener?.apply {
                    // The interval 10 matches the slot width used for the index above.
                    onTodayHeartRateData(WatchHeartRateBean(Date(), 10, heartRateList))
                    XLogUtil(TAG).s("onTodayHeartRateData --- onSuccess --$heartRateList")
                }
                XLogUtil(TAG).s("queryHeartRateData --- onSuccess ---原数据$it")
            }, {
                XLogUtil(TAG).f("queryHeartRateData --- onFail")
            }))
    }

    /**
     * 查询历史血氧
     */
    @AnnotationMarker
    override fun queryHistoryBloodOxygen() {
        CodeWrapper.speedLimit(
            true,
            DeviceSDKProxy.getSpo2ForLS(
                dealStartTime(currentTimeSpo2)
                , Date().time
            )
        )
            .d(b_2.b).a(ConsumerSingleObserver<List<DeviceHRV>>({
                val hrvArrayList = ArrayList<WatchBloodOxygenBean>()
                it.forEach {
                    hrvArrayList.add(WatchBloodOxygenBean(it.time, it.spo2.toInt()))
                }
                // With no listener set, the converted records are dropped, but the time mark still
                // advances.
                aBloodOxygenChangeListener?.apply {
                    onHistoryOxygenData(hrvArrayList)
                }
                // The mark moves to now only when records came back. An empty result keeps the old
                // start, so the next query covers the same range again.
                if(hrvArrayList.isNotEmpty()){
                    currentTimeSpo2 = Date().time
                    XLogUtil(TAG).s("queryHistoryBloodOxygen ---  有数据刷新血氧记录时间")
                }
                XLogUtil(TAG).s("queryHistoryBloodOxygen --- onSuccess$hrvArrayList")
            }, {
                XLogUtil(TAG).f("queryHistoryBloodOxygen --- onFail")
            }))
    }

    @AnnotationMarker
    override fun queryHistoryHeartRateData() {
        CodeWrapper.speedLimit(
            true,
            DeviceSDKProxy.getHeartratesForLS(
                NetwordUtils().getBefore7Day().time, Date().time
            )
        ).d(b_2.b)
            .a(ConsumerSingleObserver<List<DeviceHeartRate>>({it: List<DeviceHeartRate> ->
                val datas = mutableListOf<TempHeartRateBean>()

                for (deviceHeartRate in it) {
                    //过滤当天，只获取本地历史数据
                    if (!NetwordUtils().isToday(Date(deviceHeartRate.time))) {
                        // The first sample from a past day starts the per-day list with a fresh
                        // 144-slot array.
                        if (datas.isEmpty()) {
                            val heartRateList = arrayListOf<Int>().apply {
                                repeat(24 * 6) { add(0) }
                            }
                            datas.add(
                                TempHeartRateBean(
                                    Date(deviceHeartRate.time), 10, heartRateList
                                )
                            )
                            // Same slot rule as today's data: 00:25 gives (0 + 25) / 10 = 2.
                            heartRateList[(Date(deviceHeartRate.time).hours * 60 + Date(
                                deviceHeartRate.time
                            ).minutes) / 10] = deviceHeartRate.bpm
                            datas[0].heartRateList = heartRateList
                        } else {
                            var isAdd = false
                            datas.forEachIndexed { index: Int, _tmpDate: TempHeartRateBean ->
                                var heartRateList = arrayListOf<Int>()
                                // A sample joins the entry whose date is the same calendar day.
                                // Otherwise a new day entry is appended once the last entry has
                                // been checked.
                                if (NetwordUtils().isSameDay(
                                        _tmpDate.date, Date(deviceHeartRate.time)
                                    )
                                ) {
                                    heartRateList = _tmpDate.heartRateList as ArrayList<Int>
                                    heartRateList[(Date(deviceHeartRate.time).hours * 60 + Date(
                                        deviceHeartRate.time
                                    ).minutes) / 10] = deviceHeartRate.bpm
                                    _tmpDate.heartRateList = heartRateList
                                    datas[index] = _tmpDate
                                    isAdd = true
                                }
                                // This runs only after every existing entry has been compared, so
                                // a day is never added twice.
                                if (index == datas.size - 1 && !isAdd) {
                                    val heartRateList = arrayListOf<Int>().apply {
                                        repeat(24 * 6) { add(0) }
                                    }
                                    datas.add(
                                        TempHeartRateBean(
                                            Date(
                                                deviceHeartRate.time
                                            ), 10, heartRateList
                                        )
                                    )
                                    heartRateList[(Date(deviceHeartRate.time).hours * 60 + Date(
                                        deviceHeartRate.time
                                    ).minutes) / 10] = deviceHeartRate.bpm
                                    datas[datas.size - 1].heartRateList = heartRateList
                                }
                            }
                        }
                    }
                }

                //再转一次参数
                val watchHeartRateList = arrayListOf<WatchHeartRateBean>()
                for (bean in datas) {
                    watchHeartRateList.add(
                        WatchHeartRateBean(bean.date, bean.timeInterval, bean.heartRateList)
                    )
                }

                // Past days are reported in the order they first appear in the device data, not
                // sorted by date.
                heartRateChangeListener?.apply {
                    onHistoryHeartRateData(watchHeartRateList)
                    XLogUtil(TAG).s("queryHistoryHeartRateData  --- onHistoryHeartRateData --- $watchHeartRateList")
                }
            }, {
                XLogUtil(TAG).f("queryHistoryHeartRateData --- onFail")
            }))
    }

    @AnnotationMarker
    override fun queryHistorySleepData() {
        CodeWrapper.speedLimit(
            true,
            DeviceSDKProxy.getSleepsForLS(
                NetwordUtils().getBefore7Day().time, Date().time
            )
        )
            .d(b_2.b)
            .a(ConsumerSingleObserver<ArrayList<WatchSleepList>>({
                XLogUtil(TAG).i("queryHistorySleepData --- onSuccess ---  get it.data --- $it")
                val bloodOxygenChanges = mutableListOf<WatchSleepListBean>()
                it.forEach {
                    // Each sleep day is copied with its date and its list unchanged. An empty
                    // result still calls the listener with an empty list.
                    bloodOxygenChanges.add(WatchSleepListBean(it.date, it.sleepList))
                }
                if (mSleepChangeListener != null) {
                    mSleepChangeListener?.onHistorySleepChange(bloodOxygenChanges)
                }
                XLogUtil(TAG).i("queryHistorySleepData --- onSuccess ---  firmware_sleep_data --- $it")
                XLogUtil(TAG).s("queryHistorySleepData --- onSuccess ---  onHistorySleepChange ---$bloodOxygenChanges")
            }, {
                XLogUtil(TAG).f("queryHistorySleepData --- onFail")
            }))
    }
}
