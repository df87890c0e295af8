package com.transsion.healthlife.view

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DebugSendClickListener(private val activity: DebugActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val content = activity.mBinding.firstInput.text
        // Null or empty input is ignored; otherwise sending runs on the IO dispatcher within the activity's
        // lifecycle.
        if (!TextUtils.isEmpty(content)) {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                sendDebugInput(content, activity)
            }
        }
    }
}
