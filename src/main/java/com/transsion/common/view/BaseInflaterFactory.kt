/*
 * Passes the three-argument view creation straight to the wrapped factory, and leaves subclasses
 * to supply the parent-aware overload.
 */
package com.transsion.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

abstract class BaseInflaterFactory(val factory: LayoutInflater.Factory2) :
    LayoutInflater.Factory2 {

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return factory.onCreateView(name, context, attrs)
    }
}
