/*
 * Receives per-day step arrays from the watch and stores one row per day. A bean is saved only
 * when its array has exactly 24 entries, none of them negative and at least one positive. Today's
 * data is saved on the calling thread and keeps any existing complete flag, then is pushed through
 * KolunDataChanelUtil. History data is processed on Dispatchers.IO: each day not yet complete is
 * marked complete, saved and uploaded, and completed days are left as they are.
 */
package com.transsion.common.device

import com.transsion.common.api.UserRepository
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchStepListEntity
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.IdUtil
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.wearablelinksdk.bean.WatchStepBean
import com.transsion.wearablelinksdk.listener.OnWatchStepsDataListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BaseWearableDeviceOnConnectInit17(val device: BaseWearableDevice) :OnWatchStepsDataListener{
    override fun onTodayStepsData(step: WatchStepBean) {
        // Counted down before validation, so it still fires when the bean is rejected.
        device.typeSyncState?.countDown()
        device.log("onTodayStepsData, step = $step, step size = ${step.stepsArray.size}")
        if (step.stepsArray.isEmpty() || step.stepsArray.size != 24) return
        for (it in step.stepsArray) {
            if (it < 0) {
                return
            }
        }
        // The loop only looks for a positive entry. The first one found causes a single save and a
        // return, so an array of 24 zeros writes nothing.
        for (it in step.stepsArray) {
            if (it > 0){
                val time = DateUtil.getTodayStart()
                // A new row starts with complete=false. An existing row keeps its flag and only
                // its step list is replaced.
                val stepEntity = HealthDataBase.getInstance().getWatchStepListDao().findByTime(time) ?: WatchStepListEntity(
                    time, device.classicMac, step.stepsArray.toList(), false, device.deviceName,
                    did = IdUtil.did
                )
                stepEntity.stepList = step.stepsArray.toList()
                HealthDataBase.getInstance().getWatchStepListDao().insertOrUpdate(stepEntity)
                KolunDataChanelUtil.pushDeviceSteps("BaseWearableDevice#onTodayStepsData")
                return
            }
        }
    }

    override fun onHistoryStepsData(steps: List<WatchStepBean>) {
        device.typeSyncState?.countDown()
        device.log("onHistoryStepsData, steps = $steps")
        CoroutineScope(Dispatchers.IO).launch {
            steps.forEach {
                // return@forEach skips only this day, not the remaining history beans.
                if (it.stepsArray.isEmpty() || it.stepsArray.size != 24) return@forEach
                for (value in it.stepsArray) {
                    if (value < 0) return@forEach
                }
                for (value in it.stepsArray) {
                    if (value >0){
                        val time = DateUtil.getStartOfDay(it.date)
                        val stepEntity =
                            HealthDataBase.getInstance().getWatchStepListDao().findByTime(time) ?: WatchStepListEntity(
                                time, device.classicMac, it.stepsArray.toList(), false, device.deviceName,
                                did = IdUtil.did
                            )
                        stepEntity.stepList = it.stepsArray.toList()
                        // Once a day is complete, later syncs neither rewrite nor re-upload it,
                        // even if the watch reports different counts.
                        if (!stepEntity.complete) {
                            stepEntity.complete = true
                            device.log("onHistoryStepsData, tranStepEntity = $stepEntity")
                            HealthDataBase.getInstance().getWatchStepListDao().insertOrUpdate(stepEntity)
                            UserRepository.uploadStepRecord(stepEntity)
                        }
                        return@forEach
                    }
                }
            }
        }
    }
}
