package com.transsion.common.view

import android.view.View
import java.lang.ref.WeakReference

/**
 * The spring scale state of a view that springs between its normal and its mirrored scale, as
 * MirrorScaleListener, MirrorScaleNullSafeListener, RestoreValueEndListener and
 * SwapValueEndListener read and write it.
 */
class CityItemClickListener(
    var viewRef: WeakReference<View>?,
    val normalScale: Float,
    val mirrorScale: Float
) {
    var currentScale = normalScale
    var targetScale = mirrorScale
}
