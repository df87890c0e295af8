/*
 * Extensions that attach a touch listener to images and a debounced click listener to views.
 */
package com.transsion.common.utils

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref.LongRef

fun ImageView.setTouchListener() {
    this.setOnTouchListener(PressAlphaTouchListener())
}

fun View.setDebouncedClickListener(action: () -> Unit) {
    // A fresh holder per call keeps debounce timing separate for each view.
    val lastClickTimeRef = LongRef() // 使用 Kotlin Ref
    setOnClickListener(DebouncedClickListener(lastClickTimeRef, action))
}
