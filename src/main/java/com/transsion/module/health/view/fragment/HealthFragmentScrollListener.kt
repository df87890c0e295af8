/*
 * Scales the health fragment's subtitle as its content scrolls, shrinking it with scroll distance
 * and restoring full size at the top.
 */
package com.transsion.module.health.view.fragment

import android.util.TypedValue
import android.view.View
import app.health.binding.HealthFragmentBaseBinding

class HealthFragmentScrollListener(val fragment: HealthFragment) : View.OnScrollChangeListener {

    override fun onScrollChange(
        v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        if (fragment.destroyed) return

        val mBinding = fragment.binding
        if (mBinding != null) {
            // Any positive scroll shrinks the subtitle; a scrollY of 0 or below resets the scale
            // to 1 and the text size to 32dp.
            if (scrollY > 0) {
                // gradually shrunk from 1f to 0.5f in 600f
                val scaleTitle = 1f - scrollY / 600f
                // Clamped at 0.5: scrollY 150 gives 0.75, scrollY 300 reaches 0.5, and anything
                // further stays at 0.5.
                val scale = if (scaleTitle < 0.5f) 0.5f else scaleTitle
                val binding = mBinding as HealthFragmentBaseBinding?
                binding?.tvSubtitle?.scaleX = scale
                (fragment.binding as HealthFragmentBaseBinding?)!!.tvSubtitle.scaleY = scale
            } else {
                // back to normal size
                (mBinding as HealthFragmentBaseBinding?)?.tvSubtitle?.scaleX = 1f
                (mBinding as HealthFragmentBaseBinding?)?.tvSubtitle?.scaleY = 1f
                (mBinding as HealthFragmentBaseBinding?)?.tvSubtitle?.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, 32f
                )
            }
        }
    }
}
