/*
 * Closes the owning OtherAppMesActivity when its toolbar navigation icon is clicked.
 */
package com.transsion.module.device.view.activity

import android.view.View

class NavigationFinishListener(
    val activity: OtherAppMesActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
