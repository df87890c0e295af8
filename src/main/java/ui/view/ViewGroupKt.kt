package ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflate a layout as an item view of the parent ViewGroup.
 */
fun ViewGroup.getItemView(@LayoutRes layoutResId: Int): View {
    // attachToRoot is false: the parent supplies layout params, but the caller must add the view.
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}
