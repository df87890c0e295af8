/*
 * Provides a linear layout manager whose smooth scroll to a position finishes almost at once. Each
 * request builds a new smooth scroller with the fastest possible per-pixel speed, points it at the
 * target position and starts it.
 */
package com.transsion.module.mine.view.adapter

import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ScrollSpeedLinearLayoutManager protected constructor() : LinearLayoutManager(null) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {

        val linearSmoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(
            recyclerView.context
        ) {
            //返回：滑过1px时经历的毫秒数
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // The smallest positive milliseconds per pixel gives the scroll the shortest valid
                // duration, so the list jumps to the target almost without animation.
                return Float.MIN_VALUE
            }

            // Direction lookup is delegated to this layout manager, which gives the direction of
            // movement toward the target.
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@ScrollSpeedLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
            }
        }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
