/*
 * Handles the result of a multi-permission request made from CallInActivity. It splits the result
 * into granted and denied permissions, and treats as permanently refused those denied ones for
 * which no rationale should be shown. Notification access is requested on every result through
 * NotificationUtil. If nothing is permanently refused and notifications are granted, the
 * activity's title text is hidden. Otherwise the call-in setting is posted as false and the title
 * names the permissions to open; if notifications are granted, a reminder dialog offering settings
 * is also shown.
 */
package com.transsion.module.device.view.activity

import android.Manifest
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import com.transsion.common.bean.DialogBean
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.CurrencyDialog
import com.transsion.module.device.R
import com.transsion.module.device.utils.NotificationUtil

class CallInPermissionResultListener(
    private val activity: CallInActivity,
) : ActivityResultCallback<Map<String, @JvmSuppressWildcards Boolean>> {
    override fun onActivityResult(permissionResult: Map<String, Boolean>) {
        // 筛选出已授予的权限
        val grantedPermissions =
            permissionResult.filterValues { it == true }
                .map { it.key }
        val grantedCount = grantedPermissions.size
        val originalCount = permissionResult.size
        // Subtracting the granted keys leaves only the denied entries, e.g. {PHONE=true,
        // CALL_LOG=false} minus [PHONE] gives {CALL_LOG=false}.
        val map = permissionResult - grantedPermissions
        val notGrantedPermissions = map.map { it.key }
        // 检查哪些权限是"不再询问"（即用户永久拒绝）
        val neverAskAgainPermissions = notGrantedPermissions.filterNot {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }
        val rationalePermissions = notGrantedPermissions - neverAskAgainPermissions
        // Runs before any branch on every result, and its Boolean return decides both the hide
        // branch and whether the dialog further down can appear.
        val isNotificationGranted =
            NotificationUtil.requestNotificationPermission(NotificationResultCallback(activity), activity)

        // Denied permissions that can still show a rationale do not block this branch; only
        // permanently refused ones or missing notification access lead to the else path.
        if (neverAskAgainPermissions.isEmpty() && isNotificationGranted) {
            activity.getBinding().titleText.visibility = View.GONE
        } else {
            LogUtil.logInfo("has permission no allow")
            // postValue queues the LiveData update for the main thread instead of setting it at
            // once.
            activity.viewModel.callInSetting.postValue(false)
            // Builds a slash-separated list of display names for the permanently refused
            // permissions; any permission other than these three adds nothing.
            val permissionName = StringBuilder()
            neverAskAgainPermissions.forEach {
                when (it) {
                    Manifest.permission.READ_PHONE_STATE -> {
                        permissionName.append(activity.getString(R.string.device_phone))
                        permissionName.append("/")
                    }

                    Manifest.permission.READ_CALL_LOG -> {
                        permissionName.append(activity.getString(R.string.device_call_log))
                        permissionName.append("/")
                    }

                    Manifest.permission.READ_CONTACTS -> {
                        permissionName.append(activity.getString(R.string.device_contacts))
                        permissionName.append("/")
                    }

                    else -> {}
                }
            }
            LogUtil.logInfo("stringBuilder:$permissionName")
            // Drops the trailing separator, e.g. "A/B/" becomes "A/B"; when none of the three
            // known permissions was refused the builder stays empty and nothing is deleted.
            if (permissionName.endsWith("/")) {
                permissionName.deleteCharAt(permissionName.lastIndex)
            }
            LogUtil.logInfo("stringBuilder:$permissionName")
            // The format string receives the app name and the joined permission names as its two
            // arguments.
            val str =
                activity.getString(
                    R.string.device_open_permission,
                    activity.getString(R.string.app_name),
                    permissionName.toString(),
                )
            activity.getBinding().titleText.text = str
            activity.getBinding().titleText.visibility = View.VISIBLE
            // The dialog is shown only when notification access is granted; otherwise the title
            // text is the only feedback.
            if (isNotificationGranted) {
                val stringId =
                    when {
                        neverAskAgainPermissions.contains(Manifest.permission.READ_CONTACTS) -> {
                            R.string.health_contact_permission_hint
                        }

                        neverAskAgainPermissions.contains(Manifest.permission.READ_CALL_LOG) -> {
                            R.string.health_call_record_permission_hint
                        }

                        neverAskAgainPermissions.contains(Manifest.permission.READ_PHONE_STATE) -> {
                            R.string.health_dial_manage_permission_hint
                        }

                        else -> {
                            -1
                        }
                    }
                if (stringId != -1) {
                    val message = activity.getString(stringId)
                    val dialogBean = DialogBean()
                    dialogBean.mTitleHorizontalCenter = true
                    dialogBean.mMessage = message
                    dialogBean.mTitle = activity.getString(R.string.common_reminder)
                    dialogBean.mNegativeButtonText =
                        activity.getString(R.string.device_common_cancel)
                    dialogBean.mNegativeOnClickListener = BluetoothDismissListener()
                    dialogBean.mPositiveButtonText = activity.getString(R.string.common_confirm)
                    // Confirm hands the activity to CallInSettingsListener, while cancel goes to
                    // BluetoothDismissListener.
                    dialogBean.mPositiveOnClickListener = CallInSettingsListener(activity)
                    val dialog = CurrencyDialog()
                    dialog.bean = dialogBean
                    dialog.showFragmentSafely(activity.supportFragmentManager, "permission", false)
                }
            }
        }
    }
}
