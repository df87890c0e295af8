/*
 * A clickable text span for AppMesActivity that opens the system notification-listener settings
 * and draws its text in the primary_F80 color.
 */
package com.transsion.module.device.view.activity

import android.content.Intent
import android.provider.Settings
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.transsion.module.device.R

class NotificationSettingsSpan(private val target: AppMesActivity) : ClickableSpan() {

    override fun onClick(widget: View) {
        Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).apply {
            target.startActivity(this)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call keeps the default link styling, and only the color is then replaced.
        super.updateDrawState(ds)
        ds.color = target.getColor(R.color.primary_F80)
    }
}
