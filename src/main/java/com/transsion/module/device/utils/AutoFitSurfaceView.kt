/*
 * A TextureView that takes its measured size straight from the parent's measure specs, so it fills
 * whatever space it is given.
 */
package com.transsion.module.device.utils

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View

class AutoFitSurfaceView : TextureView {
    protected constructor() : super(null)
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        // This overrides what super.onMeasure chose. For example, specs of 1080 and 1920 give
        // exactly 1080x1920.
        setMeasuredDimension(width, height)
    }
}
