package com.transsion.common.view

import androidx.dynamicanimation.animation.b_2

/**
 * This is the reverse of RestoreValueEndListener. A full run ends at mirror, and normal becomes
 * the next target.
 */
class SwapValueEndListener(val owner: CityItemClickListener) : b_2.q_2 {
    override fun a(
        value: Float,
        canceled: Boolean
    ) {
        if (!canceled) {
            owner.currentScale = owner.mirrorScale
        } else {
            // When canceled, the partial value is kept as the current scale.
            owner.currentScale = value
        }
        owner.targetScale= owner.normalScale
    }
}
