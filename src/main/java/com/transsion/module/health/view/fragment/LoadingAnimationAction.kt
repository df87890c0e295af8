/*
 * Starts or stops the endless one-second rotation of the loading icon, keeping the running
 * animator in the fragment's animator field so a later call can cancel it.
 */
package com.transsion.module.health.view.fragment

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator

internal class LoadingAnimationAction(private val fragment: HealthFragment) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (show) {
            val view = fragment.binding.ivLoading
            // Cancelling first stops two animators from spinning the same view when show is true
            // twice in a row.
            fragment.animator?.cancel()
            fragment.animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
                interpolator = LinearInterpolator()
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                duration = 1000
                start()
            }
        } else {
            fragment.animator?.cancel()
            fragment.binding.ivLoading.clearAnimation()
        }
    }
}
