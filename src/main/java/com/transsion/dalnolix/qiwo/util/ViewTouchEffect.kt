/*
 * Gives a view press feedback by dimming it to alpha 51 (20% of 255) while a touch is in progress
 * and restoring it to 255 on release or cancel. For an ImageView that has a drawable, the drawable
 * is dimmed; otherwise the background is dimmed, if there is one.
 */
package com.transsion.dalnolix.qiwo.util

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

/**
 * View点击透明化
 */
fun View.touchAlphaEffect() {
    // This replaces any touch listener already set on the view.
    this.setOnTouchListener { v, event ->
        if (!v.isEnabled) {
            // Disabled views are not dimmed.
            return@setOnTouchListener false
        }

        when (event.action) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                if (v is ImageView) {
                    if (v.drawable == null) {
                        v.background?.alpha = 255
                    } else {
                        v.drawable.alpha = 255
                    }
                } else {
                    v.background?.alpha = 255
                }
            }

            else -> {
                // This branch handles down and move events alike, so the dimmed value is reapplied
                // on every move.
                if (v is ImageView) {
                    if (v.drawable == null) {
                        v.background?.alpha = 51
                    } else {
                        v.drawable.alpha = 51
                    }
                } else {
                    v.background?.alpha = 51
                }
            }
        }

        // 返回 false 表示不消耗该事件，允许继续传递给其他监听器
        return@setOnTouchListener false
    }
}
