/*
 * Fades the countdown label out and shrinks it on each frame, writing alpha and scale through the
 * fragment's binding, which must be non-null while the animation runs.
 */
package com.transsion.module.sport.view.widget

import sport.databinding.FrameTextBinding

import android.animation.ValueAnimator


class CountDownFadeListener(private val fragment: CountDownAnimatorFragment) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedFraction
        (fragment._binding!! as FrameTextBinding).label.alpha =
            1 - progress
        // Scale runs from 1 down to 0.5, so fraction 0.5 gives 0.75.
        val scale = (1f - progress) * 0.5f + 0.5f
        (fragment._binding!! as FrameTextBinding).label.scaleX =
            scale
        (fragment._binding!! as FrameTextBinding).label.scaleY =
            scale
    }
}
