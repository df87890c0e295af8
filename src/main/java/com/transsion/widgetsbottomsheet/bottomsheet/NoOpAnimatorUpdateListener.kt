/*
 * Value animator update listener whose callback performs no work on any frame.
 */
package com.transsion.widgetsbottomsheet.bottomsheet

import android.animation.ValueAnimator

class NoOpAnimatorUpdateListener : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Intentionally empty
    }
}
