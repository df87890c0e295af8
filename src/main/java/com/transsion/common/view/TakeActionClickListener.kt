/*
 * Type 0 closes the share dialog and posts result 0 under "clickIndex"; any other type toggles the
 * CallInActivity's call-in setting.
 */
package com.transsion.common.view

import android.view.View
import com.transsion.module.device.view.activity.CallInActivity

class TakeActionClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                target as ShareActionDialogFragment
                target.dismissAllowingStateLoss()
                target.resultBundle.putInt("clickIndex", 0)
                target.parentFragmentManager.setFragmentResult("clickIndex", target.resultBundle)
            }
            else -> {
                target as CallInActivity
                // Turning the switch on needs all permissions first, so missing ones are requested
                // instead; turning it off toggles without a check.
                if (!target.getBinding().switchView.isChecked) {
                    if (target.hasAllPermissions()) {
                        // Posting value == false flips true to false and false to true, and a null
                        // value becomes false.
                        target.viewModel.callInSetting.postValue(target.viewModel.callInSetting.value == false)
                    } else {
                        target.requestPermissions()
                    }
                } else {
                    target.viewModel.callInSetting.postValue(target.viewModel.callInSetting.value == false)
                }
            }
        }
    }
}
