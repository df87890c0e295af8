/*
 * Wraps another LayoutInflater.Factory2 so that every view it creates passes through here, where
 * TextViews get a minimum bottom padding and keep their other paddings.
 */
package com.transsion.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.login.listener.DensityUtil

class TextPaddingInflaterFactory(private val delegate: LayoutInflater.Factory2) :
    BaseInflaterFactory(delegate) {

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // The delegate may return null for names it does not handle; null is not a TextView, so it
        // is returned untouched.
        val onCreateView = delegate.onCreateView(parent, name, context, attrs)
        // Give inflated TextViews a bottom padding of at least 2.5dp
        if (onCreateView is TextView) {
            onCreateView.setPadding(
                onCreateView.paddingLeft,
                onCreateView.paddingTop,
                onCreateView.paddingRight,
                maxOf(onCreateView.paddingBottom, DensityUtil.dpToPx(2.5f))
            )
        }
        return onCreateView
    }
}
