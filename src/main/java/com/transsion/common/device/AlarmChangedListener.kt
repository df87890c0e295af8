/*
 * Handles the watch's alarm-change callback by logging the changed alarm, then re-reading the
 * whole alarm list from the watch instead of patching one entry. The re-read runs on an IO
 * coroutine in device.scope. Each returned alarm is copied field for field into a
 * DeviceAlarmEntity, and the list goes out through deviceManager2.sendAlarmFlow. The changed
 * alarm's own fields are only logged and never published. If the query or the send throws, the
 * error is logged and no list is sent for that change.
 */
package com.transsion.common.device

import com.transsion.spi.devicemanager.bean.DeviceAlarmEntity
import com.transsion.wearablelinksdk.bean.WatchAlarmBean
import com.transsion.wearablelinksdk.listener.OnAlarmChangedListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 闹钟变化监听器
 */
class AlarmChangedListener(private val device: BaseWearableDevice) : OnAlarmChangedListener {
    override fun onAlarmChanged(alarm: WatchAlarmBean) {
        val id = alarm.id
        val hour = alarm.hour
        val minute = alarm.minute
        val repeatMode = alarm.repeatMode
        val enable = alarm.enable
        val date = alarm.date
        device.log(
            "onAlarmChanged callback received: id=$id, hour=$hour, minute=$minute, " +
                    "repeatMode=$repeatMode, enable=$enable, date=$date"
        )
        // The work is launched in device.scope, so cancelling that scope also drops a pending
        // re-query.
        device.scope.launch(Dispatchers.IO) {
            try {
                val alarmList = device.healthDevice().queryAlarmsInfo()
                device.log("onAlarmChanged: Queried alarm list, size=${alarmList.size}, list=$alarmList")
                // An empty alarm list maps to an empty list, and that empty list is still sent to
                // the flow.
                val deviceAlarmList = alarmList.map {
                    DeviceAlarmEntity(
                        id = it.id,
                        hour = it.hour,
                        minute = it.minute,
                        repeatMode = it.repeatMode,
                        enable = it.enable,
                        date = it.date
                    )
                }
                device.log("onAlarmChanged: Sending alarm list to flow: $deviceAlarmList")
                device.deviceManager2.sendAlarmFlow(deviceAlarmList)
                device.log("onAlarmChanged: Alarm list sent successfully")
            } catch (e: Exception) {
                // Any Exception from the query or the send ends here, with no retry, so
                // subscribers keep the last list they got.
                device.log("onAlarmChanged: Error querying alarm list: ${e.message}")
            }
        }
    }
}
