/*
 * Shows a time-format choice dialog for the connected device and, when an entry is tapped, sends
 * the chosen value on an IO coroutine. It then updates and redraws the matching settings row on
 * the main thread. Each timeFormatOptions pair supplies the label shown (second) and the value
 * sent (first), so list index and option stay aligned.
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
import com.transsion.module.device.bean.HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun OtherSettingsActivity.loadTimeFormat(functionEntity: HistoryConnectDeviceFunctionEntity) {
    // The current format is queried before switching to Main and becomes the preselected index. It
    // is null when the live data holds no client.
    val defaultValue = viewModel.connectedClientLiveData.value?.queryTimeFormat()
    withContext(Dispatchers.Main) {
        val timeFormatBean = DialogBean().apply {
            mTitleHorizontalCenter = true
            mTitle = getString(R.string.health_device_time_format)
            mItemList = viewModel.timeFormatOptions.map { it.second }
            mDefaultIndex = defaultValue
            mOnItemClickListener = object : OnItemClickListener {
                override fun onItemClick(dialog: Dialog, index: Int) {
                    // onItemClick is not a suspend function, so a new IO scope is created to run
                    // the send.
                    CoroutineScope(Dispatchers.IO).launch {
                        IntLogger.logInt("select index:", index, LogUtil)
                        viewModel.connectedClientLiveData.value?.sendTimeFormat(viewModel.timeFormatOptions[index].first)
                        withContext(Dispatchers.Main) {
                            // The row is looked up by operateType rather than by a stored
                            // position. A negative index makes getOrNull return null, so no
                            // subtitle is set, and the check below skips the refresh.
                            val findFunctionIndex = viewModel.findFunctionIndex(functionEntity.operateType)
                            (adapter?.historyLiveData?.value?.getOrNull(findFunctionIndex) as? HistoryConnectDeviceFunctionEntity)?.apply {
                                subTitle = viewModel.timeFormatOptions[index].second
                            }
                            if (findFunctionIndex >= 0) {
                                adapter?.notifyItemChanged(findFunctionIndex)
                            }
                            // The dialog closes only after the send and the row update. With no
                            // client connected, the send is skipped but the row label still
                            // changes.
                            dialog.dismiss()
                        }
                    }
                }
            }
            mNegativeButtonText = getString(R.string.device_common_cancel)
            mNegativeOnClickListener = object : OnDialogActionListener {
                override fun onAction(dialog: Dialog) {
                    dialog.dismiss()
                }
            }
        }

        val timeFormatDialog = CurrencyDialog().apply { bean = timeFormatBean }
        // Shown under the tag showSetTimeFormat.
        timeFormatDialog.showFragmentSafely(supportFragmentManager, "showSetTimeFormat", false)
    }
}
