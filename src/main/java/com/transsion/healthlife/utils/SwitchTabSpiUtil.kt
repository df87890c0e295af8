/*
 * Implements SwitchTabSpi navigation. Two methods start activities with FLAG_ACTIVITY_NEW_TASK, so
 * any Context can be used, including non-activity ones. toSportTab starts nothing: it only
 * switches the tab of a MainActivity that is already on top.
 */
package com.transsion.healthlife.utils

import android.content.Context
import android.content.Intent
import android.util.Log
import com.transsion.common.utils.ActivityUtil
import com.transsion.healthlife.view.MainActivity
import com.transsion.module.mine.view.activity.PersonActivity
import com.transsion.spi.app.SwitchTabSpi

class SwitchTabSpiUtil : SwitchTabSpi {
    override fun toHomePage(context: Context, tabIndex: Int) {
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("index", tabIndex)
        context.startActivity(intent)
    }

    override fun toPersonInfoPage(context: Context) {
        val intent = Intent(context, PersonActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun toSportTab() {
        ActivityUtil.getTopActivity().apply {
           val isMainActivity = this is MainActivity
            Log.i("SwitchTabSpiUtil", "toSportTab: $isMainActivity")

            // If another screen or no activity is on top, the call does nothing.
            if(isMainActivity) {
                (this as MainActivity).setCurrentTab(1)
            }
        }

    }
}
