/*
 * Animates a view's scale back to 1 over 300 ms along a cubic Bézier curve and runs the callback
 * at the end; the animator is stored in the shared ref before it starts.
 */
package com.transsion.module.sport.maps.util

import android.view.View
import android.view.ViewPropertyAnimator
import com.transsion.common.utils.CubicBezierInterpolator
import kotlin.jvm.internal.Ref

class ScaleAnimationRunnable(
    private val animatorRef: Ref.ObjectRef<ViewPropertyAnimator?>,
    private val view: View,
    private val callback: () -> Unit
) : Runnable {
    override fun run() {
        animatorRef.element = view.animate()
            .setInterpolator(
                CubicBezierInterpolator(0.25f, -0.91f, 0.57f, 1f)
            ).setDuration(300).scaleY(1f).scaleX(1f).withEndAction(callback)
        animatorRef.element?.start()
    }
}
