/*
 * Copies each spring update into the owner's view scale and cancels a running animation once the
 * view reference yields null.
 */
package com.transsion.common.view

import android.text.TextUtils
import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import java.util.Locale

class MirrorScaleListener(val owner: CityItemClickListener) : DynamicAnimation.OnAnimationUpdateListener {
    override fun onAnimationUpdate(
        animation: DynamicAnimation<*>?,
        value: Float,
        velocity: Float
    ) {
        if (owner.viewRef?.get() != null) {
            val view= owner.viewRef?.get()!!
            // A flipped view stays flipped only in right-to-left locales: value 1.2 with scaleX -1
            // gives scaleX -1.2.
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
