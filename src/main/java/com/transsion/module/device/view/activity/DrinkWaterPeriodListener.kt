/*
 * Applies the drink-water reminder period chosen in a dialog once its action fires. The chosen row
 * comes from the shared selectedIndex ref and picks an entry of the view model's
 * drinkWaterPeriodOptions, whose second value is the period. That period goes onto the passed
 * bean, which is posted to the view model. The matching function row in the adapter is refreshed
 * and gets a new subtitle. The reminder in the live data then gets a derived count, is enabled and
 * is sent to the connected client.
 */
package com.transsion.module.device.view.activity

import android.app.Dialog
import com.transsion.common.utils.StringFormatUtil
import com.transsion.common.view.OnDialogActionListener
import com.transsion.module.device.R
import com.transsion.module.device.bean.HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity
import com.transsion.spi.devicemanager.device.watch.WatchDrinkWaterBean
import kotlin.jvm.internal.Ref

class DrinkWaterPeriodListener(
    val drinkWaterBean: WatchDrinkWaterBean?,
    val activity: OtherSettingsActivity,
    val selectedIndex: Ref.IntRef,
    val functionEntity: HistoryConnectDeviceFunctionEntity,
) : OnDialogActionListener {

    override fun onAction(dialog: Dialog) {
        dialog.dismiss()
        val index = selectedIndex.element
        drinkWaterBean?.apply {
            period = activity.viewModel.drinkWaterPeriodOptions[index].second
            activity.viewModel.drinkWaterLiveData.postValue(this)
        }
        // A negative position means the function row is not in the list; the refresh and the
        // subtitle update are then skipped.
        val position = activity.viewModel.findFunctionIndex(functionEntity.operateType)
        if (position >= 0) {
            activity.adapter?.notifyItemChanged(position)
        }
        val item = if (position < 0 || activity.adapter?.historyLiveData?.value == null){
            null
        } else {
            activity.adapter?.historyLiveData?.value!![position]
        }
        if (item is HistoryConnectDeviceFunctionEntity) {
            item.subTitle = StringFormatUtil.formatUs(
                activity.getString(R.string.device_drink_water_reminder_period_subtitle),
                activity.viewModel.drinkWaterPeriodOptions[index].second
            )
        }
        val viewModel = activity.viewModel
        val liveData = viewModel.drinkWaterLiveData
        liveData.value?.apply {
            period = viewModel.drinkWaterPeriodOptions[index].second
            // Spreads reminders over 12 hours: an option value of "90" gives 90 / 60f = 1.5 and 12
            // / 1.5 = 8. The value must parse as an integer.
            count = (12f / (viewModel.drinkWaterPeriodOptions[index].second.toInt() / 60f)).toInt()
            if (liveData.value != null) {
                liveData.value?.enable = true
                viewModel.drinkWaterSwitchLiveData.postValue(true)
                viewModel.connectedClientLiveData.value?.sendDrinkWaterReminder(liveData.value!!)
            }
        }
    }
}
