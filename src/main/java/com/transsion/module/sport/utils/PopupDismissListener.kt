package com.transsion.module.sport.utils

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.PopupWindow

/**
 * 监听PopupWindow 的取消事件
 */
internal class PopupDismissListener(private val context: Context, private val popupWindow: PopupWindow) : View.OnTouchListener {

    /**
     * Returns false on every path, so the touch is never consumed. The event coordinates are
     * relative to the touched view.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val contentView = popupWindow.contentView
                val viewP = event.x.toInt()
                val viewH: Int = event.y.toInt()
                // 点外面
                val touchSlop = ViewConfiguration.get(context).scaledWindowTouchSlop
                // Dismisses when x or y is more than slop outside any edge of the content.
                // With slop 16 and width 300, x = 10 does not dismiss, x = 310 does not, and x = 320
                // does. The top edge is tested the same way.
                if (viewP < -touchSlop || viewH < -touchSlop || viewP > contentView.width + touchSlop || viewH > contentView.height + touchSlop) {
                    popupWindow.dismiss()
                    return false
                }
            }
        }
        return false
    }

}
