/*
 * Applies a heart-rate reminder threshold chosen in a dialog. The row's operateType decides which
 * threshold changes, and the value is thresholdList at the shared selectedIndex. The bean is
 * updated and posted, and the matching adapter row is refreshed with a new subtitle. Then one of
 * three option flags in the view model is posted true, and the live data's current reminder is
 * sent to the connected client.
 */
package com.transsion.module.device.view.activity

import android.app.Dialog
import com.transsion.common.utils.StringFormatUtil
import com.transsion.common.view.OnDialogActionListener
import com.transsion.module.device.R
import com.transsion.module.device.bean.HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity
import com.transsion.spi.devicemanager.device.watch.WatchHeartRateReminderBean
import kotlin.jvm.internal.Ref

class HeartRateReminderListener(
    val heartRateBean: WatchHeartRateReminderBean?,
    val functionEntity: HistoryConnectDeviceFunctionEntity,
    val thresholdList: Ref.ObjectRef<List<Int>>,
    val selectedIndex: Ref.IntRef,
    val activity: OtherSettingsActivity,
) : OnDialogActionListener {

    override fun onAction(dialog: Dialog) {
        dialog.dismiss()
        val index = selectedIndex.element
        heartRateBean?.apply {
            // 33554432 sets the daily-high threshold, 33554433 the daily-low one, and any other
            // type the sport-high one; each also turns that alarm on.
            when (functionEntity.operateType) {
                33554432 -> {
                    thresholdDailyHigh = thresholdList.element[index]
                    enableDailyHigh = true
                }

                33554433 -> {
                    thresholdDailyLow = thresholdList.element[index]
                    enableDailyLow = true
                }

                else -> {
                    thresholdSportHigh = thresholdList.element[index]
                    enableSportHigh = true
                }
            }
            activity.viewModel.heartRateReminderLiveData.postValue(this)
        }
        val position = activity.viewModel.findFunctionIndex(functionEntity.operateType)
        if (position >= 0) {
            activity.adapter?.notifyItemChanged(position)
        }
        // No subtitle change happens when the row was not found or the adapter's list is null.
        val item = if (position < 0 || activity.adapter?.historyLiveData?.value == null){
            null
        } else {
            activity.adapter?.historyLiveData?.value!![position]
        }
        if (item is HistoryConnectDeviceFunctionEntity) {
            // Only 33554433 gets the low-threshold text; daily-high and sport rows both use the
            // high-threshold text.
            item.subTitle = if (item.operateType == 33554433) {
                StringFormatUtil.formatUs(activity.getString(R.string.device_heart_reminder_low_threshold), thresholdList.element[index].toString())
            } else {
                StringFormatUtil.formatUs(activity.getString(R.string.device_heart_reminder_high_threshold), thresholdList.element[index].toString())
            }
        }
        val viewModel = activity.viewModel
        val entityType = functionEntity.operateType
        val liveData = viewModel.heartRateReminderLiveData
        // Nothing is posted or sent while the live data holds null.
        liveData.value?.apply {
            // Same type mapping as above: option3 for 33554432, option4 for 33554433, option5 for
            // anything else.
            when (entityType) {
                33554432 -> {
                    viewModel.option3LiveData.postValue(true)
                }

                33554433 -> {
                    viewModel.option4LiveData.postValue(true)
                }

                else -> {
                    viewModel.option5LiveData.postValue(true)
                }
            }
            viewModel.connectedClientLiveData.value?.sendHeartRateReminder(liveData.value!!)
        }
    }
}
