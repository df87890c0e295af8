/*
 * Base click callbacks for list items; both do nothing, and a long click returns true by default.
 */
package com.transsion.baselib.interfaces

import android.view.View
import androidx.annotation.Keep

@Keep
abstract class ItemViewClickListener<T> {
    open fun onClick(view: View, data: T) {}
    open fun onLongClick(data: T): Boolean{
        return true
    }
}
