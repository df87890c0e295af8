/*
 * When the spring ends, stores the normal scale if it finished or the reached value if it was
 * cancelled, then aims the next spring at the mirror scale.
 */
package com.transsion.common.view

import androidx.dynamicanimation.animation.DynamicAnimation

class RestoreValueEndListener(val owner: CityItemClickListener) : DynamicAnimation.OnAnimationEndListener {
    override fun onAnimationEnd(
        animation: DynamicAnimation<*>?,
        canceled: Boolean,
        value: Float,
        velocity: Float
    ) {
        if (!canceled) {
            owner.currentScale = owner.normalScale
        } else {
            owner.currentScale = value
        }
        owner.targetScale= owner.mirrorScale
    }
}
