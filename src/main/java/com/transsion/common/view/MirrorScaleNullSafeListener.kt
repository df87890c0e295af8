/*
 * Copies each spring value into the owner's view scale, reading the view reference only once, and
 * cancels a running animation when that read yields null.
 */
package com.transsion.common.view

import android.text.TextUtils
import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import java.util.Locale

class MirrorScaleNullSafeListener(val owner: CityItemClickListener) : DynamicAnimation.OnAnimationUpdateListener {
    override fun onAnimationUpdate(
        animation: DynamicAnimation<*>?,
        value: Float,
        velocity: Float
    ) {
        val view = owner.viewRef?.get()
        if (view != null) {
            // In a right-to-left locale a mirrored view keeps its flip: value 0.9 with scaleX -1
            // gives -0.9.
            view.scaleX = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())==
                View.LAYOUT_DIRECTION_RTL&&view.scaleX<0f) -value else value
            view.scaleY = value
        } else {
            if (animation != null && animation.isRunning) {
                animation.cancel()
            }
        }
    }
}
