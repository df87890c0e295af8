/*
 * Moves the draggable block of a SlideToggleView through ViewDragHelper. Only the block can be
 * captured. While dragged, it stays on a horizontal track bounded by the start padding plus
 * iconPadding and the end padding plus textPadding, at a fixed top. On release, it either slides
 * to the track's right end and calls onSlideCancel, or settles back to the start. Every position
 * change calls onSlideComplete when a listener is set.
 */
package com.transsion.module.sport.view.widget

import android.view.View

import androidx.customview.widget.ViewDragHelper

import com.transsion.common.utils.LogUtil

class SlideToggleDragCallback(private val toggleView: SlideToggleView) :
    ViewDragHelper.Callback() {
    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        var left: Int
        val top: Int

        val controlWidth = toggleView.measuredWidth - toggleView.paddingLeft -
                toggleView.paddingRight - toggleView.iconPadding - toggleView.textPadding
        // Distance the block can travel; for example, a 300 px track and a 100 px block give 200.
        val controlOffset = controlWidth - toggleView.blockView!!.measuredWidth

        if (releasedChild == toggleView.blockView) {
            val position = releasedChild.left -
                    toggleView.paddingLeft - toggleView.iconPadding
            // In RTL the offset is mirrored, so currentOffset grows as the block nears the far end
            // in either direction.
            val currentOffset = if (View.LAYOUT_DIRECTION_RTL ==
                toggleView.layoutDirection
            ) controlOffset - position else position
            LogUtil.logDebug("onViewReleased $controlOffset,$currentOffset")

            // With controlOffset 200 and currentOffset 170, 30 px remain, so the block snaps when
            // remainDistance is at least 30.
            if (controlOffset - currentOffset <= toggleView.remainDistance) {
                // Close enough to the end: slide the block there and notify the listener
                left = toggleView.measuredWidth - toggleView.paddingRight -
                        toggleView.textPadding - toggleView.blockView!!.measuredWidth
                top = toggleView.paddingTop + toggleView.blockMargin
                toggleView.mViewDragHelper.smoothSlideViewTo(
                    toggleView.blockView!!,
                    left,
                    top
                )
                toggleView.invalidate()
                toggleView.slideToggleListener?.onSlideCancel(toggleView)
            } else {
                left = toggleView.paddingLeft + toggleView.iconPadding
                top = toggleView.paddingTop + toggleView.blockMargin
                if (View.LAYOUT_DIRECTION_RTL == toggleView.layoutDirection) {
                    // In RTL, the start position is the right end of the track.
                    left += controlOffset
                }
                // Otherwise move the block back to its start position
                toggleView.mViewDragHelper.settleCapturedViewAt(left, top)
                toggleView.invalidate()
            }
        }
    }

    override fun tryCaptureView(view: View, i: Int): Boolean {
        return view == toggleView.blockView
    }

    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        // The block stops at the track start; for example, paddingLeft 10 and iconPadding 20 give
        // 30.
        val leftBound = toggleView.paddingLeft + toggleView.iconPadding
        var newLeft = left
        if (newLeft < leftBound) {
            newLeft = leftBound
        }
        val width = toggleView.measuredWidth - toggleView.paddingRight -
                toggleView.textPadding
        val rightBound = width - toggleView.blockView!!.measuredWidth
        if (newLeft > rightBound) {
            newLeft = rightBound
        }
        return newLeft
    }

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        // Vertical movement is ignored by pinning the top at the padding plus blockMargin.
        return toggleView.paddingTop + toggleView.blockMargin
    }

    override fun onViewPositionChanged(
        changedView: View, left: Int, top: Int,
        dx: Int, dy: Int
    ) {
        val listener = toggleView.slideToggleListener
        if (listener != null) {
            val controlWidth = toggleView.measuredWidth - toggleView.paddingLeft -
                    toggleView.paddingRight - toggleView.blockView!!.measuredWidth -
                    toggleView.paddingLeft
            listener.onSlideComplete(toggleView)
        }
    }

    override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
        // Once the block is grabbed, ancestors may not intercept the gesture, so a scrolling
        // parent cannot take over the drag.
        capturedChild.parent?.requestDisallowInterceptTouchEvent(true)
    }
}
