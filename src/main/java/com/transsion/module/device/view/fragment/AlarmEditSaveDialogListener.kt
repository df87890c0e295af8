/*
 * Handles the second button of a two-button dialog by saving the alarm through the view model and
 * showing a save-success toast, while leaving the edit fragment open.
 */
package com.transsion.module.device.view.fragment

import android.view.View
import com.transsion.baselib.utils.ToastUtil
import com.transsion.module.device.R
import com.sybenex.widgetlib.TwoButtonView

internal class AlarmEditSaveDialogListener(
    private val fragment: AlarmEditFragment,
) : TwoButtonView.OnSecondClickListener {
    override fun onClick(v: View?) {
        fragment.alarmViewModel.saveAlarm()
        ToastUtil.showStringRes(R.string.device_save_success, fragment.requireContext())
    }

}
