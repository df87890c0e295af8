package com.transsion.module.device.view.activity

import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.transsion.module.device.R

/**
 * The scan page's toolbar menu: ScanQrCodeActivity's half of the shrinker-merged
 * com.transsion.hubsdk.core.app.TabMenuHandler. The question item opens the scan help page.
 */
class ScanQrCodeMenuListener(private val activity: ScanQrCodeActivity) : Toolbar.OnMenuItemClickListener {

    /**
     * Returns true for every item, so clicks on items other than action_question are also treated
     * as handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_question) {
            activity.startActivity(Intent(activity, ScanQrCodeQuestionActivity::class.java))
        }
        return true
    }
}
