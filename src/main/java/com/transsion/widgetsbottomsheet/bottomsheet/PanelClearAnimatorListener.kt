/*
 * Clears the panel's show animator reference once the animation ends, so the panel no longer holds
 * it.
 */
package com.transsion.widgetsbottomsheet.bottomsheet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class PanelClearAnimatorListener(private val panel: OSBottomSheetPanel) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        panel.showAnimator = null
    }
}
