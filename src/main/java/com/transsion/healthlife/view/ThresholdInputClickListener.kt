package com.transsion.healthlife.view

import android.app.Application
import android.view.View
import com.transsion.baselib.utils.ToastUtil
import R.SmsRetrieverSuccessListener
import kotlin.math.min

class ThresholdInputClickListener(
    private val activity: DebugActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val vm = activity.mDebugViewModel
        val binding = activity.mBinding
        val text = binding.secondInput.text.toString()
        val num = text.toIntOrNull()
        if (num == null) {
            ToastUtil.showForce(vm.getApplication<Application>(), "bad text")
        } else {
            // Entered values are capped at 100
            val limit = 100f
            // For example, 250 stores 100.0 and 42 stores 42.0, while negative numbers pass
            // through unchanged.
            SmsRetrieverSuccessListener.retryDelay = min(limit, num.toFloat())
        }
    }
}
