/*
 * Handles the dialog's first button by asking the edit fragment's view model to delete the current
 * alarm, then shows a delete-success toast.
 */
package com.transsion.module.device.view.fragment

import com.transsion.baselib.utils.ToastUtil
import com.transsion.module.device.R
import com.sybenex.widgetlib.TwoButtonView

internal class AlarmEditDeleteListener(
    private val fragment: AlarmEditFragment,
) : TwoButtonView.OnFirstClickListener {
    override fun onFirstClick() {
        fragment.alarmViewModel.deleteAlarm()
        ToastUtil.showStringRes(R.string.device_delete_success, fragment.requireContext())
    }
}
