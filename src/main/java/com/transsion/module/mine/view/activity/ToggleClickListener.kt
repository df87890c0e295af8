/*
 * Clicking the attached view toggles the first switch in the message settings layout.
 */
package com.transsion.module.mine.view.activity

import android.view.View

class ToggleClickListener(private val activity: MessageSettingsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mBinding.switchOne.toggle()
    }
}
