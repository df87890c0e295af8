package com.transsion.common.view

import androidx.dynamicanimation.animation.b_2

/**
 * After a full run, the scale settles at normal and the next target is mirror.
 */
class RestoreValueEndListener(val owner: CityItemClickListener) : b_2.q_2 {
    override fun a(
        value: Float,
        canceled: Boolean
    ) {
        if (!canceled) {
            owner.currentScale = owner.normalScale
        } else {
            // When canceled, the mid-animation value is kept as the current scale.
            owner.currentScale = value
        }
        owner.targetScale= owner.mirrorScale
    }
}
