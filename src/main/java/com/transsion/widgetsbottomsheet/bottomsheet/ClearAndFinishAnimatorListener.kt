/*
 * Animator end handler that first clears the panel's finish animator reference, then finishes the
 * panel's activity if it exists and is not already finishing.
 */
package com.transsion.widgetsbottomsheet.bottomsheet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ClearAndFinishAnimatorListener(private val panel: OSBottomSheetPanel) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        panel.finishAnimator = null

        // 关闭当前界面
        val activity = panel.activity
        if (activity != null && !activity.isFinishing) {
            activity.finish()
        }
    }
}
