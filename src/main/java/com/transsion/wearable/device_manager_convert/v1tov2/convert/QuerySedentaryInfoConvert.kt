/*
 * Reads the watch's sedentary-reminder settings by sending two callback queries, one for the
 * reminder time window and one for the on/off switch, and merging both replies into one
 * WatchSedentaryBean. The calling thread blocks in runBlocking until callbackWithTimeOut produces
 * a value. A null result falls back to a disabled bean with every number set to zero.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.callbackWithTimeOut
import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSedentaryRemindInfo
import com.transsion.wearablelinksdk.bean.WatchSedentaryBean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking

class QuerySedentaryInfoConvert(manager: String) : BaseConvert<WatchSedentaryBean>(manager) {

    /**
     * 查询设备
     * */
    override fun convert(): WatchSedentaryBean {
        logDebug("runBlockWithTimeout QuerySedentaryInfoConvert")
        return runBlocking {
            val bean = callbackWithTimeOut<WatchSedentaryBean> { con ->
                // 两个查询都返回后才恢复协程
                val countDownLatch = AtomicInteger(2)
                // Starts disabled with all fields zero so each callback copies in only the fields
                // it owns, whichever order the two replies arrive in.
                var entity = WatchSedentaryBean(false, 0, 0, 0, 0, 0, 0)
                sender?.querySedentaryRemindTime(ResponseCallback<TransSedentaryRemindInfo> {
                    val remote = WatchSedentaryBean(
                        false,
                        it.period,
                        it.steps,
                        it.startHour,
                        it.startMinute,
                        it.endHour,
                        it.endMinute
                    )
                    // Overwrites only the step and time fields, keeping any enable flag the switch
                    // callback may already have set.
                    entity = entity.copy(
                        period = remote.period,
                        steps = remote.steps,
                        startHour = remote.startHour,
                        startMinute = remote.startMinute,
                        endHour = remote.endHour,
                        endMinute = remote.endMinute,
                    )
                    // Only the callback that takes the counter from 1 to 0 resumes, so the merged
                    // entity is sent once, after both replies are in.
                    if (countDownLatch.decrementAndGet() == 0) {
                        logDebug("runBlockWithTimeout QuerySedentaryInfoConvert 2")
                        resumeSafely(entity, con)
                    }
                })
                sender?.querySedentarySwitchState(ResponseCallback<TransCommonBoolean> {
                    entity = entity.copy(
                        enable = it.enable
                    )
                    if (countDownLatch.decrementAndGet() == 0) {
                        logDebug("runBlockWithTimeout QuerySedentaryInfoConvert 3")
                        resumeSafely(entity, con)
                    }
                })
            }

            bean ?: WatchSedentaryBean(false, 0, 0, 0, 0, 0, 0)
        }
    }
}
