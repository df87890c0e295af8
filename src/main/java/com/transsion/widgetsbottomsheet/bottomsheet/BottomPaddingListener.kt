/*
 * Callback that passes a sheet background colour and whether bottom padding applies.
 */
package com.transsion.widgetsbottomsheet.bottomsheet

import androidx.annotation.ColorInt

fun interface BottomPaddingListener {
    fun onBottomPaddingChanged(@ColorInt backgroundColor: Int, usePadding: Boolean)
}
