/*
 * Dismisses the dialog and, if the fragment is still attached, opens the system notification
 * settings for this app.
 */
package com.transsion.module.health.view.fragment

import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import com.transsion.common.view.OnDialogActionListener

class OpenNotificationSettingsListener(private val fragment: HealthFragment) :
    OnDialogActionListener {
    override fun onAction(dialog: Dialog) {
        dialog.dismiss()
        if (fragment.isAdded) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            // ACTION_APP_NOTIFICATION_SETTINGS uses EXTRA_APP_PACKAGE to pick which app's settings
            // to show.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, fragment.activity?.packageName)
            fragment.startActivity(intent)
        }
    }
}
