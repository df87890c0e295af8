/*
 * Receives sleep and nap data from the watch link SDK and stores it in the health database. The
 * callbacks for today's sleep and today's nap ignore beans with an empty sleep list. Otherwise
 * they convert the bean through device and write it directly on the calling thread. The history
 * callbacks first count down device.typeSyncState, then work in a new coroutine on Dispatchers.IO.
 * History sleep skips days already stored as complete, then marks each record returned for
 * device.mTodayDate complete and uploads it; history naps go to the package-level
 * onHistoryNapData.
 */
package com.transsion.common.device

import com.transsion.common.api.UserRepository
import com.transsion.common.db.HealthDataBase
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.LogUtil
import com.transsion.wearablelinksdk.bean.WatchSleepListBean
import com.transsion.wearablelinksdk.listener.OnSleepChangeListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BaseWearableDeviceOnConnectInit16(val device: BaseWearableDevice) :OnSleepChangeListener{
    override fun onTodayNapData(napBean: WatchSleepListBean) {
        if (napBean.sleepList.isEmpty()) {
            device.log("onTodayNapData, sleepList is empty")
            return
        }
        // Locale.US keeps the logged date digits the same whatever the device locale is.
        device.log("onTodayNapData, date: ${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(napBean.date.time))}, napSleepList = $napBean")
        val tranNapSleepListEntity = device.toNapListEntity(napBean, false)
        device.log("onTodayNapData, date: ${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(napBean.date.time))}, tranNapSleepListEntity = $tranNapSleepListEntity")
        HealthDataBase.getInstance().getWatchNapListDao().insertAndReturnId(tranNapSleepListEntity)
    }

    override fun onSleepChange(sleepList: WatchSleepListBean) {
        if (sleepList.sleepList.isEmpty()) {
            device.log("onSleepChange, sleepList is empty")
            return
        }
        device.log("onSleepChange, date: ${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(sleepList.date.time))}, sleepList = $sleepList")
        val tranSleepListEntity = device.toSleepListEntity(sleepList, false)
        device.log("onSleepChange, date: ${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(sleepList.date.time))}, tranSleepListEntity = $tranSleepListEntity")
        HealthDataBase.getInstance().getWatchSleepListDao().insert(tranSleepListEntity)
    }

    override fun onHistorySleepChange(historySleepList: List<WatchSleepListBean>) {
        // Counted down before the coroutine starts, so it fires once per callback even for an
        // empty list.
        device.typeSyncState?.countDown()
        device.log("onHistorySleepChange, historySleepList = $historySleepList")
        CoroutineScope(Dispatchers.IO).launch {
            historySleepList.forEach {
                if (it.sleepList.isNotEmpty()) {
                    val time = DateUtil.getStartOfDay(it.date.time)
                    val historyEntity = HealthDataBase.getInstance().getWatchSleepListDao().getByTime(time)
                    device.log("onHistorySleepChange, time = ${time}, historyEntity = $historyEntity")
                    // Rows are looked up by the start of the bean's day. A day already marked
                    // complete is never overwritten by a later history sync.
                    if (historyEntity != null && historyEntity.complete) return@forEach
                    val tranSleepListEntity = device.toSleepListEntity(it, false)
                    HealthDataBase.getInstance().getWatchSleepListDao().insertOrUpdate(tranSleepListEntity)
                }
            }
            // Runs after the loop in the same coroutine, so it sees the rows just written. Each
            // row is flagged complete before saving, so the check above skips that day on later
            // syncs.
            HealthDataBase.getInstance().getWatchSleepListDao().getAll(device.mTodayDate).orEmpty()
                .forEach { pastSleepBean ->
                    pastSleepBean.complete = true
                    HealthDataBase.getInstance().getWatchSleepListDao().insertOrUpdate(pastSleepBean)
                    LogUtil.logVerbose("BaseWearableDevice, upload the day before yesterday sleep data!!! pastSleepBean: $pastSleepBean")
                    UserRepository.uploadSleep(pastSleepBean)
                }
        }
    }

    override fun onHistoryNapData(napBeans: List<WatchSleepListBean>) {
        device.typeSyncState?.countDown()
        device.log("onHistoryNapData, napBeans = $napBeans")
        CoroutineScope(Dispatchers.IO).launch {
            // Fully qualified so it calls the top-level onHistoryNapData in this package instead
            // of recursing into this override.
            com.transsion.common.device.onHistoryNapData(napBeans, device = device)
        }
    }
}
