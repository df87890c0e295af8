/*
 * Builds and shows a single-choice dialog for the device's temperature unit. The suspend function
 * first queries the connected client's current format, then switches to the main thread to fill a
 * DialogBean from temperatureUnitOptions. Each option's second value is the shown label, and its
 * first value is what gets sent to the device. Picking an item sends the format on IO, then on the
 * main thread updates the matching list row's subtitle, refreshes that row and dismisses the
 * dialog.
 */
package com.transsion.module.device.view.activity

import android.app.Dialog
import com.transsion.common.api.IntLogger
import com.transsion.common.bean.DialogBean
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.CurrencyDialog
import com.transsion.common.view.OnDialogActionListener
import com.transsion.common.view.OnItemClickListener
import com.transsion.module.device.R
import com.transsion.module.device.bean.HistoryConnectDeviceEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun showTemperatureFormatDialog(
    activity: OtherSettingsActivity,
    functionEntity: HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity) {
    //get device setting default value
    val current = activity.viewModel.connectedClientLiveData.value?.queryTemperatureFormat()

    withContext(Dispatchers.Main) {
        val dialogBean = DialogBean().apply {
            mTitleHorizontalCenter = true
            mTitle = activity.getString(R.string.device_function_temperature_format)
            mItemList = activity.viewModel.temperatureUnitOptions.map { it.second }
            mOnItemClickListener = object : OnItemClickListener {
                override fun onItemClick(dialog: Dialog, position: Int) {
                    CoroutineScope(Dispatchers.IO).launch {
                        IntLogger.logInt("select index:", position, LogUtil)
                        // The UI update below does not depend on this send, so the subtitle
                        // changes even when no client is connected and nothing was sent.
                        activity.viewModel.connectedClientLiveData.value?.sendTemperatureFormat(activity.viewModel.temperatureUnitOptions[position].first)
                        withContext(Dispatchers.Main) {
                            val index = activity.viewModel.findFunctionIndex(functionEntity.operateType)
                            // takeIf keeps get from being called with the -1 that
                            // findFunctionIndex returns for a missing function. A missing row, or
                            // a row of another entity type, is left unchanged.
                            val temp = activity.adapter?.historyLiveData?.value?.takeIf { index >= 0 }?.get(index)
                            if (temp is HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity) {
                                temp.subTitle = activity.viewModel.temperatureUnitOptions[position].second
                            }
                            if (index >= 0) {
                                activity.adapter?.notifyItemChanged(index)
                            }
                            dialog.dismiss()
                        }
                    }
                }
            }
            mDefaultIndex = current
            mNegativeButtonText = activity.getString(R.string.device_common_cancel)
            mNegativeOnClickListener = object : OnDialogActionListener {
                override fun onAction(dialog: Dialog) {
                    dialog.dismiss()
                }
            }
        }
        val currencyDialog = CurrencyDialog().apply {
            bean = dialogBean
        }
        currencyDialog.showFragmentSafely(activity.supportFragmentManager, "showSetTemperatureFormat", false)
    }
}
