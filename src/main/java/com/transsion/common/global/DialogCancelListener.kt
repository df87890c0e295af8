/*
 * Handles the cancelling of an update dialog. Depending on its flags, it either ends all of the
 * app's tasks or, unless the update is skipped, runs cancelUpdateDialog in the background with the
 * update info. The context must be an AppCompatActivity, or the cast throws.
 */
package com.transsion.common.global

import android.app.ActivityManager
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import com.transsion.baselib.update.Android
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogCancelListener(
    val context: Context,
    val updateInfo: Android,
    val finishTasks: Boolean,
    val skipUpdate: Boolean,
) : DialogInterface.OnCancelListener {
    /**
     * 对话框被取消时的回调函数。
     * 这个函数会在对话框被用户取消时被调用，但在对话框被关闭时不一定会被调用。
     * @param dialog 被取消的对话框。
     */
    override fun onCancel(dialog: DialogInterface?) {
        (context as AppCompatActivity).let {
            // finishTasks wins over skipUpdate. With finishTasks false and skipUpdate true, the
            // cancel does nothing.
            if (finishTasks) {
                (it.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).appTasks.forEach { it.finishAndRemoveTask() }
            } else if (!skipUpdate) {
                // The new scope runs on the IO dispatcher and is not tied to the activity's
                // lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                    cancelUpdateDialog(it, updateInfo)
                }
            }
        }
    }
}
