/*
 * Applies a chosen screen-on time to its function row: finds the row by operateType, sets its
 * subtitle to the option label at index, reports that label to analytics, refreshes the row and
 * closes the dialog.
 */
package com.transsion.module.device.view.activity

import android.app.Dialog
import android.os.Bundle
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.module.device.bean.HistoryConnectDeviceEntity

fun OtherSettingsActivity.updateLightScreenTimeEntity(
    functionEntity: HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity,
    index: Int,
    dialog: Dialog,
) {
    val operateFunctionIndex = viewModel.findFunctionIndex(functionEntity.operateType)
    // getOrNull returns null for a negative or out-of-range index, and a non-function item fails
    // the safe cast, so the subtitle update and analytics are skipped in both cases.
    val entity = adapter?.historyLiveData?.value?.getOrNull(operateFunctionIndex) as?
        HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity
    entity?.let {
        // The cast throws ClassCastException if the option label is not a String, and an index
        // outside the options list throws.
        it.subTitle = viewModel.lightScreenTimeOptions[index].second as String
        val bundle = Bundle()
        bundle.putString("status", it.subTitle)
        AthenaUtil.sendAthenaData(bundle, "bright_screen_time")
    }
    // The notify is skipped for a negative index; the dialog is dismissed either way.
    if (operateFunctionIndex >= 0) {
        adapter?.notifyItemChanged(operateFunctionIndex)
    }
    dialog.dismiss()
}
