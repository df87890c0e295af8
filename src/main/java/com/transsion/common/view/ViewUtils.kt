package com.transsion.common.view

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * View helpers for press feedback: while a view is pressed it is drawn at the given alpha, and
 * release or cancel restores full opacity.
 */
object ViewUtils {

    fun applyAlpha(view: View, alpha: Float) {
        AlphaHelper.apply(view, alpha)
    }

    object AlphaHelper {
        @SuppressLint("ClickableViewAccessibility")
        fun apply(view: View, alpha: Float) {
            view.setOnTouchListener { v, event ->
                // A disabled view keeps its look.
                if (!v.isEnabled) return@setOnTouchListener false
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> v.alpha = alpha
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
                }
                // The event is left unconsumed, so clicks still reach the view.
                false
            }
        }
    }
}
