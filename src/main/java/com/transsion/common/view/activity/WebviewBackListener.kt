/*
 * Finishes the WebviewActivity it holds when the toolbar navigation icon is clicked.
 */
package com.transsion.common.view.activity

import android.view.View

class WebviewBackListener(private val activity: WebviewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
