/*
 * Item click callbacks: clicks do nothing by default, and long clicks return true.
 */
package com.transsion.module.device.view.adapter

import android.view.View
import androidx.annotation.Keep

@Keep
abstract class ItemViewClickListener<T> {
    open fun onClick(view: View, item: T?) {

    }

    open fun onLongClick(item: T?): Boolean {
        return true
    }
}
