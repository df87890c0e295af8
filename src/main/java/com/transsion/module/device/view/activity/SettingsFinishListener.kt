/*
 * Finishes the given OtherSettingsActivity when the view it is set on is clicked.
 */
package com.transsion.module.device.view.activity

import android.view.View

class SettingsFinishListener(
    private val activity: OtherSettingsActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
