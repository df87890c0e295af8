package com.transsion.healthlife.view

import android.view.View

class SetVisibilityRunnable(
    private val activity: MainActivity,
    private val hide: Boolean
) : Runnable {
    override fun run() {
        // When hide is true, GONE also stops the view from taking any layout space.
        activity.getBinding().contentLayout.visibility = if (hide) View.GONE else View.VISIBLE
    }
}
