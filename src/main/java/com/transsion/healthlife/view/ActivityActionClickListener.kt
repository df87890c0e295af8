/*
 * Routes a click by kind: kind 0 treats the target as a DebugActivity and asks its view model's
 * device manager to open a log, and any other kind finishes the target as a MonthActivity.
 */
package com.transsion.healthlife.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.sybenex.widgetlib.timeSelect.month.MonthActivity

class ActivityActionClickListener(
    private val target: AppCompatActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as DebugActivity
                activity.mDebugViewModel.mDeviceManagerSpi.openVpLog(activity)
            }
            else -> (target as MonthActivity).finish()
        }
    }
}
