/*
 * Checks whether this app is an enabled notification listener and, if not, asks the user for
 * access through a dialog. requestNotificationPermission builds the dialog from a DialogBean with
 * a positive button handled by NotificationSettingsListener and a negative button handled by
 * DismissDialogListener. It skips showing the dialog when ActivityUtil reports a permission dialog
 * already showing. notificationDialog calls it with a no-op callback.
 */
package com.transsion.module.device.utils

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.transsion.common.bean.DialogBean
import com.transsion.common.utils.ActivityUtil
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.CurrencyDialog
import com.transsion.module.device.R

object NotificationUtil {

    @JvmStatic
    fun isNotificationListenerEnabled(context: Context): Boolean {
        val packageName = context.packageName
        // The setting holds colon-separated flattened component names. A match on the package name
        // alone is enough, whatever the service class.
        val listeners = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
        if (!TextUtils.isEmpty(listeners)) {
            for (str in listeners.split(":").toTypedArray()) {
                // Entries that fail to parse give null and are skipped.
                val componentName = ComponentName.unflattenFromString(str)
                if (componentName != null) {
                    if (TextUtils.equals(packageName, componentName.packageName)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    @JvmStatic
    fun requestNotificationPermission(method:()->Unit, activity: AppCompatActivity): Boolean {
        val context = activity.applicationContext
        // The result reflects access before any dialog. It is false while the dialog is shown and
        // does not wait for the user's choice.
        val mRequestedNotificationAccess = isNotificationListenerEnabled(context)
        if (!mRequestedNotificationAccess) {
            if (!ActivityUtil.isPermissionDialogShowing( activity )) {
                val listener = DialogBean()
                listener.mTitleHorizontalCenter = true
                listener.mMessage = context.getString(R.string.device_notification_permission_modified)
                val mPositiveButtonText = context.getString(R.string.device_turn_on)
                val mPositiveOnClickListener = NotificationSettingsListener(method, activity)
                listener.mPositiveButtonText = mPositiveButtonText
                listener.mPositiveOnClickListener = mPositiveOnClickListener
                val mNegativeButtonText = context.getString(R.string.common_cancel)
                val mNegativeOnClickListener = DismissDialogListener()
                listener.mNegativeButtonText = mNegativeButtonText
                listener.mNegativeOnClickListener = mNegativeOnClickListener

                val dialogFragment = CurrencyDialog()
                dialogFragment.bean = listener
                dialogFragment.showFragmentSafely(activity.supportFragmentManager, "login_dialog", false)
            }
        }
        return mRequestedNotificationAccess
    }

    @JvmStatic
    fun notificationDialog(activity: AppCompatActivity) {
        // The returned flag is discarded, and the empty callback is passed on to
        // NotificationSettingsListener.
        requestNotificationPermission({}, activity)
    }
}
