/*
 * Spring-animation update hook that maps each animated value to the handle view's alpha through
 * the panel's getHandleAlpha, doing nothing when there is no handle view.
 */
package com.transsion.widgetsbottomsheet.bottomsheet

import androidx.dynamicanimation.animation.DynamicAnimation

class HandleAlphaUpdateListener(private val panel: OSBottomSheetPanel) :
    DynamicAnimation.OnAnimationUpdateListener {

    override fun onAnimationUpdate(
        animation: DynamicAnimation<*>?,
        value: Float,
        velocity: Float,
    ) {
        panel.handleView?.let {
            it.alpha = panel.getHandleAlpha(value)
        }
    }
}
