/*
 * Closes the message settings activity when the attached view is clicked.
 */
package com.transsion.module.mine.view.activity

import android.view.View

class FinishClickListener(private val activity: MessageSettingsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
