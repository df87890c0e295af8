/*
 * Wraps another inflater factory and marks the drawable of each inflated ImageView as
 * auto-mirrored, so it flips in right-to-left layouts. A view already flipped with a scaleX of -1
 * is skipped, and null or other views pass through unchanged.
 */
package com.transsion.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

class MirrorImageFactory(val factory2: LayoutInflater.Factory2) : BaseInflaterFactory(factory2) {

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        val view = factory2.onCreateView(parent, name, context, attrs)
        if (view is ImageView) {
            if (view.drawable != null) {
                if (view.scaleX != -1f) {
                    view.drawable.isAutoMirrored = true
                }
            }
        }
        return view
    }
}
