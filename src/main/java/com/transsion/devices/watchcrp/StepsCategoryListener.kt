/*
 * Turns a watch's step-category report into hourly step totals and, for today's data, merges them
 * into the cached per-day step list in the database. Each report is checked first: a list with an
 * odd length or any negative value is dropped, and a list that is all zeros or not exactly 48 long
 * is flagged invalid and yields no totals. Valid reports end by pushing device steps onward and
 * cancelling the connection's pending step job. Reports stopped by the early returns skip both.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPStepsCategoryInfo
import com.caltenex.ble.conn.listener.CRPStepsCategoryChangeListener
import com.caltenex.ble.conn.type.CRPCategoryHistoryDay
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchStepListEntity
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LogUtil
import java.util.Calendar
import kotlinx.coroutines.launch

class StepsCategoryListener(private val connection: CrpWatchConnection): CRPStepsCategoryChangeListener {

    override fun onStepsCategoryChange(info: CRPStepsCategoryInfo) {
        LogUtil.logInfo("StepsCategory:dateType:${info.dateType}  list:${info.stepsList}")
        val logTag = connection.logTag
        // An empty or null list, or a missing date type, skips straight to the push and job cancel
        // at the end.
        if (info.stepsList?.isNotEmpty() == true && info.dateType != null) {
            if (info.stepsList.size % 2 != 0
                || (info.stepsList?.count { it < 0 } ?: 0) > 0) {
                LogUtil.logVerbose("$logTag, invalid steps data!!!")
                return
            }
            val isDataInValid = info.stepsList?.all { it == 0 } == true
                    || info.stepsList.size != 48
            if (isDataInValid) {
                LogUtil.logVerbose(
                    "$logTag, every hour's step-count is 0 or step-count incomplete !!!"
                )
            }
            val list = mutableListOf<Int>()
            if (!isDataInValid) {
                // Sum consecutive pairs into hourly totals
                for (i in 0 until info.stepsList.size step 2) {
                    // With 48 entries this gives 24 totals; for example, entries 2 and 3 add up to
                    // slot 1.
                    list.add(info.stepsList[i] + info.stepsList[i + 1])
                }
            }
            when (info.dateType) {
                CRPCategoryHistoryDay.YESTERDAY -> {
                    connection.scope.launch {
                        if (isDataInValid) return@launch
                    }
                }
                CRPCategoryHistoryDay.TODAY -> {
                    if (isDataInValid) {
                        LogUtil.logVerbose(
                            "$logTag, today's step data is invalid!!!"
                        )
                        return
                    }

                    // Fills the slots for the hours already finished. At 14:30 the hour is 14, so
                    // slots 0 to 13 are copied for the log line below.
                    val stepsOneHour = IntArray(24)
                    val calendar = Calendar.getInstance()
                    val currentObj = calendar.get(Calendar.HOUR_OF_DAY)
                    for (i in 0 until currentObj) {
                        stepsOneHour[i] = list[i]
                    }

                    // The current hour is still running, so the watch's total for it is zeroed
                    // before the cached value can replace it.
                    if (list.isNotEmpty() && list.size > currentObj) {
                        list[currentObj] = 0
                    }
                    LogUtil.logDebug("$logTag, onStepsCategoryChange(), stepsOneHour: ${stepsOneHour.contentToString()}")

                    (HealthDataBase.getInstance().getWatchStepListDao().findByTime(connection.todayDate)
                        ?: WatchStepListEntity(
                            connection.todayDate, connection.address,
                            list, false,
                            connection.deviceName
                        )).let {
                        LogUtil.logDebug("$logTag, onStepsCategoryChange(), cache-stepList: ${it.stepList}")
                        // Keep the cached current-hour value when the entry belongs to this device
                        if (it.mac == connection.address) {
                            list[currentObj] = it.stepList[currentObj]
                        } else {
                            it.mac = connection.address
                        }
                        // A copy is stored so that later changes to list do not alter the saved
                        // entity, which the DAO then inserts or updates.
                        it.stepList = list.toMutableList()
                        LogUtil.logDebug("$logTag, onStepsCategoryChange(), reset-stepList: ${it.stepList}")
                        HealthDataBase.getInstance().getWatchStepListDao().insertOrUpdate(it)
                    }
                }
                else -> {}
            }
        }
        KolunDataChanelUtil.pushDeviceSteps("${logTag}#registerListeners()")
        connection.stepJob?.cancel()
    }
}
