/*
 * When the spring ends, stores the mirror scale if it finished or the reached value if it was
 * cancelled, then aims the next spring back at the normal scale.
 */
package com.transsion.common.view

import androidx.dynamicanimation.animation.DynamicAnimation

class SwapValueEndListener(val owner: CityItemClickListener) : DynamicAnimation.OnAnimationEndListener {
    override fun onAnimationEnd(
        animation: DynamicAnimation<*>?,
        canceled: Boolean,
        value: Float,
        velocity: Float
    ) {
        if (!canceled) {
            owner.currentScale = owner.mirrorScale
        } else {
            owner.currentScale = value
        }
        owner.targetScale= owner.normalScale
    }
}
