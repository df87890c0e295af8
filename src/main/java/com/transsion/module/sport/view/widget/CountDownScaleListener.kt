/*
 * Zooms the countdown label from four times its size down to normal while fading it in, then
 * starts the fragment's delayedAnimator once the fraction reaches 1.
 */
package com.transsion.module.sport.view.widget

import sport.databinding.FrameTextBinding

import android.animation.ValueAnimator


class CountDownScaleListener(private val fragment: CountDownAnimatorFragment) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedFraction
        // Fraction 0 gives 4, fraction 0.5 gives 2.5 and fraction 1 gives 1.
        val scale = (1f - progress) * 3.0f + 1f
        (fragment._binding!! as FrameTextBinding).label.scaleX =
            scale
        (fragment._binding!! as FrameTextBinding).label.scaleY =
            scale
        (fragment._binding!! as FrameTextBinding).label.alpha =
            progress
        if (progress >= 1f) {
            fragment.delayedAnimator.start()
        }
    }
}
