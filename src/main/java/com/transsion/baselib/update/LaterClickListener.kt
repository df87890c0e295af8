/*
 * Handles the "later" button of an update dialog: it dismisses the dialog held in UpdateUtil,
 * reports the click to analytics, then either ends all of the app's tasks or shows the upgrade
 * dialog again.
 */
package com.transsion.baselib.update

import android.app.ActivityManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import com.transsion.baselib.utils.AthenaUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LaterClickListener(
    val context: Context,
    val updateConfig: Android,
    val finishTasks: Boolean,
    val suppressDialog: Boolean
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        UpdateUtil.currentDialog?.dismiss()
        // Cleared after dismissing so that UpdateUtil.currentDialog no longer points at the closed
        // dialog.
        UpdateUtil.currentDialog = null
        with(Bundle()) {
            putString("button", "later")
            AthenaUtil.sendAthenaData(this, "wl_update_cl")
        }
        // When finishTasks is true, suppressDialog is never checked, so the dialog is shown again
        // only when both flags are false.
        if (finishTasks) {
            // Close every task of the app
            val activityManager =
                context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val appTaskList = activityManager.appTasks
            for (task in appTaskList) {
                task.finishAndRemoveTask()
            }
        } else if (!suppressDialog) {
            // The dialog is shown on the main thread from a new scope that this listener does not
            // keep.
            CoroutineScope(Dispatchers.Main).launch {
                UpdateUtil.showUpgradeDialog(context, updateConfig)
            }
        }
    }
}
