/*
 * Queries the watch for its drink-water reminder schedule and its on/off switch, and merges both
 * replies into one WatchDrinkWaterBean. Two sender requests run inside runBlockWithTimeout. Each
 * request has its own callback that writes its fields into a shared bean and decrements a shared
 * counter, and whichever reply arrives second resumes the continuation. The bean is then returned
 * by reference, so the caller sees whatever fields the callbacks have written.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearable.device_manager_convert.util.runBlockWithTimeout
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDrinkWaterRemindTime
import com.transsion.wearablelinksdk.bean.WatchDrinkWaterBean

/**
 * 查询喝水提醒的时间段和开关状态
 */
internal class QueryDrinkWaterInfo(key: String) :
    BaseConvert<WatchDrinkWaterBean>(key) {

    override fun convert(): WatchDrinkWaterBean {
        // The false and zero defaults stay in any field whose reply has not been written.
        val watchDrinkWaterBean = WatchDrinkWaterBean(false, 0, 0, 0, 0, 0)
        logDebug("runBlockWithTimeout QueryDrinkWaterInfo")
        runBlockWithTimeout<WatchDrinkWaterBean> { con ->
            // 两个查询都返回后才恢复
            var count = 2
            sender?.queryDrinkWaterRemindTime(ResponseCallback<TransDrinkWaterRemindTime> {
                watchDrinkWaterBean.period = it.period
                watchDrinkWaterBean.endHour = it.endHour
                watchDrinkWaterBean.endMinute = it.endMinute
                watchDrinkWaterBean.startHour = it.startHour
                watchDrinkWaterBean.startMinute = it.startMinute
                count--
                if (count == 0) {
                    logDebug("runBlockWithTimeout QueryDrinkWaterInfo end")
                    resumeSafely(watchDrinkWaterBean, con)
                }
            })
            sender?.queryDrinkWaterSwitchState(ResponseCallback<TransCommonBoolean> {
                watchDrinkWaterBean.enable = it.enable
                count--
                if (count == 0) {
                    logDebug("runBlockWithTimeout QueryDrinkWaterInfo end")
                    resumeSafely(watchDrinkWaterBean, con)
                }
            })
        }
        // The result of runBlockWithTimeout is not used; the bean filled by the callbacks is
        // returned instead.
        return watchDrinkWaterBean
    }
}
