/*
 * Click listener that closes the given UpdateActivity when its view is tapped.
 */
package com.transsion.module.device.view.activity

import android.view.View

class FinishOnClickListener(private val target: UpdateActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        target.finish()
    }
}
