package com.transsion.healthlife.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CopyTextClickListener(
    private val activity: DebugActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = activity.mBinding
        val secondText = binding.secondLabel.text.toString()
        // Copy second text
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("copied_text", secondText))
        // The job runs in the activity's lifecycle scope, so it is cancelled once the activity is
        // destroyed.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.onTextCopied(secondText)
        }
    }
}
