/*
 * Finishes the RunAppBgActivity it was built for when the toolbar navigation icon is clicked.
 */
package com.transsion.common.view.activity

import android.view.View

class RunAppBgFinishListener(private val activity: RunAppBgActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
