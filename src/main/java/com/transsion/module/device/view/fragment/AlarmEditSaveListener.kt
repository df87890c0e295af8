/*
 * Saves the edited alarm through the view model, shows a save-success toast, then closes the edit
 * fragment.
 */
package com.transsion.module.device.view.fragment

import android.view.View
import com.transsion.baselib.utils.ToastUtil
import com.transsion.module.device.R

internal class AlarmEditSaveListener(
    private val fragment: AlarmEditFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.alarmViewModel.saveAlarm()
        ToastUtil.showStringRes(R.string.device_save_success, fragment.requireContext())
        fragment.dismiss()
    }

}
