/*
 * Sets GuideActivity.isUserTouch on any touch of the attached view.
 */
package com.transsion.module.mine.view.activity

import android.view.MotionEvent
import android.view.View

class GuideTouchListener(private val activity: GuideActivity) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        activity.isUserTouch = true
        // Returning false leaves the event unconsumed, so the view's normal touch and click
        // handling still runs.
        return false
    }
}
