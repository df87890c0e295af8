/*
 * Finishes the panel's activity when the animation ends; the activity must be non-null here or the
 * call throws.
 */
package com.transsion.widgetsbottomsheet.bottomsheet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class FinishActivityAnimatorListener(private val panel: OSBottomSheetPanel) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        panel.activity!!.finish()
    }
}
