/*
 * Runs when the delete item of an alarm row's swipe menu is pressed. It turns off change
 * animations on the enclosing list and closes the menu. It then marks this row's alarm as the view
 * model's current alarm and asks the view model to delete it.
 */
package com.transsion.module.device.view.adapter

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.viewmodel.AlarmViewModel
import com.transsion.spi.devicemanager.bean.DeviceAlarmEntity
import com.transsion.widgetslib.view.swipmenu.OSSwipeMenuLayout

class AlarmDeleteAction(private val swipeMenuLayout: OSSwipeMenuLayout,
                        private val viewModel: AlarmViewModel,
                        private val alarmItem: DeviceAlarmEntity) :
    OSSwipeMenuLayout.OnMenuActionListener {
    override fun onMenuAction() {
        (swipeMenuLayout.parent as RecyclerView).apply {
            (itemAnimator as DefaultItemAnimator).setSupportsChangeAnimations(false)
        }
        swipeMenuLayout.closeMenu()
        // deleteAlarm() takes no argument, so currentAlarm must be set before the call.
        viewModel.currentAlarm = alarmItem

        LogUtil.logVerbose("AlarmViewModel, 1. size = ${viewModel.alarms.value?.size}")
        viewModel.deleteAlarm()
    }
}
