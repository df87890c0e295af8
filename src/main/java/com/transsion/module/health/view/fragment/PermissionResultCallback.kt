/*
 * Reacts to the health fragment's multiple-permission result, handling activity recognition and,
 * from Android 13, notification permission independently, so a map holding both keys runs both
 * branches. A grant dismisses the background dialog or resets state, while a denial shows a dialog
 * and launches a follow-up task in the fragment's lifecycle scope.
 */
package com.transsion.module.health.view.fragment

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.showFragmentSafely
import kotlinx.coroutines.launch

class PermissionResultCallback(val fragment: HealthFragment) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(permissionMap: Map<String, Boolean>) {
        LogUtil.logInfo("HealthFragment#mResult registerForActivityResult:$permissionMap")

        // A null lookup means the permission was not part of this request, so the branch is
        // skipped; a false value counts as denied.
        if (permissionMap[Manifest.permission.ACTIVITY_RECOGNITION] != null) {
            val isGranted = permissionMap[Manifest.permission.ACTIVITY_RECOGNITION] == true
            val mDialog = fragment.bgProcessDialog
            if (isGranted) {
                // A failure while checking or dismissing the dialog is only logged, so the step
                // sensor check still runs.
                try {
                    LogUtil.logDebug("mDialog.isAdded: ${mDialog.value.isAdded}")
                    if (mDialog.value.isAdded) {
                        mDialog.value.dismiss()
                    }
                } catch (e: Exception) {
                    LogUtil.logDebug("mDialog dissmiss error")
                }
                fragment.checkStepSensor()
            } else {
                LogUtil.logInfo("HealthFragment#mResult ACTIVITY_RECOGNITION")
                mDialog.value.showFragmentSafely(fragment.parentFragmentManager, "activity_dialog", false)
                fragment.lifecycleScope.launch(
                    block = { OnCreateStepPermission().run() }
                )
            }
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip this
        // branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (permissionMap[Manifest.permission.POST_NOTIFICATIONS] != null) {
                val isGranted = permissionMap[Manifest.permission.POST_NOTIFICATIONS] == true
                if (isGranted) {
                    fragment.lifecycleScope.launch(
                        block = { OnCreateResetRefuseCount(fragment).run() }
                    )
                } else {
                    LogUtil.logInfo("HealthFragment#mResult POST_NOTIFICATIONS")
                    fragment.lifecycleScope.launch(
                        block = { OnCreateIncrementRefuseCount(fragment).run() }
                    )
                    // Shown right after the refuse-count task is launched, without waiting for
                    // that task to complete.
                    fragment.postNotificationDialog.value.showFragmentSafely(fragment.parentFragmentManager, "post_notification_dialog", false)
                }
            }
        }
    }
}
