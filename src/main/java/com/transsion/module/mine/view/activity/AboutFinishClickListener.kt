/*
 * Closes the about screen: any click on the attached view finishes the given AboutActivity.
 */
package com.transsion.module.mine.view.activity

import android.view.View

class AboutFinishClickListener(private val activity: AboutActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
