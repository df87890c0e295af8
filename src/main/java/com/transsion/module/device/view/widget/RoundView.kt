/*
 * Draws a circular swatch: a disc filled with one color or a sweep gradient, optionally with a
 * grey focus ring and an inner grey ring. The builder-style setters store a flag or replace the
 * fill paint, then invalidate. onLayout squares the size to the smaller side and recentres any
 * gradient. onDraw derives every radius from that half-side minus the stroke widths.
 */
package com.transsion.module.device.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.SweepGradient
import android.view.View
import com.transsion.module.device.R

class RoundView(context: Context) : View(context) {
    private val mMainPaint = Paint()
    private val mStrokePaint = Paint()
    /**
     * mStrokeWidth is the gap left between the outer ring and the disc, and mStrokeLineWidth is
     * the grey line thickness.
     */
    private var mStrokeWidth = resources.getDimension(R.dimen.margin_12px)
    private var mStrokeLineWidth = resources.getDimension(R.dimen.margin_3px)
    private var isFocus = false
    private var isNeedInnerStroke = false
    private var isUseMultiColors = false
    private var mWidth = 0
    private var mHeight = 0

    init {
        mStrokePaint.apply {
            strokeWidth = mStrokeLineWidth
            color = Color.parseColor("#C5C5C5")
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }

    fun isFocus(isFocus: Boolean): RoundView {
        this.isFocus = isFocus
        invalidate()
        return this
    }

    fun isNeedInnerStroke(isNeedInnerStroke: Boolean): RoundView {
        this.isNeedInnerStroke = isNeedInnerStroke
        invalidate()
        return this
    }

    fun isUseMultiColors(isUseMultiColors: Boolean, colors: Array<Int>): RoundView {
        this.isUseMultiColors = isUseMultiColors
        // Null positions spread the colors evenly around the sweep, centred on the current size.
        val shader = SweepGradient(mWidth / 2f, mHeight / 2f, colors.toIntArray(), null)
        mMainPaint.shader = shader
        invalidate()
        return this
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius is reduced by the line width so the stroke, which is centred on the radius,
        // stays inside the view.
        if (isFocus) {
            canvas.drawCircle(
                mWidth / 2f,
                mHeight / 2f,
                mWidth / 2f - mStrokeLineWidth,
                mStrokePaint
            )
        }

        // With a side of 100, mStrokeWidth 12 and mStrokeLineWidth 3, the rings sit at radii 47
        // and 35 and the disc at 32, or at 35 without the inner ring.
        if (isNeedInnerStroke) {
            canvas.drawCircle(
                mWidth / 2f,
                mHeight / 2f,
                mWidth / 2f - mStrokeWidth - mStrokeLineWidth,
                mStrokePaint
            )
            canvas.drawCircle(
                mWidth / 2f,
                mHeight / 2f,
                mWidth / 2f - mStrokeWidth - 2 * mStrokeLineWidth,
                mMainPaint
            )
        } else {
            canvas.drawCircle(
                mWidth / 2f,
                mHeight / 2f,
                mWidth / 2f - mStrokeWidth - mStrokeLineWidth,
                mMainPaint
            )
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val oldWidth = mWidth
        val oldHeight = mHeight
        mWidth = right - left
        mHeight = bottom - top
        // The smaller side wins, so 200 by 300 becomes 200 by 200 and the circle fits.
        if (mWidth > mHeight) {
            mWidth = mHeight
        } else {
            mHeight = mWidth
        }
        // Growing from 0 to 200 shifts a gradient made at (0, 0) by (100, 100) onto the new
        // centre.
        mMainPaint.shader?.let { shader ->
            val matrix = Matrix()
            shader.getLocalMatrix(matrix)
            matrix.postTranslate((mWidth - oldWidth) / 2f, (mHeight - oldHeight) / 2f)
            shader.setLocalMatrix(matrix)
        }
    }

    /* 主要颜色和渐变色 */
    fun setColor(colors: Array<Int>): RoundView {
        // Resetting clears any earlier shader, so a single color replaces a gradient; empty input
        // leaves the paint at its defaults.
        mMainPaint.reset()
        if (colors.isEmpty()) return this

        mMainPaint.isAntiAlias = true
        when (colors.size) {
            1 -> mMainPaint.color = colors[0]

            else -> {
                // SweepGradient needs as many positions as colors, so the gradient branch expects
                // exactly seven colors.
                val pos = arrayOf(
                    0.00f, 0.16f, 0.32f, 0.48f,
                    0.64f, 0.80f, 1.00f
                ).toFloatArray()
                // The gradient centre is read from the current size; before onLayout it is (0, 0),
                // and onLayout moves it when the size changes.
                val shader = SweepGradient(
                    mWidth / 2f,
                    mHeight / 2f,
                    colors.toIntArray(),
                    pos
                )
                mMainPaint.shader = shader
            }
        }
        invalidate()
        return this
    }


}
