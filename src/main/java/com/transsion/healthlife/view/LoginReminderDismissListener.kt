package com.transsion.healthlife.view

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class LoginReminderDismissListener(
    private val flag: Ref.BooleanRef,
    private val activity: MainActivity
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        // The flag is a shared Ref, so its value is read at dismiss time rather than at
        // construction.
        if (!flag.element) {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                activity.updateRejectCountFromLoginReminder()
            }
        }
    }
}
