package com.transsion.module.device.view.activity

import android.view.KeyEvent
import android.view.View

class ActionClickListener(private val target: KeyEvent.Callback, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Type 0 closes a BrightScreenActivity; any other type belongs to an OSPageView and does nothing
        when (type) {
            0 -> {
                // The unchecked cast throws ClassCastException if type 0 comes with any other
                // target.
                val rTarget: BrightScreenActivity = target as BrightScreenActivity
                rTarget.finish()
            }
            else -> {
            }
        }
    }
}
