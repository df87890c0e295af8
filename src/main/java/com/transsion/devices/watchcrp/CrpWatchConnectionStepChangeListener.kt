/*
 * Turns live step totals from the watch into hourly step counts stored in the database. Each live
 * update launches a coroutine on the connection's scope. It loads today's record, or creates one
 * with 24 zero slots, writes the current hour's slot and saves the record. History updates are
 * only logged.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPStepInfo
import com.caltenex.ble.conn.listener.CRPStepChangeListener
import com.caltenex.ble.conn.type.CRPHistoryDay
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchStepListEntity
import com.transsion.common.utils.LogUtil
import java.util.Calendar
import kotlinx.coroutines.launch

internal class CrpWatchConnectionStepChangeListener(
    private val connection: CrpWatchConnection,
) : CRPStepChangeListener {
    override fun onHistoryStepChange(p0: CRPHistoryDay?, cRPStepInfo: CRPStepInfo?) {
        LogUtil.logInfo("onPastStepChange p0:$p0  cRPStepInfo:${cRPStepInfo?.getSteps()}")
    }

    override fun onStepChange(cRPStepInfo: CRPStepInfo?) {
        LogUtil.logInfo("onStepChange cRPStepInfo:${cRPStepInfo?.getSteps()}")
        connection.scope.launch {
            // Hour of day, 0 to 23, is the index into the 24-slot list.
            val nowDate = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val userDao = HealthDataBase.getInstance().getWatchStepListDao()
            var stepEntity = userDao.findByTime(connection.todayDate)
            if (stepEntity == null) {
                stepEntity = WatchStepListEntity(
                    connection.todayDate,
                    connection.address,
                    MutableList(24) { 0 },
                    false,
                    connection.deviceName
                )
            }
            val stepList = stepEntity.stepList as MutableList<Int>
            // A null step info counts as 0 steps.
            val stepAll: Int = cRPStepInfo?.getSteps() ?: 0
            // After midnight the hour's slot is the total minus what getStepCount reports for the
            // previous hour; e.g. total 1200 with 900 reported gives 300.
            if (nowDate > 0) {
                stepList[nowDate] =
                    (stepAll - stepEntity.getStepCount(nowDate - 1))
            } else {
                // Hour 0 has no earlier hour to subtract, so it takes the whole total.
                stepList[nowDate] = stepAll
            }
            LogUtil.logInfo("onStepChange stepList: ${stepEntity.stepList}")
            userDao.insertOrUpdate(stepEntity)
        }
    }
}
