/*
 * A single-line text view that scrolls its text without end (repeat limit -1); reporting focus at
 * all times keeps the marquee running without real focus.
 */
package com.transsion.common.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 跑马灯文本
 */
class MarqueeTextView : AppCompatTextView {
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }

    override fun isFocused(): Boolean {
        return true
    }
}
