/*
 * Starts a new alarm from the list screen. With three or more alarms it only shows a limit toast.
 * Otherwise it resets the shared view model's repeat mode and calendar to now, stores a fresh
 * enabled alarm built from them as the current alarm, and posts save state 2.
 */
package com.transsion.module.device.view.fragment

import android.view.View
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.spi.devicemanager.bean.DeviceAlarmEntity
import java.util.Calendar

internal class AlarmListAddClickListener(
    private val fragment: AlarmListFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val vm = fragment.alarmViewModelDelegate
        LogUtil.logInfo("add alarm")
        val list = vm.alarms.value
        // A null alarm list counts as empty, so it passes the limit check.
        if ((list?.size ?: 0) >= 3) {
            ToastUtil.showStringRes(R.string.device_most_3_alarms, vm.getApplication())
        } else {
            LogUtil.logInfo("add alarm size < 3")
            vm.isLoading.postValue(false)
            // This is the default when alarms is null or every listed id is taken; otherwise the
            // loop picks the first listed id that no existing alarm uses, so if only the first id
            // is in use, the second is chosen.
            var id = DeviceAlarmEntity.watchAlarmIdList[0]
            list?.let {
                val existId = it.map { it.id }
                for (i in DeviceAlarmEntity.watchAlarmIdList) {
                    if (!existId.contains(i)) {
                        id = i
                        break
                    }
                }
            }
            vm.repeatMode = 0
            vm.calendar = Calendar.getInstance()

            vm.currentAlarm = DeviceAlarmEntity(
                id = id,
                hour = vm.calendar.get(Calendar.HOUR_OF_DAY),
                minute = vm.calendar.get(Calendar.MINUTE),
                repeatMode = vm.repeatMode,
                enable = true,
                date = vm.calendar.time,
            )
            vm.saveState.postValue(2)
        }
    }

}
