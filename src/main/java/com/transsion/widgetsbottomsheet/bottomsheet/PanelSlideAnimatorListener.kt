/*
 * Maps an animator's fraction onto the panel's vertical translation and fades the handle to match.
 */
package com.transsion.widgetsbottomsheet.bottomsheet

import android.animation.ValueAnimator

class PanelSlideAnimatorListener(
    private val startTranslation: Float,
    private val translationRange: Float,
    private val panel: OSBottomSheetPanel
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animated value must be a Float; a fraction of 0.5 with range 200 and start 100 gives
        // a translation of 200.
        val currentTranslation = (animation.animatedValue as Float) * translationRange + startTranslation
        panel.handleView?.alpha = panel.getHandleAlpha(currentTranslation)
        panel.translationY = currentTranslation
    }
}
