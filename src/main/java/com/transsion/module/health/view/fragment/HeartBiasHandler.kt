/*
 * Callback that moves the heart layout sideways by setting its ConstraintLayout horizontal bias,
 * from 0 at the start edge to 1 at the end edge.
 */
package com.transsion.module.health.view.fragment

import androidx.constraintlayout.widget.ConstraintLayout

internal class HeartBiasHandler(
    val fragment: HealthFragment,
) : (Float) -> Unit {
    override fun invoke(bias: Float) {
        val lp = fragment.binding.clHeart.layoutParams as ConstraintLayout.LayoutParams
        lp.horizontalBias = bias
        // Assigning layoutParams back requests a new layout, so the changed bias takes effect.
        fragment.binding.clHeart.layoutParams = lp
    }
}
