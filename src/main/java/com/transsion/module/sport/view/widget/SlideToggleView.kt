/*
 * A slide-to-unlock bar: a FrameLayout that stacks an arrow at the end, a centred single-line
 * label and a draggable block image. Touch events go to a ViewDragHelper on both the intercept
 * path and the touch path, and computeScroll advances its settle animation frame by frame. Drag
 * rules live in SlideToggleDragCallback, which receives this view. The label and the block can be
 * restyled through the setters.
 */
package com.transsion.module.sport.view.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.customview.widget.ViewDragHelper
import com.transsion.module.sport.R

/**
 * 滑动切换Icon
 *
 * @param context 上下文
 * @param attrs 自定义属性
 */
class SlideToggleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    var remainDistance = 10
    var slideToggleListener: SlideToggleListener? = null
    val iconPadding = 4
    val textPadding = 4
    val blockMargin = 4
    val slideLabel: TextView?
    lateinit var mArrowView: ImageView
    val blockView: ImageView?
    lateinit var mViewDragHelper: ViewDragHelper

    init {
        val callback = SlideToggleDragCallback(this)
        val blockDrawable = context.getDrawable(R.drawable.sport_ic_unlock)
        // The label has a fixed width from margin_450px, is centred, and is cut with an ellipsis
        // at the end when the text is longer.
        val slideParams = LayoutParams(context.resources.getDimensionPixelSize(
            R.dimen.margin_450px), LayoutParams.WRAP_CONTENT)
        slideParams.gravity = Gravity.CENTER
        slideLabel = TextView(context)
        slideLabel.gravity = Gravity.CENTER
        slideLabel.text = context.getString(R.string.sport_slide_unlock)
        slideLabel.setTextAppearance(R.style.text_45_regular_999)
        slideLabel.setTextColor(ContextCompat.getColor(
            context, R.color.sport_color_CCC_DDD))
        slideLabel.isSingleLine = true
        slideLabel.ellipsize = TextUtils.TruncateAt.END
        val arrowRight = context.getDrawable(R.drawable.sport_ic_arr_right)
        mArrowView = ImageView(context)
        mArrowView.setBackgroundDrawable(arrowRight)
        val arrowRightLp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        arrowRightLp.gravity = Gravity.END or Gravity.CENTER
        arrowRightLp.marginEnd = context.resources.getDimensionPixelSize(R.dimen.margin_40px)
        // Children draw in the order they are added: arrow, then label, then the block last, so
        // the block stays on top while it is dragged.
        addView(mArrowView, arrowRightLp)
        addView(slideLabel, slideParams)
        blockView = ImageView(context)
        blockView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        blockView.setImageDrawable(blockDrawable)
        val blockViewLp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        // The block fills the height less 4 px on each side and sits at the start, because no
        // gravity is set.
        blockViewLp.setMargins(blockMargin, blockMargin, blockMargin, blockMargin)
        addView(blockView, blockViewLp)
        mViewDragHelper = ViewDragHelper.create(this, 1.0f, callback)
    }

    override fun computeScroll() {
        // continueSettling(true) moves the released block one step; invalidate asks for another
        // frame until it stops.
        if (mViewDragHelper.continueSettling(true)) {
            invalidate()
        } else {
            super.computeScroll()
        }
    }

    fun setBlockDrawable(drawable: Drawable?) {
        blockView!!.setImageDrawable(drawable)
    }

    fun setText(text: String?) {
        slideLabel!!.text = text
    }

    fun setTextColor(color: Int) {
        slideLabel!!.setTextColor(color)
    }

    fun setTextSize(size: Float) {
        slideLabel!!.textSize = size
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The helper decides whether a gesture becomes a drag and takes it from the children.
        return mViewDragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        mViewDragHelper.processTouchEvent(event)
        // Returning true keeps the MOVE and UP events coming after DOWN, so the helper sees the
        // whole drag.
        return true
    }

    /**
     * Outcome hooks for a slide. Nothing in this class calls them, but the drag callback holds
     * this view and can reach slideToggleListener.
     */
    interface SlideToggleListener {
        fun onSlideComplete(toggleView: SlideToggleView)
        fun onSlideCancel(toggleView: SlideToggleView)
    }
}
