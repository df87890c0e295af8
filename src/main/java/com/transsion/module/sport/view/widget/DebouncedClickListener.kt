package com.transsion.module.sport.view.widget

import android.view.View

class DebouncedClickListener(private val clickAction: ((View) -> Unit)? = null) :
    View.OnClickListener {
    private val clickListener: View.OnClickListener? = null
    /**
     * A starting value of zero lets the first click through.
     */
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()

        // Ignore clicks within two seconds of the last one, unless the clock went backwards
        if (currentTime - lastClickTime >= 2000 ||
            currentTime < lastClickTime
        ) {
            // Only accepted clicks update the timestamp, so ignored taps never extend the
            // two-second window.
            lastClickTime = currentTime

            clickAction?.invoke(v)

            clickListener?.onClick(v)
        }
    }
}
