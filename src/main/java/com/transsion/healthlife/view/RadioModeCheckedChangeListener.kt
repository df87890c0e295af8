package com.transsion.healthlife.view

import android.widget.RadioGroup
import com.transsion.healthlife.R
import R.SmsRetrieverSuccessListener

class RadioModeCheckedChangeListener(
    private val activity: DebugActivity
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // radio_a maps to 0 and radio_b to 1; any other id, including -1 from a cleared group,
        // maps to 2.
        val mode = when (checkedId) {
            R.id.radio_a -> 0
            R.id.radio_b -> 1
            else -> 2
        }
        val vm = activity.mDebugViewModel
        SmsRetrieverSuccessListener.retryCount = mode
        vm.stepSourceIndex.value = mode
    }
}
