/*
 * Click handler whose action depends on type. 0 finishes the activity as a ZenActivity; any other
 * value toggles the vibration switch of a SportVoiceSettingActivity, so the activity passed in
 * must be the matching class.
 */
package com.transsion.module.device.view.activity

import android.view.View
import com.transsion.common.base.BaseFoldActivity
import com.transsion.module.sport.view.SportVoiceSettingActivity

class ZenToggleClickListener(private val activity: BaseFoldActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (activity as ZenActivity).finish()
            }
            else -> {
                (activity as SportVoiceSettingActivity).mBinding.switchVibration.toggle()
            }
        }
    }
}
