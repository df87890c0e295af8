/*
 * Closes the given SleepAboutActivity when the bound view is clicked.
 */
package com.transsion.module.health.view.activity

import android.view.View

internal class SleepAboutCloseListener(private val activity: SleepAboutActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
