/*
 * When the path animation ends, swaps the start Lottie view for a map marker at the first point,
 * drawn from the view's current drawable; nothing happens once lifecycleOwner is inactive.
 */
package com.transsion.module.sport.maps.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.core.graphics.drawable.toBitmap
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.isActive

class PolylineAnimationEndListener(private val polyline: MapAnimatedPolyline) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        if (!polyline.lifecycleOwner.isActive)
            return
        with(polyline) {
            startLottieView?.let { v ->
                try {
                    // A zero intrinsic height leaves nothing to render, so the view stays in
                    // place; any error during the swap is only logged.
                    if (v.drawable.intrinsicHeight == 0) {
                        //没有资源？
                        return
                    }
                    v.progress = 0f
                    val position = points.first()
                    val bitmap = v.drawable.toBitmap(v.width, v.height)
                    startMarker = replaceViewWithMarker(
                        v,
                        position,
                        icon = bitmap,
                        isEndIcon = false
                    )
                } catch (e: Throwable) {
                    LogUtil.logDebug("onAnimationEnd error $e")
                }
            }
        }
    }
}
