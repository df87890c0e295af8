/*
 * Keeps SportFragment's top and bottom dividers in step with the pager's scrolling, and starts the
 * page animation when a page is selected. Only the first page moves the top divider, and only the
 * last two positions move the bottom one.
 */
package com.transsion.module.sport.view

import android.text.TextUtils
import android.view.View.LAYOUT_DIRECTION_RTL
import androidx.viewpager2.widget.ViewPager2
import java.util.Locale

class SportPageChangeCallback(val fragment: SportFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        with(fragment){
            val binding = _binding!!
            val tabCount = binding.sportTabs.tabCount
            if (destroyed) return
            val currentItem = binding.viewPager.currentItem
            // With position 0 and offset 0.25, the top divider moves by 0.75 of its width; it
            // stops moving once the next page is fully shown.
            val topDividerOffset = 1 - positionOffset
            // With 5 tabs, currentItem 4 and offset 0, the result is 1, a full width; with
            // currentItem 3 and offset 0.25, it is 0.25.
            val bottomDividerOffset = currentItem - tabCount + 2 + positionOffset
            // RTL flips the direction of both shifts, so the dividers slide the same way as the
            // pages.
            val isLayoutRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == LAYOUT_DIRECTION_RTL
            binding.topDivider.translationX =
                if (position == 0)
                    topDividerOffset * (if (isLayoutRTL) 1 else -1) * binding.topDivider.width else 0f
            binding.bottomDivider.translationX =
                if (position >= tabCount - 2)
                    bottomDividerOffset * (if (isLayoutRTL) -1 else 1) * binding.bottomDivider.width else 0f
        }

    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.playStartAnimation(position)
    }
}
