/*
 * Turns a sedentary schedule read from the watch into cached JSON. onSuccess copies the enabled
 * flag, start and end times, interval and weekday bits into a MySedentaryReminder, then rewrites
 * the cache entry under CK_SEDENTARY_URI through toSedentaryJson and logs the reminder. Request
 * failures are ignored, and any exception during the copy or the cache write is swallowed without
 * logging.
 */
package com.transsion.dalnolix.qiwo

import app.device.callbacks.DndScheduleListener
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WeekDay
import com.transsion.wearablelinksdk.bean.WatchSedentaryBean
import com.transsion.dalnolix.qiwo.bean.MySedentaryReminder
import com.transsion.dalnolix.qiwo.util.DeviceCacheUtils
import com.transsion.dalnolix.qiwo.util.XLogUtil
import models.DndSchedule
import org.json.JSONObject

//调请求获取久坐信息
class SedentaryInfoListener(private val hwSifliDevice: HwSifliDevice) :
    DndScheduleListener {

    override fun onFail(code: Int) {}

    /**
     * 获取久坐信息
     */
    override fun onSuccess(schedule: DndSchedule) {
        try {
            val sedentaryReminder = MySedentaryReminder()
            sedentaryReminder.apply {
                on = schedule.enabled
                val sl = schedule.startTime
                // A null start time leaves startHour and startMinute as MySedentaryReminder
                // initialised them; the end time below follows the same rule.
                if (sl != null) {
                    startHour = sl.hour
                    startMinute = schedule.startTime.minute
                }
                val el = schedule.endTime
                if (el != null) {
                    endHour = el.hour
                    endMinute = schedule.endTime.minute
                }
                // Kept in seconds here; toSedentaryJson divides by 60 with integer division, e.g.
                // 3600 becomes 60 and 90 becomes 1.
                interval = schedule.intervalSeconds
                // Each set weekday bit appends an index from 0 for Monday to 6 for Sunday, checked
                // in that order, e.g. a mask with only the Monday and Sunday bits adds 0 then 6.
                if (schedule.weekMask and WeekDay.Monday.value > 0) {
                    week.add(0)
                }
                if (schedule.weekMask and WeekDay.Tuesday.value > 0) {
                    week.add(1)
                }
                if (schedule.weekMask and WeekDay.Wednesday.value > 0) {
                    week.add(2)
                }
                if (schedule.weekMask and WeekDay.Thursday.value > 0) {
                    week.add(3)
                }
                if (schedule.weekMask and WeekDay.Friday.value > 0) {
                    week.add(4)
                }
                if (schedule.weekMask and WeekDay.Saturday.value > 0) {
                    week.add(5)
                }
                if (schedule.weekMask and WeekDay.Sunday.value > 0) {
                    week.add(6)
                }
            }
            //写入缓存
            DeviceCacheUtils.setOnJSONObject(
                DeviceCacheUtils.CK_SEDENTARY_URI
            ) { oldJsonObject -> toSedentaryJson(sedentaryReminder, oldJsonObject) }
            XLogUtil(hwSifliDevice.TAG).s("querySedentaryInfo --- " + "onSuccess" + sedentaryReminder)
        } catch (_: Exception) {
        }
    }


    companion object {
        private fun toSedentaryJson(
            sedentaryReminder: MySedentaryReminder,
            oldJsonObject: JSONObject?
        ): String {
            // Built from the on flag, the interval in minutes, a constant 0, and the start and end
            // hours and minutes.
            val sedentary = WatchSedentaryBean(
                sedentaryReminder.on,
                sedentaryReminder.interval / 60,
                0,
                sedentaryReminder.startHour,
                sedentaryReminder.startMinute,
                sedentaryReminder.endHour,
                sedentaryReminder.endMinute
            )

            val jsonObj = DeviceCacheUtils.toJsonObjectSedentary(sedentary)
            // This JSON text is what the cache-update lambda above returns.
            return jsonObj.toString()
        }
    }
}
